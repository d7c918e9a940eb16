/*
 * Composable content for the gold detail screen; it renders goldcoin.detail.topBar, imported here
 * as GoldDetailUi, with a back action that finishes the activity.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope
import app.theme.cc
import goldcoin.detail.topBar as GoldDetailUi

class GoldDetailContent(
    val activity: GoldDetailActivity
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1537729546)
            val activityChanged = composer.changedInstance(activity)
            var back = composer.rememberedValue()
            // Keyed on the activity instance, so the top bar receives an identical lambda across
            // recompositions and a fresh one only for a new activity.
            if (activityChanged || back === Composer.Empty) {
                back = { activity.finish() }
                composer.updateRememberedValue(back)
            }
            val onBackClick = back as () -> Unit
            composer.endReplaceGroup()
            cc(composer) { GoldDetailUi(onBackClick) }
        }
    }
}
