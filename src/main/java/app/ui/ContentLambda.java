/*
 * Holds the values for ContentLayouts.ColoredContent in final fields, set once by the constructor,
 * and calls that function again with them when invoked with a Composer. The Integer second
 * argument is cast but not read. The call's flags come from the stored value, not from that
 * argument.
 */
package app.ui;

public final class ContentLambda implements app.functional.Lambda2 {
    public final ContentColors colors;
    public final composables.ComposableLambda content;
    public final boolean enabled;
    public final SizeState holder;
    public final modifiers.Modifier modifier;
    public final int realType;
    public final composables.ComposableLambda footer;
    public final shapes.ShapeProvider shape;

    public ContentLambda(SizeState holder, modifiers.Modifier modifier, boolean enabled, ContentColors colors, shapes.ShapeProvider shape, composables.ComposableLambda content, composables.ComposableLambda footer, int realType) {
        this.holder = holder;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.footer = footer;
        int changed = realType;
        this.realType = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
        Integer num = (Integer) p2;
        // Bit 0 is set before the stored flags go through e4_2.j. A stored 4 reaches it as 5, and
        // a stored 5 stays 5.
        int $changed = androidx.compose.runtime.e4_2.j(this.realType | 1);
        ContentLayouts.ColoredContent(this.holder, this.modifier, this.enabled, this.colors, this.shape, this.content, this.footer, $composer, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
