/*
 * Adapts two composable calls to the Lambda2 shape that takes a Composer and an Integer, so a
 * composable can be re-invoked later with its captured arguments. The constructor chosen fixes the
 * case in j, and the same fields carry different meanings per case: case 0 calls
 * VideoUtil.LazyLayoutItemContent with an item, index, y0_2 and content, and case 1 calls
 * CommonUpAndDownRefresh with a modifier, callback and content. In both cases the integer argument
 * to invoke is ignored apart from a null check.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.e4_2;

import kotlin.Unit;
import app.functional.Lambda1;
import app.functional.Lambda2;
import app.callbacks.VideoUtil;
import androidx.compose.runtime.internal.ComposableLambda;
import app.pullrefresh.CommonUpAndDownRefreshKt;
import ui.UiModifier;

public final class x0_2 implements Lambda2 {
    /**
     * Case number, set only by the constructors: 0 for lazy-layout item content, 1 for pull
     * refresh.
     */
    public final int j;
    public final Object n;
    /**
     * In case 0 this is the item index; in case 1 it is the value passed through e4_2.j after
     * OR-ing in 1.
     */
    public final int l;
    public final Object o;
    public final ComposableLambda k;
    /**
     * In case 0 this is the value passed through e4_2.j after OR-ing in 1; in case 1 it is passed
     * as the last argument unchanged.
     */
    public final int m;

    public x0_2(Object n, int l, y0_2 o, ComposableLambda k, int m) {
        this.j = 0;
        this.n = n;
        this.l = l;
        this.o = o;
        this.k = k;
        this.m = m;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.j;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (caseIndex) {
            case 0: {
                int mixBits = e4_2.j(this.m | 1);
                ComposableLambda content = this.k;
                VideoUtil.LazyLayoutItemContent(this.n, this.l, (y0_2) this.o, content, composer, mixBits);
                return Unit.INSTANCE;
            }
            default: {
                int mixBits2 = e4_2.j(this.l | 1);
                ComposableLambda content = this.k;
                int defaults = this.m;
                CommonUpAndDownRefreshKt.CommonUpAndDownRefresh((UiModifier) this.n, (Lambda1) this.o, content, composer, mixBits2, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Case 1 constructor; note that l and m swap roles compared with case 0.
     */
    public x0_2(UiModifier n, Lambda1 o, ComposableLambda k, int l, int m) {
        this.j = 1;
        this.n = n;
        this.o = o;
        this.k = k;
        this.l = l;
        this.m = m;
    }
}
