/*
 * Replays PostCard for a stored post, passing the composer and a flags value made from the stored
 * int with bit 0 set, so it can be recomposed as a two-argument function.
 */
package app.cards;

import androidx.compose.runtime.e4_2;

import com.video.bean.Post;

import df.b0_2;

public final class PostCardLambda implements sf.p_2 {
    public final int enabled;
    public final Post style;

    public PostCardLambda(Post post, int i) {
        this.style = post;
        this.enabled = i;
    }

    @Override // sf.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, a stored 4 gives e4_2.j(5); the incoming changed argument is read and then
        // ignored.
        int changed = e4_2.j(this.enabled | 1);
        PostCardComposables.PostCard(this.style, composer, changed);
        return b0_2.a;
    }
}
