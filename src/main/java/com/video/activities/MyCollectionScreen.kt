package com.video.activities

import androidx.compose.runtime.Composer
import screens.collectionContent
import app.ui.SwitchSupplier

/** Content of the activity's customTheme block. */
class MyCollectionScreen(
    private val activity: MyCollectionActivity
) : (b0.p_2, Composer, Int) -> Unit {

    override fun invoke(
        scope: b0.p_2,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-2118471939)
            val activityChanged = composer.changedInstance(activity)
            var action = composer.rememberedValue()
            // Rebuilt only on first composition or for a new activity instance.
            if (activityChanged || action === Composer.Empty) {
                action = SwitchSupplier(8, activity)
                composer.updateRememberedValue(action)
            }
            composer.endReplaceGroup()
            // The first argument is always null here.
            collectionContent(null, action as () -> Unit, composer, 0)
        }
    }
}
