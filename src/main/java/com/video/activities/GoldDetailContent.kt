package com.video.activities

import androidx.compose.runtime.Composer
import callbacks.GoldCallback
import goldcoin.detail.GoldDetailUi

class GoldDetailContent(
    val activity: GoldDetailActivity
) : (b0.p_2, Composer, Int) -> Unit {

    override fun invoke(boxScope: b0.p_2, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1537729546)
            val activityChanged = composer.changedInstance(activity)
            var back = composer.rememberedValue()
            // Rebuilt only for a different activity instance, so GoldDetailUi receives the same
            // back lambda across recompositions.
            if (activityChanged || back === Composer.Empty) {
                back = GoldCallback(5, activity)
                composer.updateRememberedValue(back)
            }
            val onBackClick = back as () -> Unit
            composer.endReplaceGroup()
            GoldDetailUi(onBackClick, composer, 0)
        }
    }
}
