package com.video.activities

import androidx.compose.runtime.Composer
import app.compose3.DepthAwarePointerModifier
import app.compose3.FocusModifiers

/**
 * Outer box content for the preview screen. It hands postId, index and activity on to
 * PreviewPictureVideoContent.
 */
class PreviewPictureVideoScreen(
    val postId: Long,
    val index: Int,
    val activity: PreviewPictureVideoActivity
) : (b0.p_2, Composer, Int) -> Unit {

    override fun invoke(boxScope: b0.p_2, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fill = androidx.compose.foundation.layout.b_2.c
            val localFlag: androidx.compose.runtime.z1_2<Boolean> = FocusModifiers.LocalFlag
            val modifier: r1.j = r1.i_2.a(fill, k2.k2_2.a_5, DepthAwarePointerModifier())
            // The inner content is created on every invocation, so it always sees the current
            // postId, index and activity.
            a1.q5_2.a(
                modifier, null, 0L, 0L, 0.0f, 0.0f,
                l1.e_2.c(-367367140, composer, PreviewPictureVideoContent(postId, index, activity)),
                composer, 12582912, 126
            )
        }
    }
}
