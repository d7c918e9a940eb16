/*
 * Renders myPostTopBar with the activity's onBack, remembered so that the same callback object is
 * passed while the activity stays the same instance.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import app.compose.ThemeScope
import mypost.myPostTopBar
import app.theme.cc

class PostContent2(val activity: MyPostActivity) : (ThemeScope, Composer, Int) -> Unit {
    override fun invoke(scope: ThemeScope, composer: Composer, changed: Int) {
        // Changed 16 masked with 0x11 skips when the composer can; 17 runs the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Back callback kept in the composition until the activity changes
            composer.startReplaceGroup(-1358031045)
            val activityChanged = composer.changedInstance(activity)
            var remembered = composer.rememberedValue()
            if (activityChanged || remembered === Composer.Empty) {
                // A bound reference to onBack is stored, so a later call reaches this activity's
                // onBack.
                remembered = activity::onBack
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onBack = remembered as () -> Unit
            composer.endReplaceGroup()
            cc(composer) { myPostTopBar(onBack) }
        }
    }
}
