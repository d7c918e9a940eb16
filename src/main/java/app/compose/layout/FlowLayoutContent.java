/*
 * Holds the full argument list for ImageViewKt.showImage and makes that call when the composer
 * invokes it, so the image with its modifier, scaling, size, children and alignment can be drawn
 * again later. The last three ints control the call bits rather than the content.
 */
package app.compose.layout;

import androidx.compose.runtime.e4_2;

import java.util.ArrayList;

import df.b0_2;

public final class FlowLayoutContent implements sf.p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Object value;
    public final androidx.compose.ui.layout.ContentScale placeholder;
    public final int width;
    public final int height;
    public final ArrayList children;
    /**
     * Passed to showImage as an ordinary argument, separate from the three flag words below.
     */
    public final int flags;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final androidx.compose.ui.BiasAlignment content;
    /**
     * Only this first changed word gets bit 1 added on invoke, e.g. 0 becomes 1 and 4 becomes 5.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public FlowLayoutContent(androidx.compose.ui.Modifier modifier, Object value, androidx.compose.ui.layout.ContentScale placeholder, int width, int height, ArrayList children, int flags, boolean enabled, boolean readOnly, boolean singleLine, androidx.compose.ui.BiasAlignment content, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.value = value;
        this.placeholder = placeholder;
        this.width = width;
        this.height = height;
        this.children = children;
        this.flags = flags;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // sf.p_2
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) changed).intValue();
        // The second changed word goes through e4_2.j without the added bit and defaultFlags goes
        // through raw, so these three words must stay in this order; the three adjacent booleans
        // are positional as well.
        ImageViewKt.showImage(this.modifier, this.value, this.placeholder, this.width, this.height, this.children, this.flags, this.enabled, this.readOnly, this.singleLine, this.content, composer, e4_2.j(this.changedFlags | 1), e4_2.j(this.changedFlags2), this.defaultFlags);
        return b0_2.a;
    }
}
