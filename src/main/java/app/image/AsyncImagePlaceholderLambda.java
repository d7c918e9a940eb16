/*
 * Replays a coil3.compose.h_2.a call with the captured request, modifier, onState callback,
 * alignment, content scale, extra int and d_2 placeholder. The Composer comes from the invocation,
 * and both flag words are converted through e4_2.j.
 */
package app.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;
import kotlin.Unit;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final and set once, so every invocation replays identical arguments.
 */
public final class AsyncImagePlaceholderLambda implements Function2 {
    public final Alignment alignment;
    public final int changed;
    public final int changed2;
    public final ContentScale contentScale;
    public final int extra;
    public final Function1 onState;
    public final Modifier modifier;
    public final u5.b_2 request;
    public final d_2 placeholder;

    public AsyncImagePlaceholderLambda(u5.b_2 request, Modifier modifier, Function1 onState, Alignment alignment, ContentScale contentScale, int extra, d_2 placeholder,
                                       int changed, int changed2) {
        this.request = request;
        this.modifier = modifier;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.extra = extra;
        this.placeholder = placeholder;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // Only changed has its low bit set, so 3 stays 3 and 2 becomes 3; changed2 is converted
        // unmodified.
        int changedFlags = e4_2.j(this.changed | 1);
        int changedFlags2 = e4_2.j(this.changed2);
        coil3.compose.h_2.a(this.request, this.modifier, this.onState, this.alignment, this.contentScale, this.extra, this.placeholder, composer, changedFlags, changedFlags2);
        return Unit.a;
    }
}
