/*
 * Builds the placement step of a horizontally scrolling text layout. Each call recomputes the
 * scroll position from the current cursor rectangle, then places the content shifted by that
 * offset. State is shared through the HorizontalScrollLayout, whose scrollerPosition is both
 * written and then read within one call.
 */
package app.layout.measure;

import androidx.compose.runtime.z3;

import kotlin.Unit;

import app.editing.ErrorCodes;

import app.functional.Lambda1;

import app.gestures.Orientation;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import app.text.TextLayoutResult;

import app.unit.LayoutDirection;

public final class MeasureBlock implements Lambda1 {
    public final HorizontalScrollLayout layout;
    public final MeasureScope measureScope;
    public final Placeable placeable;
    public final int maxWidth;

    public MeasureBlock(final HorizontalScrollLayout layout, final MeasureScope measureScope, final Placeable placeable, final int maxWidth) {
        this.layout = layout;
        this.measureScope = measureScope;
        this.placeable = placeable;
        this.maxWidth = maxWidth;
    }

    @Override
    public final Object invoke(Object o) {
        final Placeable.PlacementScope $this$MeasurePolicy$receiver = (Placeable.PlacementScope) o;
        final TextLayoutProxy layoutProxy = this.layout.textLayoutProvider.invoke();
        // There may be no text layout yet. In that case null is passed to ErrorCodes.cursorRect
        // instead of skipping the update.
        final TextLayoutResult animatedBounds = (layoutProxy != null) ? layoutProxy.layoutResult : null;
        // Layout direction is read on every placement, so a change between LTR and RTL takes
        // effect on the next pass.
        final boolean rtl = this.measureScope.getLayoutDirection() == LayoutDirection.Rtl;
        final Placeable placeable = this.placeable;
        // Update the horizontal scroll from the cursor rect, then place the content shifted by the scroll offset
        this.layout.scrollerPosition.update(Orientation.Horizontal, ErrorCodes.cursorRect($this$MeasurePolicy$receiver, this.layout.cursorOffset, this.layout.transformedText, animatedBounds, rtl, placeable.width), this.maxWidth, placeable.width);
        // The offset is read after the update above, so this pass uses the value just computed.
        // Math.round of its negation moves the content left. For example, an offset of 37.6 gives
        // an x of -38; y stays 0.
        Placeable.PlacementScope.place($this$MeasurePolicy$receiver, placeable, Math.round(-((z3) this.layout.scrollerPosition.offset).n()), 0);
        return Unit.INSTANCE;
    }
}
