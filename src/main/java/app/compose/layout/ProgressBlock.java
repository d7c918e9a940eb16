/*
 * Restart lambda that replays PagerIndicatorKt.PagerContent with the stored modifier,
 * InfinitePagerState, size, padding, duration, enabled flag, four-argument callback and
 * ComposableLambda.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.PaddingValues;
import app.compose3.InfinitePagerState;
import kotlin.Unit;
import app.functional.Lambda2;
import app.functional.Lambda4;
import androidx.compose.ui.Modifier;

public final class ProgressBlock implements Lambda2 {
    public final Modifier modifier;
    /**
     * Despite its name, icon holds the InfinitePagerState passed second to PagerContent.
     */
    public final InfinitePagerState icon;
    public final float size;
    public final PaddingValues params;
    public final long duration;
    public final boolean enabled;
    public final Lambda4 onClick;
    public final ComposableLambda colors;
    public final int changed;
    public final int flags;

    public ProgressBlock(Modifier modifier, InfinitePagerState icon, float size, PaddingValues params, long duration, boolean enabled, Lambda4 onClick, ComposableLambda colors, int changed, int flags) {
        this.modifier = modifier;
        this.icon = icon;
        this.size = size;
        this.params = params;
        this.duration = duration;
        this.enabled = enabled;
        this.onClick = onClick;
        this.colors = colors;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed is forced with bit 0 before updateChangedFlags; flags goes through untouched as
        // the last argument.
        int h = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambda colors = this.colors;
        int i = this.flags;
        // colors is passed as a Function4, the lambda type PagerContent takes for that parameter.
        PagerIndicatorKt.PagerContent(this.modifier, this.icon, this.size, this.params, this.duration, this.enabled, this.onClick, (kotlin.jvm.functions.Function4) colors, composer, h, i);
        return Unit.INSTANCE;
    }
}
