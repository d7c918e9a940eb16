/*
 * Captures every argument of PagerTabsKt.tabRowWithIndicator so the call can be replayed later
 * with a Composer; invoke passes the fields in constructor order and adds bit 1 to the stored
 * changedFlags. Some field names do not match their types: shape holds a LazyListState and style
 * holds a horizontal alignment, so go by the type when editing.
 */
package app.compose.layout;

import androidx.compose.runtime.e4_2;

import java.util.List;

import df.b0_2;

public final class ChipRowContent implements sf.p_2 {
    public final List items;
    public final sf.l_2 itemLabel;
    public final i0.f_2 colors;
    public final androidx.compose.ui.BiasAlignment.Horizontal style;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float spacing;
    public final androidx.compose.foundation.lazy.LazyListState shape;
    public final androidx.compose.foundation.pager.PagerState state;
    public final sf.p_2 content;
    /**
     * Stored changed bits; invoke passes changedFlags | 1 to e4_2.j, so 0 becomes 1 and 6 becomes
     * 7, while an odd value such as 5 stays 5.
     */
    public final int changedFlags;

    public ChipRowContent(List items, sf.l_2 itemLabel, i0.f_2 colors, androidx.compose.ui.BiasAlignment.Horizontal style, float horizontalPadding, float verticalPadding, float spacing, androidx.compose.foundation.lazy.LazyListState shape, androidx.compose.foundation.pager.PagerState state, sf.p_2 content, int changedFlags) {
        this.items = items;
        this.itemLabel = itemLabel;
        this.colors = colors;
        this.style = style;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.spacing = spacing;
        this.shape = shape;
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // sf.p_2
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) changed).intValue();
        // Arguments are positional and must follow tabRowWithIndicator's parameter list; the three
        // floats sit next to each other, so swapping them still compiles.
        PagerTabsKt.tabRowWithIndicator(this.items, this.itemLabel, this.colors, this.style, this.horizontalPadding, this.verticalPadding, this.spacing, this.shape, this.state, this.content, composer, e4_2.j(this.changedFlags | 1));
        return b0_2.a;
    }
}
