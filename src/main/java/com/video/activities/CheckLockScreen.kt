package com.video.activities

import androidx.compose.runtime.Composer
import app.codeinput.LockProtectionView
import screens.ThunkDispatcher

/** Content of the activity's customTheme block. */
class CheckLockScreen(
    private val activity: CheckLockActivity
) : (b0.p_2, Composer, Int) -> Unit {

    override fun invoke(
        scope: b0.p_2,
        composer: Composer,
        changed: Int
    ) {
        // Skipped only when the flags report nothing changed or forced and the composer permits
        // skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-173756157)
            val activityChanged = composer.changedInstance(activity)
            var action = composer.rememberedValue()
            // The only state kept here is the callback, which is recreated when the activity
            // instance changes.
            if (activityChanged || action === Composer.Empty) {
                action = ThunkDispatcher(3, activity)
                composer.updateRememberedValue(action)
            }
            composer.endReplaceGroup()
            LockProtectionView(action as () -> Unit, composer, 0)
        }
    }
}
