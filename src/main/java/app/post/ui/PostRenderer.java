/*
 * Each time it is invoked with a Composer, calls PreviewPagerItem with the captured post media,
 * pager state, category flag, index, selection callback, post and content.
 */
package app.post.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.functional.Lambda1;
import app.functional.Lambda2;
import kotlin.Unit;
import app.predicate.PostMedia;
import androidx.compose.foundation.pager.PagerState;

import com.video.bean.Post;

public final class PostRenderer implements Lambda2 {
    public final Post postItem;
    public final boolean hasMoreCategories;
    public final Lambda1 onSelected;
    public final PostMedia videoState;
    public final Lambda2 content;
    public final PagerState player;
    public final int index;
    public final int flags;

    /**
     * Unlike PostContentRenderer, this class keeps the trailing int as flags and merges it into
     * every call.
     */
    public PostRenderer(PostMedia postMedia, PagerState lazyListState, boolean bl2, int n2, Lambda1 lambda1, Post post, Lambda2 lambda2, int n3) {
        this.videoState = postMedia;
        this.player = lazyListState;
        this.hasMoreCategories = bl2;
        this.index = n2;
        this.onSelected = lambda1;
        this.postItem = post;
        this.content = lambda2;
        this.flags = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Sets bit 1 on the stored flags before updateChangedFlags, so stored flags of 6 become 7.
        int n3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PreviewPagerItemKt.PreviewPagerItem(this.videoState, this.player, this.hasMoreCategories, this.index, this.onSelected, this.postItem, this.content, (Composer)object, n3);
        return Unit.INSTANCE;
    }
}
