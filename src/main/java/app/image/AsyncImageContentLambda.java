/*
 * Holds the arguments of a coil3.compose.a_2.a call. When invoked with a Composer, it replays the
 * call with those captured values, a fixed null in the fifth position, and both flag words
 * converted through e4_2.j.
 */
package app.image;

import app.ui.x5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;
import kotlin.Unit;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageContentLambda implements Function2 {
    public final Alignment alignment;
    public final int changed;
    public final int changed2;
    public final ContentScale contentScale;
    public final int extra;
    public final Function1 callback;
    public final Modifier modifier;
    public final u5.b_2 request;
    public final String text;

    public AsyncImageContentLambda(u5.b_2 request, String text, Modifier modifier, Function1 callback, x5_2 stateHandler, Alignment alignment, ContentScale contentScale,
                                   int extra, int changed, int changed2) {
        this.request = request;
        this.text = text;
        this.modifier = modifier;
        this.callback = callback;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.extra = extra;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // Only the first flag word gets its low bit set: changed 4 becomes 5, while changed2 goes
        // to e4_2.j as is.
        int changedFlags = e4_2.j(this.changed | 1);
        int changedFlags2 = e4_2.j(this.changed2);
        coil3.compose.a_2.a(this.request, this.text, this.modifier, this.callback, null, this.alignment, this.contentScale, this.extra, composer, changedFlags, changedFlags2);
        return Unit.a;
    }
}
