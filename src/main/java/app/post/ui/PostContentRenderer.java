/*
 * Forwards a Composer call to PreviewVideoView with every captured argument, so the preview can be
 * run again with the same inputs.
 */
package app.post.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functional.Lambda2;
import kotlin.Unit;

import com.video.bean.Post;

import java.util.ArrayList;

public final class PostContentRenderer implements Lambda2 {
    public final Lambda2 content;
    public final int displayCount;
    public final boolean hasMoreCategories;
    public final ArrayList items;
    public final Post postItem;
    public final Lambda0 onDismiss;
    public final Lambda1 onSelected;

    /**
     * The final int parameter is not stored, so the changed flags invoke passes are always derived
     * from 1.
     */
    public PostContentRenderer(Post post, ArrayList arrayList, Lambda1 lambda1, boolean bl2, int n2, Lambda0 lambda0, Lambda2 lambda2, int n3) {
        this.postItem = post;
        this.items = arrayList;
        this.onSelected = lambda1;
        this.hasMoreCategories = bl2;
        this.displayCount = n2;
        this.onDismiss = lambda0;
        this.content = lambda2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second invoke argument is ignored, and only the Composer is used.
        int n3 = RecomposeScopeImplKt.updateChangedFlags(1);
        PreviewVideoViewKt.PreviewVideoView(this.postItem, this.items, this.onSelected, this.hasMoreCategories, this.displayCount, this.onDismiss, this.content, (Composer)object, n3);
        return Unit.INSTANCE;
    }
}
