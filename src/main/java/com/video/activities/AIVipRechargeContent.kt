package com.video.activities

import androidx.compose.runtime.Composer
import app.theme.cc
import vip.recharge.TopBar

/**
 * AI VIP Recharge 页面内容
 */
class AIVipRechargeContent(
    val activity: AIVipRechargeActivity
) : (b0.p_2, Composer, Int) -> Unit {

    override fun invoke(boxScope: b0.p_2, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-361178259)
            val activityChanged = composer.changedInstance(activity)
            var back = composer.rememberedValue()
            // Remembered per activity instance, so TopBar receives the same back lambda across
            // recompositions until a new activity object arrives.
            if (activityChanged || back === Composer.Empty) {
                back = { activity.finish() }
                composer.updateRememberedValue(back)
            }
            val onBack = back as () -> Unit
            composer.endReplaceGroup()
            cc(composer) { TopBar(onBack) }
        }
    }
}
