package v1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Alias: androidx.compose.ui.draw.DrawModifierKt under an obfuscated name: a = drawBehind (unnamed/TextRenderKt.kt). */
object m_2 {
    @JvmStatic
    fun a(modifier: Modifier, onDraw: DrawScope.() -> Unit): Modifier = modifier.drawBehind(onDraw)
}
