/*
 * Renders the comic reading screen. It takes the ComicsViewModel from the activity's viewModel
 * holder instead of looking up a ViewModelStoreOwner, remembers the activity's onBack, and passes
 * both to show.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import app.compose.ThemeScope
import app.comics.ui.show
import app.comic.ranking.ComicsViewModel

class ComicsReadContent(val activity: ComicsReadActivity) : (ThemeScope, Composer, Int) -> Unit {
    override fun invoke(scope: ThemeScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val vmState: ComicsViewModel = activity.viewModel.value
            // Back callback kept in the composition until the activity changes
            composer.startReplaceGroup(-448584647)
            // Uses changed, an equality check, where most of the activity checks here use
            // changedInstance, an identity check; for an activity that does not override equals,
            // the two give the same answer.
            val activityChanged = composer.changed(activity)
            var remembered = composer.rememberedValue()
            if (activityChanged || remembered === Composer.Empty) {
                remembered = activity::onBack
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onBack = remembered as () -> Unit
            composer.endReplaceGroup()
            show(vmState, onBack, composer, 0)
        }
    }
}
