/*
 * Three-argument content block for an image that takes a u_2 scope, a Composer and change flags,
 * and decides from the flags whether to run. When it runs, it passes scope.e() to the state holder
 * and renders the captured content inside an ImageContentScope built from the painter, alignment
 * and content scale.
 */
package app.image;

import androidx.compose.runtime.Composer;
import app.compose.u_2;
import coil3.compose.AsyncImagePainter;
import kotlin.Unit;
import androidx.compose.ui.layout.ContentScale;
import j6.i_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import app.functional.q_2;

public final class AsyncImagePainterContentLambda implements q_2 {
    public final d_2 content;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final AsyncImagePainter painter;
    public final i_2 stateHolder;

    public AsyncImagePainterContentLambda(i_2 stateHolder, d_2 content, AsyncImagePainter asyncImagePainter, Alignment alignment, ContentScale contentScale) {
        this.stateHolder = stateHolder;
        this.content = content;
        this.painter = asyncImagePainter;
        this.alignment = alignment;
        this.contentScale = contentScale;
    }

    @Override
    public final Object b(Object obj, Object composerArg, Object changedArg) {
        u_2 scope = (u_2) obj;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When neither bit of mask 6 is set, 4 or 2 is added depending on composer.M(scope), so a
        // changed of 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.M(scope) ? 4 : 2;
        }
        // The second argument is false only when bits 16 and 2 are set and bit 1 is clear, as in
        // 18; a 4 or 2 alone gives true.
        if (composer.E(changed & 1, (changed & 19) != 18)) {
            // Hand the scope's constraints to the resolver before drawing the content.
            ((ConstraintsResolver) this.stateHolder).setConstraints(scope.e());
            ImageContentScope contentScope = new ImageContentScope(scope, this.painter, this.alignment, this.contentScale);
            this.content.b(contentScope, composer, 0);
        } else {
            composer.v();
        }
        return Unit.a;
    }
}
