/*
 * Renders MyFocusView with a remembered back action that finishes the activity.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import app.compose.ThemeScope
import app.theme.cc
import app.video.wrappers.MyFocusView

class FocusActivityContent(val activity: MyFocusActivity) : (ThemeScope, Composer, Int) -> Unit {
    override fun invoke(scope: ThemeScope, composer: Composer, changed: Int) {
        // With mask 0x11, changed 16 can skip; changed 17 runs the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Back callback kept in the composition until the activity changes
            composer.startReplaceGroup(-1820470019)
            val activityChanged = composer.changedInstance(activity)
            var remembered = composer.rememberedValue()
            if (activityChanged || remembered === Composer.Empty) {
                // A new lambda is built only on the first pass or when the activity instance
                // changes; otherwise the stored one is reused, so MyFocusView keeps getting the
                // same object.
                remembered = { activity.finish() }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onBack = remembered as () -> Unit
            composer.endReplaceGroup()
            cc(composer) { MyFocusView(onBack) }
        }
    }
}
