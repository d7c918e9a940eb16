/*
 * Turns a drag delta into a clamped offset and a 0 to 1 fraction kept in shared state. Each call
 * marks dragging. When the chapter list is non-empty and the viewport and content heights are both
 * positive, it adds the delta to the stored offset, clamps the sum to a range ending at a computed
 * maximum, and stores offset divided by that maximum as the fraction.
 */
package app.comics.ui2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.functional.Lambda1;
import app.ui.CloseableUtil;

import kotlin.Unit;

import g3.DensityScope;

import java.util.List;

import zf.FloatRangeUtils;

public final class DragOffsetUpdater implements Lambda1 {
    public final State $chapterList$delegate;
    public final DensityScope $this_with;
    public final MutableState $dragging$delegate;
    public final MutableState $viewportHeight$delegate;
    public final MutableState $contentHeight$delegate;
    public final MutableState $headerMetrics$delegate;
    public final MutableState $dragOffset$delegate;
    public final MutableState $dragFraction$delegate;

    public DragOffsetUpdater(DensityScope density, MutableState state, State chapterList, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6) {
        this.$this_with = density;
        this.$dragging$delegate = state;
        this.$chapterList$delegate = chapterList;
        this.$viewportHeight$delegate = state2;
        this.$contentHeight$delegate = state3;
        this.$headerMetrics$delegate = state4;
        this.$dragOffset$delegate = state5;
        this.$dragFraction$delegate = state6;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object obj) {
        float floatValue = (Float) obj;
        // Dragging is set before the guards, so it turns true even when no offset update follows.
        this.$dragging$delegate.setValue(true);
        if (!((List) this.$chapterList$delegate.getValue()).isEmpty() && CatalogMenuViewKt.getViewportHeight(this.$viewportHeight$delegate) > 0 && CatalogMenuViewKt.getIntValue(this.$contentHeight$delegate) > 0) {
            // The maximum is content height minus header metrics minus 15 dp in pixels. Example:
            // content 1000 px, header 200 px, and 15 dp converting to 30 px give 770.
            float maxOffset = ((Number) this.$contentHeight$delegate.getValue()).intValue() - ((Number) this.$headerMetrics$delegate.getValue()).intValue() - CloseableUtil.dpToPx(15, this.$this_with.getDensity());
            // A zero or negative maximum would make the fraction below infinite, NaN or negative,
            // so the update is skipped.
            if (maxOffset <= 0.0f) {
                return Unit.INSTANCE;
            }
            MutableState state = this.$dragOffset$delegate;
            // Example with a maximum of 770: offset 700 plus a delta of 100 clamps to 770, giving
            // fraction 1.0; a delta of -800 clamps to 0, giving fraction 0.
            state.setValue(FloatRangeUtils.clamp(((Number) state.getValue()).floatValue() + floatValue, 0.0f, maxOffset));
            float createOffsetFraction = ((Number) this.$dragOffset$delegate.getValue()).floatValue() / maxOffset;
            this.$dragFraction$delegate.setValue(createOffsetFraction);
        }
        return Unit.INSTANCE;
    }
}
