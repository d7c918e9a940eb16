/*
 * Captures thirteen argument values plus two changed-flag words for one o_2.c call, so the call
 * can be replayed as a Function2. invoke takes the Composer from its first argument, ignores the
 * second, and forwards everything in the constructor's order. Only the flags are transformed
 * before the call; all other values pass through as stored.
 */
package app.ui;

import app.ui.o_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import k3.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableOverlayLambda implements Function2 {
    public final Function0 header;
    public final d_2 modifier;
    public final Modifier.Companion callback;
    public final d_2 leading;
    public final d_2 trailing;
    public final d_2 supporting;
    public final Shape shape;
    public final long background;
    public final long contentColor;
    public final long border;
    public final long elevation;
    public final float tonalElevation;
    public final e0_2 insets;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * lambda0 is stored as header and themeConfig as insets, and invoke passes every field in this
     * parameter order, so the field names have no effect on which argument slot a value reaches.
     */
    public ComposableOverlayLambda(Function0 lambda0, d_2 modifier, Modifier.Companion callback, d_2 leading, d_2 trailing, d_2 supporting, Shape shape, long background, long contentColor, long border, long elevation, float tonalElevation, e0_2 themeConfig, int $changed, int $changed1) {
        this.header = lambda0;
        this.modifier = modifier;
        this.callback = callback;
        this.leading = leading;
        this.trailing = trailing;
        this.supporting = supporting;
        this.shape = shape;
        this.background = background;
        this.contentColor = contentColor;
        this.border = border;
        this.elevation = elevation;
        this.tonalElevation = tonalElevation;
        this.insets = themeConfig;
        this.changedFlags = $changed;
        this.changedFlags2 = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mixBits;
        int mixBits2;
        // Only the first flag word gets the 1 bit before updateChangedFlags; the second goes
        // through updateChangedFlags exactly as captured.
        mixBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        mixBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        o_2.c(this.header, this.modifier, this.callback, this.leading, this.trailing, this.supporting, this.shape, this.background, this.contentColor, this.border, this.elevation, this.tonalElevation, this.insets, (Composer) obj, mixBits, mixBits2);
        return Unit.INSTANCE;
    }
}
