/*
 * Composable content for the game withdrawal screen: it renders WithdrawTopBar with a back action
 * that finishes the activity, remembered so the top bar gets the same lambda object while the
 * activity is unchanged.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import app.theme.cc
import withdraw.WithdrawTopBar

/**
 * Content lambda for Game Withdrawal screen
 */
class GameWithdrawalContent(
    val activity: GameWithdrawalActivity
) : (b0.p_2, Composer, Int) -> Unit {

    override fun invoke(boxScope: b0.p_2, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(902134664)
            val activityChanged = composer.changedInstance(activity)
            var back = composer.rememberedValue()
            // First composition finds the slot empty and stores the lambda; later passes reuse it
            // unless changedInstance reports a new activity.
            if (activityChanged || back === Composer.Empty) {
                back = { activity.finish() }
                composer.updateRememberedValue(back)
            }
            val onBack = back as () -> Unit
            composer.endReplaceGroup()
            cc(composer) { WithdrawTopBar(onBack) }
        }
    }
}
