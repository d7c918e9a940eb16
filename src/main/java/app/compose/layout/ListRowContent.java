/*
 * Calls TopBarKtKt.TopBarActions with the stored modifier, two content slots and click action
 * whenever the composer invokes it.
 */
package app.compose.layout;

import androidx.compose.runtime.e4_2;

import df.b0_2;

public final class ListRowContent implements sf.p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final sf.p_2 leading;
    public final sf.p_2 trailing;
    public final sf.a_2 onClick;

    /**
     * The trailing int is discarded.
     */
    public ListRowContent(androidx.compose.ui.Modifier modifier, sf.p_2 leading, sf.p_2 trailing, sf.a_2 onClick, int unused) {
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.onClick = onClick;
    }

    @Override // sf.p_2
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) changed).intValue();
        // Both the changed constant 49 and the final 0 are fixed, independent of the stored fields
        // and of the incoming changed value.
        TopBarKtKt.TopBarActions(this.modifier, this.leading, this.trailing, this.onClick, composer, e4_2.j(49), 0);
        return b0_2.a;
    }
}
