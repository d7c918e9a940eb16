/*
 * Supplies the top bar for ProfileQueryActivity: a non-skipped call remembers a callback that
 * finishes the activity and passes it to archiveTopBar as onClear.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope as p_2
import app.compose.lambdas.archiveTopBar
import app.theme.cc

class ProfileQueryContent(@JvmField val activity: ProfileQueryActivity) : Function3<p_2, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: p_2, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-717860536)
            val activityChanged = composer.changedInstance(activity)
            var remembered = composer.rememberedValue()
            // The finishing lambda is rebuilt only when the activity instance has changed or
            // nothing is stored yet, so archiveTopBar keeps receiving the same object.
            if (activityChanged || remembered === Composer.Empty) {
                remembered = { activity.finish() }
                composer.updateRememberedValue(remembered)
            }
            val onClear = remembered as () -> Unit
            composer.endReplaceGroup()

            cc(composer) { archiveTopBar(onClear) }
        }
    }
}
