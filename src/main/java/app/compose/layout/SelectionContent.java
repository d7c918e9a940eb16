/*
 * Captures the thirteen arguments of PagerTabsKt.scrollableTabRow and replays the call with a
 * Composer on invoke. The three lists, the selection callback, the two content lambdas and the two
 * booleans go through in a fixed positional order.
 */
package app.compose.layout;

import androidx.compose.runtime.e4_2;

import java.util.List;

import df.b0_2;

public final class SelectionContent implements sf.p_2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * items, options and keys share the raw List type, so mixing up their order compiles and only
     * changes what the callee receives.
     */
    public final List items;
    public final List options;
    public final List keys;
    public final f0.l0_2 state;
    public final i0.f_2 colors;
    public final sf.l_2 onSelect;
    public final androidx.compose.runtime.internal.ComposableLambda shape;
    public final boolean enabled;
    public final boolean readOnly;
    public final sf.p_2 content;
    /**
     * Gets bit 1 added on invoke, e.g. 0 becomes 1; defaultFlags is forwarded without e4_2.j.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public SelectionContent(androidx.compose.ui.Modifier modifier, List items, List options, List keys, f0.l0_2 state, i0.f_2 colors, sf.l_2 onSelect, androidx.compose.runtime.internal.ComposableLambda shape, boolean enabled, boolean readOnly, sf.p_2 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.items = items;
        this.options = options;
        this.keys = keys;
        this.state = state;
        this.colors = colors;
        this.onSelect = onSelect;
        this.shape = shape;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // sf.p_2
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) changed).intValue();
        // The argument order mirrors the constructor exactly, which keeps the fields and the call
        // in step.
        PagerTabsKt.scrollableTabRow(this.modifier, this.items, this.options, this.keys, this.state, this.colors, this.onSelect, this.shape, this.enabled, this.readOnly, this.content, composer, e4_2.j(this.changedFlags | 1), this.defaultFlags);
        return b0_2.a;
    }
}
