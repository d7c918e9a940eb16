/*
 * Captures the arguments of one u5_2.a call and replays them with the Composer it is invoked with.
 * These are two flags, a click callback, a modifier, two long values and a composable. The int
 * that comes with the composer is ignored.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.ui.u5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRowLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean checked;
    public final long backgroundColor;
    public final long contentColor;
    public final androidx.compose.runtime.internal.ComposableLambda textStyle;
    public final int changedFlags;

    public ComposableRowLambda(boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean checked,
                               long backgroundColor, long contentColor, androidx.compose.runtime.internal.ComposableLambda textStyle, int changedFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.checked = checked;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments go out in constructor order, with the composer placed before the flags. The
        // flags get bit 1 set first, so 2 becomes 3.
        u5_2.a(this.enabled, this.onClick, this.modifier, this.checked, this.backgroundColor, this.contentColor, this.textStyle, composer, androidx.compose.runtime.e4_2.j(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
