/*
 * Supplies the composable body of PublishVideoActivity: when the call is not skipped, it keeps a
 * remembered bound reference to activity.finish and shows PostEditorScreen with it as the back
 * action.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import app.compose.ThemeScope as p_2
import app.post.compose.PostEditorScreen
import app.theme.cc

class PublishVideoContent(@JvmField val activity: PublishVideoActivity) : Function3<p_2, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: p_2, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(322933691)
            val activityChanged = composer.changedInstance(activity)
            var remembered = composer.rememberedValue()
            // The reference is recreated only for a different activity instance or an empty slot,
            // so PostEditorScreen receives the same onBack across recompositions.
            if (activityChanged || remembered === Composer.Empty) {
                remembered = activity::finish
                composer.updateRememberedValue(remembered)
            }
            val onBack = remembered as () -> Unit
            composer.endReplaceGroup()

            cc(composer) { PostEditorScreen(onBack) }
        }
    }
}
