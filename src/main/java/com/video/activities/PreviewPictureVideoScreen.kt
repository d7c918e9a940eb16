/*
 * Screen wrapper for the picture and video preview: a full-size Material3 Surface whose content is
 * a PreviewPictureVideoContent built from this screen's postId, index and activity.
 */
package com.video.activities

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.theme.cc
import app.theme.uc

class PreviewPictureVideoScreen(
    val postId: Long,
    val index: Int,
    val activity: PreviewPictureVideoActivity
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fill = Modifier.fillMaxSize()
            val modifier: Modifier = fill
            cc(composer) {
                Surface(
                    modifier,
                    content = uc(composableLambdaInstance(-367367140, true, PreviewPictureVideoContent(postId, index, activity)))
                )
            }
        }
    }
}
