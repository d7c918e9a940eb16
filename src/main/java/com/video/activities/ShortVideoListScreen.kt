/*
 * Shows the short video detail screen for the given index, dataSize and type, followed by the
 * player log panel. A remembered back callback finishes the activity and is rebuilt only when a
 * different activity instance is seen.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import com.video.business.shortVideo.ShortViewListType
import app.video.state.AppLog
import app.compose.layout.PlayerLogsPanel
import app.shortvideo.comment.shortVideoDetailScreen
import app.theme.uc

/** Content of the activity's customTheme block. */
class ShortVideoListScreen(
    private val index: Int,
    private val dataSize: Int,
    private val type: ShortViewListType?,
    private val activity: ShortVideoDetailActivity
) : (b0.p_2, Composer, Int) -> Unit {

    override fun invoke(
        scope: b0.p_2,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1944909609)
            val activityChanged = composer.changedInstance(activity)
            var action = composer.rememberedValue()
            if (activityChanged || action === Composer.Empty) {
                action = { activity.finish() }
                composer.updateRememberedValue(action)
            }
            composer.endReplaceGroup()
            // type must be non-null here; a null value throws NullPointerException on the first
            // non-skipped pass. The screen receives 0 as its changed flags.
            uc<(Int, Int, ShortViewListType, () -> Unit, Composer, Int) -> Unit>(shortVideoDetailScreen)(index, dataSize, type!!, action as () -> Unit, composer, 0)
            // The panel is drawn after the detail screen and receives AppLog.logEntries on every
            // non-skipped pass.
            PlayerLogsPanel.show(AppLog.logEntries, composer, 0)
        }
    }
}
