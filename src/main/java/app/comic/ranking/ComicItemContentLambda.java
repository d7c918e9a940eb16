/*
 * Captures the arguments of one ComicRankingDetailViewKt.ComicItemCard call so it can be replayed
 * later through the two-argument p_2 interface. The Composer comes in as the first argument of
 * invoke, and the stored index, item, click handler and content are forwarded with it.
 */
package app.comic.ranking;

import androidx.compose.runtime.e4_2;

import com.video.business.discovery.norveVo.beans.ComicItem;

import df.b0_2;

import app.functional.a_2;
import app.functional.p_2;

public final class ComicItemContentLambda implements p_2 {
    public final int index;
    public final ComicItem comicItem;
    public final a_2 onClick;
    public final p_2 content;
    public final int changed;

    public ComicItemContentLambda(int index, ComicItem comicItem, a_2 onClick, p_2 content, int changed) {
        this.index = index;
        this.comicItem = comicItem;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed is ORed with 1 before it goes through e4_2.j, so bit 0 is always set in what the
        // card receives; for changed 6 the argument is e4_2.j(7).
        int flags = e4_2.j(this.changed | 1);
        ((Number) obj2).intValue();
        ComicRankingDetailViewKt.ComicItemCard(this.index, this.comicItem, this.onClick, this.content, (androidx.compose.runtime.Composer) obj, flags);
        return b0_2.a;
    }
}
