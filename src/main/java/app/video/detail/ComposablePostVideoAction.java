/*
 * Renders either a video's bottom view or a post card, chosen by kind, from a single captured
 * item. The composer comes from invoke, and a value is computed by e4_2.j from the stored flags
 * with bit 0 set.
 */
package app.video.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import cards.PostCardKt;
import app.functional.Lambda2;

import com.video.bean.Post;
import com.video.bean.Video;

import kotlin.Unit;

public final class ComposablePostVideoAction implements Lambda2 {
    public final int changedFlags;
    public final Object item;
    public final int kind;

    /**
     * Kind 0 expects a Video as obj and any other kind expects a Post; a mismatch fails with
     * ClassCastException on invoke.
     */
    public ComposablePostVideoAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.item = obj;
        this.changedFlags = i;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        if (i != 0) {
            // Setting bit 0 turns stored flags of 0 into 1 and leaves 5 as 5 before the value is
            // passed on.
            int mixBits = e4_2.j(this.changedFlags | 1);
            PostCardKt.PostCard((Post) this.item, composer, mixBits);
            return Unit.INSTANCE;
        }
        int mixBits2 = e4_2.j(this.changedFlags | 1);
        VideoDetailBottomViewKt.VideoDetailBottomView((Video) this.item, composer, mixBits2);
        return Unit.INSTANCE;
    }
}
