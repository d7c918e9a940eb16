/*
 * Shows ShareMoneyView with enableCopy passed straight through and a remembered callback that
 * finishes the activity. The callback is rebuilt only on the first pass or when a different
 * activity instance is seen.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import app.share.ShareMoneyView

/** Content of the activity's customTheme block. */
class ShareInviteActionsScreen(
    private val enableCopy: Boolean,
    private val activity: ShareInviteAndActActivity
) : (b0.p_2, Composer, Int) -> Unit {

    override fun invoke(
        scope: b0.p_2,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-990860474)
            val activityChanged = composer.changedInstance(activity)
            var action = composer.rememberedValue()
            if (activityChanged || action === Composer.Empty) {
                action = { activity.finish() }
                composer.updateRememberedValue(action)
            }
            composer.endReplaceGroup()
            // The argument order here puts 0 and the composer first, then the callback and
            // enableCopy.
            ShareMoneyView(0, composer, action as () -> Unit, enableCopy)
        }
    }
}
