/*
 * Holds the arguments of one ComicCardsKt.comicCard call and replays them when invoked with a
 * Composer, so one comic card can be drawn from a stored two-argument function. defaultsMask is
 * passed through untouched beside the adjusted changed value.
 */
package app.comic.ranking;

import androidx.compose.runtime.e4_2;

import com.video.business.discovery.norveVo.beans.ComicItem;

import df.b0_2;

import app.functional.p_2;

public final class ComicItemLambda implements p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ComicItem comicItem;
    public final boolean flag;
    public final float factor;
    public final int changed;
    /**
     * Forwarded as the last argument of comicCard exactly as it was given at construction.
     */
    public final int defaultsMask;

    public ComicItemLambda(androidx.compose.ui.Modifier modifier, ComicItem comicItem, boolean flag, float factor, int changed, int defaultsMask) {
        this.modifier = modifier;
        this.comicItem = comicItem;
        this.flag = flag;
        this.factor = factor;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is forced on before e4_2.j, so changed 0 and changed 1 both become e4_2.j(1).
        int flags = e4_2.j(this.changed | 1);
        ((Number) obj2).intValue();
        ComicCardsKt.comicCard(this.modifier, this.comicItem, this.flag, this.factor, (androidx.compose.runtime.Composer) obj, flags, this.defaultsMask);
        return b0_2.a;
    }
}
