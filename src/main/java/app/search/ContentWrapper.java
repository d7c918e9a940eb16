/*
 * Captures the arguments of a SearchPage call and replays them each time invoke runs with a
 * Composer. Two int fields carry the change and default masks.
 */
package app.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose3.PageWrapper;

public final class ContentWrapper implements sf.p_2 {
    public final b0.c_2.m_2 $contentPadding;
    public final boolean $enabled;
    public final androidx.compose.runtime.internal.ComposableLambda $expandableContent;
    public final float $maxContentHeight;
    public final boolean $onSearch;
    /**
     * Used as the change mask: invoke ORs in bit 0 and passes the result through
     * updateChangedFlags.
     */
    public final int $shimmerInverseColor;
    /**
     * Used as the default mask and passed unchanged as SearchPage's last argument.
     */
    public final int $shimmerMainColor;
    public final PageWrapper $state;

    public ContentWrapper(PageWrapper pageWrapper, b0.c_2.m_2 padding, boolean z, androidx.compose.runtime.internal.ComposableLambda composableLambda, float f, boolean z2, int i, int i2) {
        this.$state = pageWrapper;
        this.$contentPadding = padding;
        this.$enabled = z;
        this.$expandableContent = composableLambda;
        this.$maxContentHeight = f;
        this.$onSearch = z2;
        this.$shimmerInverseColor = i;
        this.$shimmerMainColor = i2;
    }

    private static final Object invoke$SearchPage(PageWrapper pageWrapper, b0.c_2.m_2 padding, boolean z, androidx.compose.runtime.internal.ComposableLambda composableLambda, float f, boolean z2, Composer composer, int i, int i2) {
        SearchPageKt.SearchPage(pageWrapper, padding, z, composableLambda, f, z2, composer, i, i2);
        return df.b0_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Arguments are positional. The two booleans $enabled and $onSearch go third and sixth, so
        // swapping them would still compile. obj must be a Composer.
        return invoke$SearchPage(this.$state, this.$contentPadding, this.$enabled, this.$expandableContent, this.$maxContentHeight, this.$onSearch, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$shimmerInverseColor | 1), this.$shimmerMainColor);
    }
}
