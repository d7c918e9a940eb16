/*
 * Replays StateViewKt.EmptyState with a captured modifier, label text, optional icon, two sizes
 * and a vertical arrangement once a composer is supplied.
 */
package app.compose.layout;

import androidx.compose.runtime.e4_2;

import df.b0_2;

public final class LabelledIconContent implements sf.p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    /**
     * Nullable Integer; a null value is handed to EmptyState as it is.
     */
    public final Integer icon;
    public final float width;
    public final float height;
    public final androidx.compose.foundation.layout.Arrangement.Vertical shape;
    /**
     * Gets bit 1 added on invoke before e4_2.j, e.g. 2 becomes 3; defaultFlags is passed on
     * without change.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public LabelledIconContent(androidx.compose.ui.Modifier modifier, String label, Integer icon, float width, float height, androidx.compose.foundation.layout.Arrangement.Vertical shape, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.icon = icon;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // sf.p_2
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) changed).intValue();
        // Width comes before height and both are floats, so an exchanged order would still
        // compile.
        StateViewKt.EmptyState(this.modifier, this.label, this.icon, this.width, this.height, this.shape, composer, e4_2.j(this.changedFlags | 1), this.defaultFlags);
        return b0_2.a;
    }
}
