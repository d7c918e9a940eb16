/*
 * Declares the edge-specific geometry a side sheet needs: offsets, margins, fling and hide tests,
 * and offset-to-fraction mapping. EndEdgeHelper implements it for the right edge and
 * StartEdgeHelper for the left, so callers can stay edge-agnostic.
 */
package app.ui.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SheetOffsetHelper {
    public abstract <V extends View> int getEdgeOffset(V view);

    public abstract int getForwardSwipeDirection();

    public abstract int getHiddenOffset();

    public abstract int getInnerMargin();

    public abstract int getMargin(ViewGroup.MarginLayoutParams params);

    public abstract int getMaxOffset();

    public abstract int getMinOffset();

    public abstract int getParentEdge(CoordinatorLayout layout);

    public abstract boolean isFastFling(float velocity, float crossVelocity);

    public abstract boolean isForwardSwipe(float velocity);

    public abstract boolean shouldHide(View view);

    public abstract boolean shouldSettle(View view, float velocity);

    /**
     * Both shown implementations write the margin only when position is at most sheet.m.
     */
    public abstract void setMargin(ViewGroup.MarginLayoutParams params, int position, int margin);

    public abstract float toFraction(int offset);
}
