/*
 * Stores three untyped objects plus a flag word and, by kind, casts them to the parameter types of
 * one of three composable calls: a category nav icon, a pull-to-refresh content list, or o0.l_2.c.
 * Each slot's type depends on kind, so objects that do not match fail only when invoked, with a
 * ClassCastException.
 */
package app.compose.layout;

import androidx.compose.runtime.e4_2;

import java.util.List;

import com.video.bean.VideoCategoryAll;

import df.b0_2;

import app.pullrefresh.PullRefreshState;

import app.share.ActContentView;

public final class PairedContentLambda implements sf.p_2 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final int flags;
    public final Object second;

    /**
     * Parameter order is first, second, third, flags, kind.
     */
    public PairedContentLambda(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes kind 1 and puts the list into third and the refresh state into second, the slots the
     * case 1 casts read.
     */
    public PairedContentLambda(androidx.compose.ui.Modifier modifier, List list, PullRefreshState pullRefreshState, int flags) {
        this.kind = 1;
        this.first = modifier;
        this.third = list;
        this.second = pullRefreshState;
        this.flags = flags;
    }

    @Override // sf.p_2
    public final Object invoke(Object obj, Object changed) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) changed).intValue();
        switch (kind) {
            case 0:
                // Every branch adds bit 1 to flags before e4_2.j, e.g. 8 becomes 9.
                CategoryNavIcon.showCategoryNavIcon((androidx.compose.ui.Modifier) this.first, (VideoCategoryAll) this.second, (List) this.third, composer, e4_2.j(this.flags | 1));
                return b0_2.a;
            case 1:
                ActContentView.ContentList((androidx.compose.ui.Modifier) this.first, (List) this.third, (PullRefreshState) this.second, composer, e4_2.j(this.flags | 1));
                return b0_2.a;
            default:
                o0.l_2.c((m0.g_2) this.first, (q0.e_2) this.second, (sf.a_2) this.third, composer, e4_2.j(this.flags | 1));
                return b0_2.a;
        }
    }
}
