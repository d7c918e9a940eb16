/*
 * Renders MyWatchView with a remembered back action that finishes the activity, passed as its back
 * argument; the ThemeScope here is BoxScope under an import alias.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope as ThemeScope
import app.theme.cc
import app.mywatch.MyWatchView

class MyWatchContent(val activity: MyWatchActivity) : (ThemeScope, Composer, Int) -> Unit {
    override fun invoke(scope: ThemeScope, composer: Composer, changed: Int) {
        // With mask 0x11, changed 16 lets a skipping composer reuse the last output; changed 17
        // runs the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Back callback kept in the composition until the activity changes
            composer.startReplaceGroup(247378086)
            val activityChanged = composer.changedInstance(activity)
            var remembered = composer.rememberedValue()
            if (activityChanged || remembered === Composer.Empty) {
                // Created only when no value is stored yet or the activity differs by identity.
                remembered = { activity.finish() }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onBack = remembered as () -> Unit
            composer.endReplaceGroup()
            cc(composer) { MyWatchView(back = onBack) }
        }
    }
}
