package com.video.activities

import androidx.compose.runtime.Composer
import app.ui.PublishActions
import app.ui.content.CategoryList
import app.compose.p_2

class PublishImageTextContent(@JvmField val activity: PublishImageTextActivity) :
    Function3<p_2, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: p_2, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1880761554)
            // The back callback is keyed on the activity by reference. It is rebuilt only for a
            // different activity instance and reused on every other recomposition.
            val activityChanged = composer.changedInstance(activity)
            var remembered = composer.rememberedValue()
            if (activityChanged || remembered === Composer.Empty) {
                remembered = PublishActions(7, activity)
                composer.updateRememberedValue(remembered)
            }
            val onBack = remembered as () -> Unit
            composer.endReplaceGroup()

            CategoryList.Screen(onBack, composer, 0)
        }
    }
}
