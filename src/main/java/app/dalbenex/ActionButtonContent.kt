/*
 * Renders a top bar through CommonTop, titled label, with the search icon slot from
 * TagListComposables and a remembered wrapper around onClick as the bar's action. The wrapper is
 * rebuilt only when onClick changes, so the bar receives the same callback object across
 * recompositions.
 */
package app.dalbenex

import androidx.compose.runtime.Composer
import app.compose.layout.CommonTop

/**
 * Top bar content titled [label] with the search action; [onClick] is passed to the bar as its callback.
 */
class ActionButtonContent(
    val label: String,
    val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped with skipToGroupEnd only when the caller's flags mark the call
        // unchanged and the composer is skipping.
        if ((changed and 3) != 2 || !composer.skipping) {
            val topBarLambda = TagListComposables.topBarLambda

            composer.startReplaceableGroup(-1076474870)
            val callback = onClick
            val zChanged = composer.changed(callback)
            var remembered: Any? = composer.rememberedValue()
            // A new lambda is stored when callback differs from the last composition or nothing is
            // cached yet.
            if (zChanged || remembered == Composer.Empty) {
                // Captures the local callback, so the stored lambda calls the onClick that was
                // current when it was built.
                remembered = { callback() }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val action = remembered as () -> Unit
            composer.endReplaceableGroup()
            CommonTop(
                null,
                null,
                label,
                null,
                topBarLambda,
                false,
                0.0f,
                false,
                false,
                false,
                action,
                composer,
                24576,
                1003
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
