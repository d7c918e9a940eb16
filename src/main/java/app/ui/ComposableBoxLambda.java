/*
 * Captures every argument of one n6_2.a call so the call can be replayed later as a Function2.
 * invoke takes the Composer from its first argument, ignores the second, and forwards the stored
 * values unchanged in their constructor order.
 */
package app.ui;

import app.ui.n6_2;
import app.ui.p6_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableBoxLambda implements Function2 {
    public final long background;
    public final long border;
    public final d_2 content;
    public final float elevation;
    public final float margin;
    public final float padding;
    public final Shape shape;
    public final p6_2 config;
    public final Modifier.Companion title;
    public final int changedFlags;

    /**
     * The parameter order differs from the field declaration order, and invoke follows the
     * parameter order when forwarding.
     */
    public ComposableBoxLambda(p6_2 $config, Modifier.Companion $title, float $elevation, Shape $shape, long $background, long $border, float $padding, float $margin, d_2 $content, int $changed) {
        this.config = $config;
        this.title = $title;
        this.elevation = $elevation;
        this.shape = $shape;
        this.background = $background;
        this.border = $border;
        this.padding = $padding;
        this.margin = $margin;
        this.content = $content;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mixBits;
        // The captured flags are ORed with 1 and passed through updateChangedFlags anew on each
        // call, so every replay derives the same value from the same captured input.
        mixBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        n6_2.a(this.config, this.title, this.elevation, this.shape, this.background, this.border, this.padding, this.margin, this.content, (Composer) obj, mixBits);
        return Unit.INSTANCE;
    }
}
