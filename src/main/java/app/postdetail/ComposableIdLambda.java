/*
 * Composes the comment count header for the stored id, always with changed value e4_2.j(7).
 */
package app.postdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

public final class ComposableIdLambda implements sf.p_2 {
    public final int id;

    /**
     * The second constructor argument is not stored.
     */
    public ComposableIdLambda(int id, int i) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = e4_2.j(7);
        PostDetailKt.commentCountHeader(id, composer, changed);
        return df.b0_2.a;
    }
}
