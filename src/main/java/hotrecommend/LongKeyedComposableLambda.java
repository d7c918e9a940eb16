/*
 * On each invoke, calls ComicHotRecommendViewKt.ComicHotRecommendContent with the stored long key
 * and the given Composer.
 */
package hotrecommend;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import df.b0_2;

import app.functional.p_2;

public final class LongKeyedComposableLambda implements p_2 {
    public final long key;

    public LongKeyedComposableLambda(long j, int i) {
        this.key = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flag word is built from the constant 1 alone, so every instance passes the same
        // value.
        int mixBits = e4_2.j(1);
        ComicHotRecommendViewKt.ComicHotRecommendContent(this.key, composer, mixBits);
        return b0_2.a;
    }
}
