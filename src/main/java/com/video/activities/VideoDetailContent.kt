/*
 * Renders the video detail screen. It takes the VideoDetailViewModel straight from the activity,
 * remembers the activity's onBack, and passes both to videoDetailWithRetry.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import app.compose.ThemeScope
import app.video.detail.videoDetailWithRetry
import app.theme.uc
import app.video.detail.VideoDetailViewModel

class VideoDetailContent(val activity: VideoDetailActivity) : (ThemeScope, Composer, Int) -> Unit {
    override fun invoke(scope: ThemeScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val vm: VideoDetailViewModel = activity.viewModel
            // Back callback kept in the composition until the activity changes
            composer.startReplaceGroup(-1625867299)
            // changed compares by equality, not by identity as changedInstance does; for an
            // activity without an overridden equals, the result is the same.
            val activityChanged = composer.changed(activity)
            var remembered = composer.rememberedValue()
            if (activityChanged || remembered === Composer.Empty) {
                remembered = activity::onBack
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onBack = remembered as () -> Unit
            composer.endReplaceGroup()
            // The trailing 0 is the changed flags for this call.
            uc<(VideoDetailViewModel, () -> Unit, Composer, Int) -> Unit>(videoDetailWithRetry)(vm, onBack, composer, 0)
        }
    }
}
