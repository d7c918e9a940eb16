/*
 * A two-argument restart lambda with two modes set by constructor. Kind 0 redraws
 * RechargeViewKt.GoldItemButton for a GameGoldItem with its selection flag and click callback.
 * Kind 1 redraws ComicCardsKt.rankingPage for a ComicListPagingSource, a Modifier and a has-more
 * flag. The Composer and Integer are unpacked before the switch, so a null Integer fails the same
 * way in both modes.
 */
package app.recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.comic.ranking.ComicCardsKt;
import com.video.bean.GameGoldItem;
import df.b0_2;
import hotrecommend.ComicPaging.ComicListPagingSource;
import app.functional.l_2;
import app.functional.p_2;

public final class GoldItemComposable implements p_2 {
    public final int kind;
    public final Object item;
    public final Object callback;
    public final boolean enabled;

    public GoldItemComposable(boolean selected, GameGoldItem item, l_2 callback, int t) {
        kind = 0;
        enabled = selected;
        this.item = item;
        this.callback = callback;
    }

    /**
     * Here callback holds the Modifier and enabled holds hasMore, and the kind 1 branch casts them
     * back to those types.
     */
    public GoldItemComposable(ComicListPagingSource moreAction, androidx.compose.ui.Modifier modifier, boolean hasMore, int t) {
        kind = 1;
        item = moreAction;
        callback = modifier;
        enabled = hasMore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        num.getClass();
        switch (i) {
            case 0:
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                GameGoldItem item = (GameGoldItem) this.item;
                l_2 callback = (l_2) this.callback;
                RechargeViewKt.GoldItemButton(enabled, item, callback, composer, a);
                return b0_2.a;
            default:
                // The two branches start from different fixed masks, 1 and 49, and neither depends
                // on the Integer argument.
                int a2 = RecomposeScopeImplKt.updateChangedFlags(49);
                androidx.compose.ui.Modifier callback2 = (androidx.compose.ui.Modifier) this.callback;
                boolean enabled = this.enabled;
                ComicCardsKt.rankingPage((ComicListPagingSource) this.item, callback2, enabled, composer, a2);
                return b0_2.a;
        }
    }
}
