/*
 * Replays ComicHotRecommendViewKt.ComicCategoryPager with the captured list and long key each time
 * it is invoked with a Composer.
 */
package hotrecommend;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import df.b0_2;

import java.util.List;

import app.functional.p_2;

public final class ListKeyedComposableLambda implements p_2 {
    public final int flags;
    public final List items;
    public final long key;

    /**
     * The int argument comes before the long but is stored as flags, while the long becomes key.
     */
    public ListKeyedComposableLambda(List list, int i, long j) {
        this.items = list;
        this.key = j;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int mixBits = e4_2.j(this.flags | 1);
        ComicHotRecommendViewKt.ComicCategoryPager(this.items, this.key, composer, mixBits);
        return b0_2.a;
    }
}
