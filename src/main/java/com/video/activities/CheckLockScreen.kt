/*
 * Shows the lock code view with one remembered callback. The callback sets
 * LockStateHolder.lockScreenEnabled to false and then finishes the activity. It is rebuilt only on
 * the first pass or when a different activity instance is seen.
 */
package com.video.activities

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import app.actions.LockStateHolder
import app.codeinput.LockProtectionView
import app.theme.cc

/** Content of the activity's customTheme block. */
class CheckLockScreen(
    private val activity: CheckLockActivity
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: BoxScope,
        composer: Composer,
        changed: Int
    ) {
        // With changed = 16 and a skipping composer, the whole body is skipped; a changed value of
        // 17 or 0 runs it.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-173756157)
            val activityChanged = composer.changedInstance(activity)
            var action = composer.rememberedValue()
            if (activityChanged || action === Composer.Empty) {
                // Clears the lock flag, then closes the lock page.
                action = { LockStateHolder.lockScreenEnabled.value = false; activity.finish() }
                composer.updateRememberedValue(action)
            }
            composer.endReplaceGroup()
            cc(composer) { LockProtectionView(action as () -> Unit) }
        }
    }
}
