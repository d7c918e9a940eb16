/*
 * Keeps the arguments of ContentLayouts.PlainContent and calls it again with the Composer given to
 * invoke, then returns Unit. It carries no colors, and its constructor takes the modifier before
 * the size state.
 */
package app.ui;

public final class ContentLambda2 implements app.functional.Lambda2 {
    public final composables.ComposableLambda footer;
    public final int realType;
    public final composables.ComposableLambda content;
    public final shapes.ShapeProvider shape;
    public final boolean enabled;
    public final SizeState holder;
    public final modifiers.Modifier modifier;

    public ContentLambda2(modifiers.Modifier modifier, SizeState holder, boolean enabled, shapes.ShapeProvider shape, composables.ComposableLambda content, composables.ComposableLambda footer, int modifier_) {
        this.modifier = modifier;
        this.holder = holder;
        this.enabled = enabled;
        this.shape = shape;
        this.content = content;
        this.footer = footer;
        // Despite its name, the last constructor parameter is the flag value. invoke sets bit 0 of
        // it before passing it through e4_2.j.
        this.realType = modifier_;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
        Integer num = (Integer) p2;
        ContentLayouts.PlainContent(this.modifier, this.holder, this.enabled, this.shape, this.content, this.footer, $composer, androidx.compose.runtime.e4_2.j(this.realType | 1));
        return kotlin.Unit.INSTANCE;
    }
}
