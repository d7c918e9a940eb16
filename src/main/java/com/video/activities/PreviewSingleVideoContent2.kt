package com.video.activities

import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composer
import app.compose.layout.ScaffoldKt
import app.compose3.SystemBarExtensionKt
import app.compose.b3_2
import app.compose.e3_2
import app.compose.p_2
import java.util.WeakHashMap
import r1.*

class PreviewSingleVideoContent2(
    @JvmField val activity: PreviewSingleVideoActivity,
    @JvmField val videoState: Parcelable
) :
    Function3<p_2, Composer, Int, Unit> {
    override fun invoke(scope: p_2, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This runs before the scaffold on every non-skipped composition.
            SystemBarExtensionKt.SystemBarVisibilityEffect(false, false, composer, 6, 2)
            val modifier = r1.j.a_2.b
            val insetsViewMap: WeakHashMap<View, b3_2> = b3_2.v
            // The first lambda wraps PreviewSingleVideoContent for the activity, and the second
            // wraps PlayPauseOverlayContent for videoState. Each carries its own fixed key.
            ScaffoldKt.AppScaffold(
                e3_2.a(modifier, b3_2.a_2.c(composer).f),
                l1.e_2.c(1647326942, composer, PreviewSingleVideoContent(activity)),
                null, null, null, 0, null,
                l1.e_2.c(-111917451, composer, PlayPauseOverlayContent(videoState)),
                composer, 12582960, 124
            )
        }
    }
}
