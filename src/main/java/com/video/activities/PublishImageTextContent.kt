/*
 * Supplies the composable body of PublishImageTextActivity: when the call is not skipped, it
 * remembers a bound reference to activity.finish and passes it to PostScreen as the back action.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import app.compose.ThemeScope
import app.theme.cc
import app.ui.content.PostScreen

class PublishImageTextContent(@JvmField val activity: PublishImageTextActivity) :
    Function3<ThemeScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ThemeScope, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1880761554)
            val activityChanged = composer.changedInstance(activity)
            var remembered = composer.rememberedValue()
            if (activityChanged || remembered === Composer.Empty) {
                // A bound reference takes the place of a lambda here; it is recreated only when
                // the activity instance has changed or the slot is empty.
                remembered = activity::finish
                composer.updateRememberedValue(remembered)
            }
            val onBack = remembered as () -> Unit
            composer.endReplaceGroup()

            cc(composer) { PostScreen(onBack) }
        }
    }
}
