/*
 * Composable content for the agent withdrawal screen, whose only child here is WithdrawBackButton
 * wired to a remembered back action that finishes the activity.
 */
package com.video.activities

import app.theme.cc
import app.withdraw.WithdrawBackButton
import androidx.compose.runtime.Composer

class AgentWithdrawalContent(
    val activity: AgentWithdrawalActivity
) : (b0.p_2, Composer, Int) -> Unit {

    override fun invoke(boxScope: b0.p_2, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-606948497)
            val activityChanged = composer.changedInstance(activity)
            var back = composer.rememberedValue()
            // The slot holds nothing but this lambda, which is why the cast after the block
            // succeeds; a new activity instance replaces it.
            if (activityChanged || back === Composer.Empty) {
                back = { activity.finish() }
                composer.updateRememberedValue(back)
            }
            val onBackState = back as () -> Unit
            composer.endReplaceGroup()
            cc(composer) { WithdrawBackButton(onBackState) }
        }
    }
}
