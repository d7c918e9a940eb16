/*
 * Restart lambda that replays SearchIconKt.SearchIcon with a stored modifier, alpha, SearchType
 * and ColorFilter.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ColorFilter;
import kotlin.Unit;
import app.functional.Lambda2;
import androidx.compose.ui.Modifier;
import com.video.business.search.SearchType;

public final class SearchTypeFilterBlock implements Lambda2 {
    public final Modifier modifier;
    /**
     * alpha is a float passed second, between the modifier and searchType.
     */
    public final float alpha;
    public final SearchType searchType;
    public final ColorFilter colorFilter;
    public final int changed;

    public SearchTypeFilterBlock(Modifier modifier, float alpha, SearchType searchType, ColorFilter colorFilter, int changed) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.searchType = searchType;
        this.colorFilter = colorFilter;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only one mask is stored. It is forced with bit 0 and run through updateChangedFlags, so
        // SearchIcon receives no second int mask.
        int h = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        float alpha = this.alpha;
        SearchIconKt.SearchIcon(modifier, alpha, this.searchType, this.colorFilter, composer, h);
        return Unit.INSTANCE;
    }
}
