package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The project's drawTextWithBrush (unnamed/TextRenderKt.kt) under the package and parameter name that the tab labels (app/compose/layout) call. */
@Composable
fun drawTextWithBrush(text: String, textStyle: TextStyle) = unnamed.drawTextWithBrush(text, style = textStyle)
