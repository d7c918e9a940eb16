/*
 * Shows the collection content with a single back callback that finishes the activity. The
 * callback is remembered, so the same lambda is passed on every pass until a different activity
 * instance is seen.
 */
package com.video.activities

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import app.mycollection.collectionContent
import app.theme.cc

/** Content of the activity's customTheme block. */
class MyCollectionScreen(
    private val activity: MyCollectionActivity
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: BoxScope,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-2118471939)
            val activityChanged = composer.changedInstance(activity)
            var action = composer.rememberedValue()
            // Composer.Empty marks a slot that has never been written, so the first pass always
            // builds the lambda.
            if (activityChanged || action === Composer.Empty) {
                action = { activity.finish() }
                composer.updateRememberedValue(action)
            }
            composer.endReplaceGroup()
            cc(composer) { collectionContent(action as () -> Unit) }
        }
    }
}
