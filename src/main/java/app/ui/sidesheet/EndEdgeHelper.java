/*
 * Supplies the sheet geometry for a sheet anchored to the right edge of its CoordinatorLayout. It
 * reads the right margin and treats a negative velocity as forward. Every offset is derived from
 * sheet.m, sheet.l and sheet.o, so it is recomputed from the behaviour's current values on each
 * call rather than cached.
 */
package app.ui.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class EndEdgeHelper extends SheetOffsetHelper {
    public final SideSheetBehavior<? extends View> sheet;

    public EndEdgeHelper(final SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    @Override
    public <V extends View> int getEdgeOffset(final V view) {
        return view.getLeft() - this.sheet.o;
    }

    @Override
    public int getForwardSwipeDirection() {
        return 0;
    }

    @Override
    public int getHiddenOffset() {
        return this.getMaxOffset();
    }

    @Override
    public int getInnerMargin() {
        return this.sheet.m;
    }

    @Override
    public int getMargin(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public int getMaxOffset() {
        // The result is clamped to 0. For example, m=1080, l=300 and o=16 give 764.
        return Math.max(0, this.sheet.m - this.sheet.l - this.sheet.o);
    }

    @Override
    public int getMinOffset() {
        return this.sheet.m;
    }

    @Override
    public int getParentEdge(final CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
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
        return velocity < 0.0f;
    }

    @Override
    public boolean shouldHide(final View view) {
        final int left = view.getLeft();
        final int m = this.sheet.m;
        // Integer division picks the midpoint. With m=1080 and a max offset of 764 the threshold
        // is 922, so a left edge of 950 hides.
        return left > (this.getMaxOffset() + m) / 2;
    }

    @Override
    public boolean shouldSettle(final View view, final float velocity) {
        final float edge = view.getRight();
        final SideSheetBehavior<? extends View> sheet = this.sheet;
        final float abs = Math.abs(velocity * sheet.k + edge);
        sheet.getClass();
        // The projected edge is velocity times sheet.k plus the right edge. Its magnitude must
        // exceed 0.5.
        return abs > 0.5f;
    }

    @Override
    public void setMargin(final ViewGroup.MarginLayoutParams marginLayoutParams, final int position, final int rightMargin) {
        final int m = this.sheet.m;
        // Positions beyond m leave the margin untouched. Otherwise the margin becomes the gap m -
        // position.
        if (position <= m) {
            marginLayoutParams.rightMargin = m - position;
        }
    }

    @Override
    public float toFraction(final int offset) {
        final float m = this.sheet.m;
        // This is float division, which maps the max offset to 1 and m to 0. With m=1080 and
        // max=764, an offset of 922 gives 0.5. If max equals m, the result is NaN or infinite
        // instead of an exception.
        return (m - offset) / (m - this.getMaxOffset());
    }
}
