/*
 * Composable content, with no scope parameter, for the single video preview: it shows a
 * TitledTopBar whose back action finishes the activity.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import app.compose.layout.TitledTopBar
import app.theme.cc

class PreviewSingleVideoContent(
    val activity: PreviewSingleVideoActivity
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(884325963)
            val activityChanged = composer.changedInstance(activity)
            var back = composer.rememberedValue()
            // Built once per activity instance and reused otherwise.
            if (activityChanged || back === Composer.Empty) {
                back = { activity.finish() }
                composer.updateRememberedValue(back)
            }
            @Suppress("UNCHECKED_CAST")
            val onBack = back as () -> Unit
            composer.endReplaceGroup()
            cc(composer) { TitledTopBar(title = "", onBack = onBack) }
        }
    }
}
