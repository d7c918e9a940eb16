/*
 * Turns a stored receiver into label text, chosen by a number fixed at construction.
 */
package app.select

import android.view.textclassifier.TextClassification
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text

/**
 * Both arguments are ignored: 0 draws a MutableState<String> value as Text and returns Unit, and
 * any other number returns a TextClassification label as a string.
 */
class LabelTextLambda(private val category: Int, private val receiver: Any?) : Function2<Any?, Any?, Any?> { override fun invoke(recyclerItemCode: Any?, position: Any?): Any { return when (category) { 0 -> { Text(text = (receiver as MutableState<String>).value); Unit } else -> { val tabManager = receiver as TextClassification; java.lang.String.valueOf(tabManager.label) } } } }
