/*
 * Packs ten two-argument callbacks into one class: the id picks a branch, and the two stored
 * objects are cast to whatever that branch's target expects. Nine branches receive a Composer and
 * forward the stored pair to a composable function with a fixed trailing int. The id 4 branch
 * instead works on two Float values to track scrolled distance. If an id's branch expects other
 * types than those stored, construction still succeeds and the ClassCastException only appears at
 * invoke time.
 */
package app.ui;

import android.graphics.drawable.Icon;

import com.video.bean.PostTagDetail;
import com.video.business.discovery.norveVo.beans.ComicItem;

import java.util.List;

import app.lottery.winprize.WinPrizePageWrapper;

import app.compose.lambdas.ProfileQueryScreenKt;

import app.video.player.PlayerControlsKt;

import app.video.state.VideoPlayerState;

import app.compose.layout.ServiceBarKt;

import app.video.screen.PostTagFollowViewKt;

import app.lottery.winprize.WinPrizeUiKt;

import norvevo.recentlywatched.ComicItemCardKt;

public final class ComposeContentLambda implements sf.p_2 {
    public final int id;
    public final Object first;
    public final Object second;

    /**
     * Only the second int selects the branch; the first is accepted but never stored. Any id
     * outside 0 to 8 falls through to the ComicItemCard branch.
     */
    public ComposeContentLambda(int i, int i2, Object obj, Object obj2) {
        this.id = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                a1.b6_2.a((u2.k0_2) this.first, (sf.p_2) this.second, composer, androidx.compose.runtime.e4_2.j(1));
                return df.b0_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ProfileQueryScreenKt.QueryChip(androidx.compose.runtime.e4_2.j(1), composer2, (String) this.first, (sf.a_2) this.second);
                return df.b0_2.a;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                PlayerControlsKt.PlayerControls((VideoPlayerState) this.first, (sf.a_2) this.second, composer3, androidx.compose.runtime.e4_2.j(1));
                return df.b0_2.a;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ServiceBarKt.ServiceBar((androidx.compose.ui.Modifier) this.first, (String) this.second, composer4, androidx.compose.runtime.e4_2.j(55));
                return df.b0_2.a;
            case 4:
                // The first argument is the total distance so far; the second is only checked to
                // be a non-null Float.
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                tf.w_2 consumed = (tf.w_2) this.first;
                // Only the part not yet consumed is offered to the scrollable, and whatever it
                // reports back is added to the running total. Example: a total of 30 with 10
                // consumed offers 20; if 15 comes back, consumed becomes 25, so the next call
                // offers the total minus 25.
                float f = floatValue - consumed.j;
                float f2 = ((f0.f0_2) this.second).a.f(f);
                consumed.j += f2;
                return df.b0_2.a;
            case 5:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                PostTagFollowViewKt.PostTagFollowView((androidx.compose.ui.Modifier) this.first, (PostTagDetail) this.second, composer5, androidx.compose.runtime.e4_2.j(7));
                return df.b0_2.a;
            case 6:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                WinPrizeUiKt.WinPrizeScreen((WinPrizePageWrapper) this.first, (sf.a_2) this.second, composer6, androidx.compose.runtime.e4_2.j(1));
                return df.b0_2.a;
            case 7:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                androidx.lifecycle.y0_2.f((androidx.compose.foundation.lazy.LazyListState) this.first, (List) this.second, composer7, androidx.compose.runtime.e4_2.j(385));
                return df.b0_2.a;
            case 8:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ((o0.t_2) this.first).b((Icon) this.second, composer8, androidx.compose.runtime.e4_2.j(49));
                return df.b0_2.a;
            default:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ComicItemCardKt.ComicItemCard((ComicItem) this.first, (sf.a_2) this.second, composer9, androidx.compose.runtime.e4_2.j(1));
                return df.b0_2.a;
        }
    }

    /**
     * Builds the id 4 scroll branch directly, storing the consumed-distance holder first and the
     * scrollable second, in the order that branch casts them.
     */
    public ComposeContentLambda(tf.w_2 consumed, f0.f0_2 scrollable) {
        this.id = 4;
        this.first = consumed;
        this.second = scrollable;
    }
}
