package com.video.activities

import androidx.compose.runtime.Composer
import app.withdraw.WithdrawScreen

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
            // The back action is rebuilt only for a different activity instance. WithdrawScreen
            // otherwise receives the same lambda every recomposition.
            if (activityChanged || back === Composer.Empty) {
                back = a1.m4_2(7, activity)
                composer.updateRememberedValue(back)
            }
            val onBack = back as () -> Unit
            composer.endReplaceGroup()
            WithdrawScreen(onBack, composer, 0)
        }
    }
}
