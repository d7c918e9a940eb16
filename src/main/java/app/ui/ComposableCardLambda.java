/*
 * Stores the fifteen arguments of one y2_2.b call and replays them in the same order each time it
 * is invoked with a Composer. The int that comes with the composer is read and ignored, so every
 * replay uses the flags captured at construction. All captured values are final, so repeated
 * invocations make identical calls apart from the composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import app.ui.r4_2;
import app.ui.y2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCardLambda implements Function2 {
    public final t.b_2 colors;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function0 onDismiss;
    public final Function1 content;
    public final androidx.compose.ui.Modifier.Companion state;
    public final r4_2 holder;
    public final float elevation;
    public final boolean enabled;
    public final Shape shape;
    public final long ambientColor;
    public final long spotColor;
    public final float tonalElevation;
    public final androidx.compose.runtime.internal.ComposableLambda border;
    public final Function2 trailing;
    public final androidx.compose.runtime.internal.ComposableLambda padding;
    private final int changed;

    /**
     * Parameter order mirrors the order in which y2_2.b takes its arguments. Adding or moving a
     * field means changing both this constructor and the call in invoke.
     */
    public ComposableCardLambda(t.b_2 colors, kotlinx.coroutines.CoroutineScope scope, Function0 onDismiss, Function1 content,
                                androidx.compose.ui.Modifier.Companion state, r4_2 holder, float elevation, boolean enabled, Shape shape,
                                long ambientColor, long spotColor, float tonalElevation, androidx.compose.runtime.internal.ComposableLambda border, Function2 trailing,
                                androidx.compose.runtime.internal.ComposableLambda padding, int changed) {
        this.colors = colors;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.content = content;
        this.state = state;
        this.holder = holder;
        this.elevation = elevation;
        this.enabled = enabled;
        this.shape = shape;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.trailing = trailing;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The composer and the flags follow the fifteen values. The flags get bit 1 set before
        // e4_2.j, so 0 becomes 1 and 6 becomes 7, while 3 stays 3.
        y2_2.b(this.colors, this.scope, this.onDismiss, this.content, this.state, this.holder, this.elevation, this.enabled, this.shape, this.ambientColor, this.spotColor, this.tonalElevation, this.border, this.trailing, this.padding, composer, androidx.compose.runtime.e4_2.j(this.changed | 1));
        return Unit.INSTANCE;
    }
}
