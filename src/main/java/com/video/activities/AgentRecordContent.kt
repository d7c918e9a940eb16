/*
 * Composable content for the agent record screen: it remembers a back action that finishes the
 * activity and passes it to AgentRecordScreen, which it calls directly with the composer and 0.
 */
package com.video.activities

import agentrecord.AgentRecordScreen
import androidx.compose.runtime.Composer

class AgentRecordContent(
    val activity: AgentRecordActivity
) : (b0.p_2, Composer, Int) -> Unit {

    override fun invoke(boxScope: b0.p_2, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1336166323)
            val activityChanged = composer.changedInstance(activity)
            var back = composer.rememberedValue()
            // Built once per activity instance; recompositions with the same activity keep the
            // stored lambda.
            if (activityChanged || back === Composer.Empty) {
                back = { activity.finish() }
                composer.updateRememberedValue(back)
            }
            val onBackState = back as () -> Unit
            composer.endReplaceGroup()
            AgentRecordScreen(onBackState, composer, 0)
        }
    }
}
