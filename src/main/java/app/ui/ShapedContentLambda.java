/*
 * Keeps fifteen constructor values and, when invoked with a Composer, passes them to
 * ButtonKt.Button in the constructor's parameter order, followed by the composer and a flags
 * value. Field names do not match the parameters they receive, so the constructor body is the map
 * of which value lands where. invoke reads the fields back in that same order. The last int gets
 * bit 0 set before it goes through e4_2.j.
 */
package app.ui;

import androidx.compose.ui.graphics.Shape;

public final class ShapedContentLambda implements app.functional.Lambda2 {
    public final app.functional.Lambda0 onClick;
    public final androidx.compose.ui.graphics.Shape shape;
    public final modifiers.Modifier.Companion modifier;
    public final InteractionHolder interactionSource;
    public final ButtonState colors;
    public final composables.ComposableLambda content;
    public final composables.ComposableLambda trailing;
    public final ContentPadding contentPadding;
    public final int realType;
    public final float elevation;
    public final float borderWidth;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final boolean enabled;

    public ShapedContentLambda(app.functional.Lambda0 onClick, modifiers.Modifier.Companion modifier, ButtonState modifier_, float interactionSource, boolean colors, Shape elevation, long shape, long content, float width, long borderWidth, composables.ComposableLambda buttonElevation, ContentPadding backgroundColor, InteractionHolder contentPadding, composables.ComposableLambda interactionSource_, int colors_) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = modifier_;
        // The float fourth parameter is stored in elevation and comes back as Button's fourth
        // argument. Likewise the boolean goes through enabled and the Shape through shape.
        this.elevation = interactionSource;
        this.enabled = colors;
        this.shape = elevation;
        this.backgroundColor = shape;
        this.contentColor = content;
        this.borderWidth = width;
        this.borderColor = borderWidth;
        this.content = buttonElevation;
        this.contentPadding = backgroundColor;
        this.interactionSource = contentPadding;
        this.trailing = interactionSource_;
        this.realType = colors_;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $composer;
        Integer num = (Integer) $force;
        app.functional.Lambda0 lambda0 = this.onClick;
        modifiers.Modifier.Companion companion = this.modifier;
        ButtonState modifier_ = this.colors;
        float interactionSource = this.elevation;
        boolean colors = this.enabled;
        Shape shape = this.shape;
        long shape2 = this.backgroundColor;
        long content = this.contentColor;
        float widthValue = this.borderWidth;
        long borderWidth = this.borderColor;
        composables.ComposableLambda buttonElevation = this.content;
        ContentPadding backgroundColor = this.contentPadding;
        InteractionHolder contentPadding = this.interactionSource;
        composables.ComposableLambda interactionSource_ = this.trailing;
        // A stored 6 reaches e4_2.j as 7, and a stored 7 stays 7.
        int colors_ = androidx.compose.runtime.e4_2.j(this.realType | 1);
        ButtonKt.Button(lambda0, companion, modifier_, interactionSource, colors, shape, shape2, content, widthValue, borderWidth, buttonElevation, backgroundColor, contentPadding, interactionSource_, $composer2, colors_);
        return kotlin.Unit.INSTANCE;
    }
}
