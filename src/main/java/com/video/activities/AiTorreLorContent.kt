/*
 * Supplies the composable body of AiTorreLorActivity: a non-skipped call remembers a callback that
 * finishes the activity and passes it to TorreLorRecordComposables.ComposableScreen.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import app.aigoldrecharge.TorreLorRecordComposables
import app.theme.cc
import b0.p_2

class AiTorreLorContent(@JvmField val activity: AiTorreLorActivity) : Function3<p_2, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: p_2, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1909405408)
            val activityChanged = composer.changedInstance(activity)
            var remembered = composer.rememberedValue()
            // The callback is rebuilt only when the activity instance has changed or the slot is
            // still empty, so recompositions reuse one onBack object and the screen sees an
            // unchanged argument.
            if (activityChanged || remembered === Composer.Empty) {
                remembered = { activity.finish() }
                composer.updateRememberedValue(remembered)
            }
            val onBack = remembered as () -> Unit
            composer.endReplaceGroup()

            cc(composer) { TorreLorRecordComposables.ComposableScreen(onBack) }
        }
    }
}
