/*
 * Replays a PagerTabsKt.pagerTabItems call with the captured modifier, items, pager state, two
 * callbacks and two booleans when the composer invokes it.
 */
package app.compose.layout;

import androidx.compose.runtime.e4_2;

import java.util.List;

import df.b0_2;

public final class DropdownContent implements sf.p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final List items;
    public final androidx.compose.foundation.pager.PagerState state;
    public final sf.l_2 onSelect;
    public final sf.p_2 content;
    public final boolean enabled;
    public final boolean readOnly;

    /**
     * The trailing int is dropped, and the flags sent on invoke do not depend on it.
     */
    public DropdownContent(androidx.compose.ui.Modifier modifier, List items, androidx.compose.foundation.pager.PagerState state, sf.l_2 onSelect, sf.p_2 content, boolean enabled, boolean readOnly, int unused) {
        this.modifier = modifier;
        this.items = items;
        this.state = state;
        this.onSelect = onSelect;
        this.content = content;
        this.enabled = enabled;
        this.readOnly = readOnly;
    }

    @Override // sf.p_2
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) changed).intValue();
        // The changed value is a fixed constant, derived from no field and not from the incoming
        // changed argument, so every invocation sends the same bits.
        PagerTabsKt.pagerTabItems(this.modifier, this.items, this.state, this.onSelect, this.content, this.enabled, this.readOnly, composer, e4_2.j(1575943));
        return b0_2.a;
    }
}
