/*
 * Composable content that shows the game identified by gameId through GameView, giving it a
 * remembered back action that finishes the activity.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import game.ui.GameView

class GameViewContent(
    val activity: GameViewActivity,
    val gameId: String
) : (b0.p_2, Composer, Int) -> Unit {

    override fun invoke(boxScope: b0.p_2, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-658337915)
            val activityChanged = composer.changedInstance(activity)
            var back = composer.rememberedValue()
            // A new lambda is stored only when the activity instance differs from the last
            // composition or the slot is still empty.
            if (activityChanged || back === Composer.Empty) {
                back = { activity.finish() }
                composer.updateRememberedValue(back)
            }
            val onBack = back as () -> Unit
            composer.endReplaceGroup()
            GameView(0, composer, gameId, onBack)
        }
    }
}
