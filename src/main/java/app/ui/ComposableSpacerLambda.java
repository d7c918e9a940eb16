/*
 * Captures the arguments of one u5_2.b call and replays them with the Composer passed to invoke,
 * ignoring the int that comes with it.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.ui.u5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSpacerLambda implements Function2 {
    public final long background;
    public final long foreground;
    public final boolean visible;
    public final androidx.compose.runtime.internal.ComposableLambda padding;
    public final int changedFlags;

    public ComposableSpacerLambda(long background, long foreground, boolean visible, androidx.compose.runtime.internal.ComposableLambda padding,
                                  int changedFlags) {
        this.background = background;
        this.foreground = foreground;
        this.visible = visible;
        this.padding = padding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The same stored values are reused on every replay, and only the composer differs. The
        // flags always carry bit 1, so 8 goes in as 9.
        u5_2.b(this.background, this.foreground, this.visible, this.padding, composer, androidx.compose.runtime.e4_2.j(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
