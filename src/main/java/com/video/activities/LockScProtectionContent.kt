/*
 * Supplies the composable body of LockScProtectionActivity: a non-skipped call builds or reuses a
 * remembered callback that finishes the activity and passes it to LockScreenPage.Show.
 */
package com.video.activities

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import app.actions.LockScreenPage
import app.theme.cc

class LockScProtectionContent(@JvmField val activity: LockScProtectionActivity) :
    Function3<BoxScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1492290833)
            val activityChanged = composer.changedInstance(activity)
            var remembered = composer.rememberedValue()
            // A new lambda is stored only when the activity instance differs from the previous
            // call or the slot is empty; otherwise the earlier lambda is returned unchanged.
            if (activityChanged || remembered === Composer.Empty) {
                remembered = { activity.finish() }
                composer.updateRememberedValue(remembered)
            }
            val onBack = remembered as () -> Unit
            composer.endReplaceGroup()

            cc(composer) { LockScreenPage.Show(onBack) }
        }
    }
}
