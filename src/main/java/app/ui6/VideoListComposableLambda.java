/*
 * Stores the sixteen arguments of one VideoPagingListKt.VideoPagingList call and repeats that call
 * with each Composer passed to invoke. The paging list is then redrawn with the same items,
 * refresh state, header, spacing, layout mode and content.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import df.b0_2;

import app.compose3.o3_2;

import app.functional.l_2;
import app.functional.p_2;

public final class VideoListComposableLambda implements p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final o3_2 pagingItems;
    public final boolean showStats;
    public final boolean refreshing;
    public final l_2 onRefresh;
    public final b0.c_2.m_2 arrangement;
    public final androidx.compose.runtime.internal.ComposableLambda header;
    public final float bottomSpacing;
    public final float topSpacing;
    public final boolean isGrid;
    public final p_2 content;
    public final boolean showFooter;
    public final boolean enableRefresh;
    public final int flags;
    public final int flags1;
    public final int defaultMask;

    /**
     * Parameters map by position: the first float is bottomSpacing and the second topSpacing, and
     * the three trailing ints are flags, flags1 and defaultMask. The booleans fill showStats,
     * refreshing, isGrid, showFooter and enableRefresh in that order.
     */
    public VideoListComposableLambda(androidx.compose.ui.Modifier modifier2, o3_2 items, boolean z, boolean z2, l_2 lambda1, b0.c_2.m_2 m_2, androidx.compose.runtime.internal.ComposableLambda composableLambda, float f, float f2, boolean z3, p_2 lambda2, boolean z4, boolean z5, int i, int i2, int i3) {
        this.modifier = modifier2;
        this.pagingItems = items;
        this.showStats = z;
        this.refreshing = z2;
        this.onRefresh = lambda1;
        this.arrangement = m_2;
        this.header = composableLambda;
        this.bottomSpacing = f;
        this.topSpacing = f2;
        this.isGrid = z3;
        this.content = lambda2;
        this.showFooter = z4;
        this.enableRefresh = z5;
        this.flags = i;
        this.flags1 = i2;
        this.defaultMask = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets bit 0 set before e4_2.j; flags1 goes through e4_2.j as is,
        // and defaultMask is passed unchanged after both.
        int mixBits = e4_2.j(this.flags | 1);
        int mixBits2 = e4_2.j(this.flags1);
        boolean z = this.enableRefresh;
        int i = this.defaultMask;
        VideoPagingListKt.VideoPagingList(this.modifier, this.pagingItems, this.showStats, this.refreshing, this.onRefresh, this.arrangement, this.header, this.bottomSpacing, this.topSpacing, this.isGrid, this.content, this.showFooter, z, composer, mixBits, mixBits2, i);
        return b0_2.a;
    }
}
