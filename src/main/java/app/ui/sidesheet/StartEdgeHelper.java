/*
 * Supplies the sheet geometry for a sheet anchored to the left edge of its CoordinatorLayout. It
 * reads the left margin and treats a positive velocity as forward. Offsets come from sheet.l,
 * sheet.n and sheet.o, and are recomputed on each call.
 */
package app.ui.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class StartEdgeHelper extends SheetOffsetHelper {
    public final SideSheetBehavior<? extends View> sheet;

    public StartEdgeHelper(final SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    @Override
    public <V extends View> int getEdgeOffset(final V view) {
        return view.getRight() + this.sheet.o;
    }

    @Override
    public int getForwardSwipeDirection() {
        return 1;
    }

    @Override
    public int getHiddenOffset() {
        // The hidden offset sits fully to the left, at -l, independent of o.
        return -this.sheet.l;
    }

    @Override
    public int getInnerMargin() {
        return this.sheet.o;
    }

    @Override
    public int getMargin(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public int getMaxOffset() {
        // For example, n=0 and o=16 give 16. Negative sums clamp to 0.
        return Math.max(0, this.sheet.n + this.sheet.o);
    }

    @Override
    public int getMinOffset() {
        // For example, l=300 and o=16 give -316.
        return -this.sheet.l - this.sheet.o;
    }

    @Override
    public int getParentEdge(final CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }

    @Override
    public boolean isFastFling(final float velocity, final float crossVelocity) {
        // A fling counts only when horizontal speed dominates the cross axis and exceeds 500.
        if (Math.abs(velocity) > Math.abs(crossVelocity)) {
            final float abs = Math.abs(velocity);
            this.sheet.getClass();
            if (abs > 500) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isForwardSwipe(final float velocity) {
        return velocity > 0.0f;
    }

    @Override
    public boolean shouldHide(final View view) {
        // With the figures above the threshold is (16 + 316) / 2 = 166, so a right edge below 166
        // hides.
        return view.getRight() < (this.getMaxOffset() - this.getMinOffset()) / 2;
    }

    @Override
    public boolean shouldSettle(final View view, final float velocity) {
        final float edge = view.getLeft();
        final SideSheetBehavior<? extends View> sheet = this.sheet;
        // The projected left edge, velocity times sheet.k plus left, must exceed 0.5 in magnitude.
        final float abs = Math.abs(velocity * sheet.k + edge);
        sheet.getClass();
        return abs > 0.5f;
    }

    @Override
    public void setMargin(final ViewGroup.MarginLayoutParams marginLayoutParams, final int position, final int leftMargin) {
        // Unlike the end-edge variant, this writes the supplied margin unchanged, and only when
        // position is at most sheet.m.
        if (position <= this.sheet.m) {
            marginLayoutParams.leftMargin = leftMargin;
        }
    }

    @Override
    public float toFraction(final int offset) {
        final float minOffset = this.getMinOffset();
        // This maps min to 0 and max to 1. With min=-316 and max=16, an offset of -150 gives 166 /
        // 332 = 0.5.
        return (offset - minOffset) / (this.getMaxOffset() - minOffset);
    }
}
