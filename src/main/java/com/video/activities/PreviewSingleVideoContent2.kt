/*
 * Lays out the preview screen for PreviewSingleVideoActivity. After HideSystemBars, it builds an
 * AppScaffold padded by the status-bar insets. The top bar comes from PreviewSingleVideoContent
 * bound to the activity, and the body comes from PlayPauseOverlayContent bound to videoState.
 */
package com.video.activities

import android.os.Parcelable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.layout.AppScaffold
import app.theme.cc
import app.theme.uc
import common.HideSystemBars

class PreviewSingleVideoContent2(
    @JvmField val activity: PreviewSingleVideoActivity,
    @JvmField val videoState: Parcelable
) :
    Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            cc(composer) { HideSystemBars() }
            val modifier = Modifier
            // The first lambda wraps PreviewSingleVideoContent for the activity, and the second
            // wraps PlayPauseOverlayContent for videoState.
            cc(composer) {
                // New wrapper objects for activity and videoState are made on every non-skipped
                // run, so the scaffold always receives the current activity and state.
                AppScaffold(
                    modifier.windowInsetsPadding(WindowInsets.statusBars),
                    topBar = uc(PreviewSingleVideoContent(activity)),
                    content = uc(PlayPauseOverlayContent(videoState))
                )
            }
        }
    }
}
