/*
 * Stores the arguments for one of three composable calls and replays them when invoked with a
 * Composer. Kind 0 renders the post detail screen, kind 1 a short video panel and kind 2 tab
 * content. changedObj is never read, and the changed value comes from the stored flags instead.
 */
package app.postdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;
import androidx.lifecycle.t0_2;

import app.callbacks.ApiHelpers;

import com.video.bean.Post;
import com.video.bean.Video;
import com.video.business.shortVideo.ShortVideoComposables;
import com.video.business.shortVideo.ShortVideoViewModel;

import java.util.ArrayList;

public final class PageContentLambda implements sf.p_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    /**
     * second is typed t0_2 but cast to PostDetailViewModel or ShortVideoViewModel by kind, so it
     * must be the view model that kind expects.
     */
    public PageContentLambda(int flags, int kind, t0_2 second, Object first, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    // Kinds 0 and 1 set bit 1 on the stored flags before e4_2.j, so for example 6
                    // becomes 7.
                    int changed = e4_2.j(flags | 1);
                    PostDetailKt.postDetailScreen((androidx.compose.ui.Modifier) first, (PostDetailViewModel) second, (Post) this.third,
                            (sf.a_2) this.fourth, composer, changed);
                    return df.b0_2.a;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = e4_2.j(flags | 1);
                    ShortVideoComposables.VideoPanel((Video) first, (ShortVideoViewModel) second,
                            (sf.l_2) this.third, (MutableState) this.fourth, composer, changed);
                    return df.b0_2.a;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    // Kind 2 passes flags to TabContent as an ordinary argument and gives e4_2.j
                    // only 1.
                    int changed = e4_2.j(1);
                    sf.a_2 fourth = (sf.a_2) this.fourth;
                    sf.a_2 third = (sf.a_2) this.third;
                    ApiHelpers.TabContent((ArrayList) first, (sf.p_2) second, flags, fourth, third, composer, changed);
                    return df.b0_2.a;
                }
        }
    }

    /**
     * This constructor always builds kind 2 and ignores its last int. The callbacks arrive fourth
     * before third, matching the order TabContent takes them.
     */
    public PageContentLambda(ArrayList first, sf.p_2 second, int flags, sf.a_2 fourth, sf.a_2 third, int i) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.fourth = fourth;
        this.third = third;
    }
}
