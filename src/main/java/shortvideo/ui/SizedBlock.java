/*
 * Wraps a GradientBar call as a two-argument Composer callback. It forwards the two stored floats
 * in order, with changed flags from e4_2.j(1), and returns b0_2.a.
 */
package shortvideo.ui;

import androidx.compose.runtime.e4_2;

import df.b0_2;

import com.video.business.shortVideo.ShortVideoComposablesKt;

import app.functional.p_2;

public final class SizedBlock implements p_2 {

    /**
     * The first constructor argument is stored here and passed first to GradientBar. The second
     * goes to offsetY and is passed second.
     */
    public final float offsetX;
    public final float offsetY;

    public SizedBlock(float arg1, float arg2, int changed) {
        this.offsetX = arg1;
        this.offsetY = arg2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changed = e4_2.j(1);
        ShortVideoComposablesKt.GradientBar(this.offsetX, this.offsetY, composer, changed);
        return b0_2.a;
    }
}
