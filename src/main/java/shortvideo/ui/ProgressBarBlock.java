/*
 * Defers a ProgressSlider call until a Composer is supplied. It passes the stored modifier, width,
 * two l_2 callbacks and mutable state, along with changed flags from e4_2.j(1). The final argument
 * is always 0, and each call returns b0_2.a.
 */
package shortvideo.ui;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.MutableState;

import df.b0_2;

import com.video.business.shortVideo.ShortVideoComposablesKt;

import app.functional.l_2;
import app.functional.p_2;

public final class ProgressBarBlock implements p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float width;
    public final l_2 onChange;
    public final l_2 onSelect;
    public final MutableState state;

    public ProgressBarBlock(androidx.compose.ui.Modifier modifier, float width, l_2 onChange, l_2 onSelect,
            MutableState state, int changed) {
        this.modifier = modifier;
        this.width = width;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer. A null or any other type throws at the cast
        // before the slider is composed.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changed = e4_2.j(1);
        l_2 onSelect2 = this.onSelect;
        MutableState access = this.state;
        ShortVideoComposablesKt.ProgressSlider(this.modifier, this.width, this.onChange, onSelect2,
                access, composer, changed, 0);
        return b0_2.a;
    }
}
