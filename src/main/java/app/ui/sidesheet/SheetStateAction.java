/*
 * Lets an accessibility command request a sheet state. It rejects the two transient states, 1 and
 * 2. Any other state is applied through a SettleRunnable when a sheet view exists, and through
 * sheet.s otherwise.
 */
package app.ui.sidesheet;

import android.view.View;
import android.view.ViewParent;

import androidx.media3.common.y0_2;

import app.accessibility.ViewCommand;

import app.view.ViewAnimator;
import app.view.ViewHelpers;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.WeakHashMap;

public final class SheetStateAction implements ViewCommand
{
    public final SideSheetBehavior sheet;
    public final int state;
    
    public SheetStateAction(final SideSheetBehavior sheet, final int state) {
        this.sheet = sheet;
        this.state = state;
    }
    
    @Override
    public boolean perform(final View view) {
        final SideSheetBehavior sheet = this.sheet;
        sheet.getClass();
        final int state = this.state;
        String stateName;
        if (state == 1) {
            stateName = "DRAGGING";
        }
        else {
            // States 1 and 2 skip this branch and reach the throw below. Every other value returns
            // true.
            if (state != 2) {
                if (sheet.p != null && sheet.p.get() != null) {
                    final View sheetView = (View)sheet.p.get();
                    final SettleRunnable settleRunnable = new SettleRunnable(sheet, state);
                    final ViewParent parent = sheetView.getParent();
                    // Defer the settle until after a pending layout pass
                    if (parent != null && parent.isLayoutRequested()) {
                        final WeakHashMap<View, ViewAnimator> animators = ViewHelpers.animatorMap;
                        if (sheetView.isAttachedToWindow()) {
                            sheetView.post((Runnable)settleRunnable);
                            return true;
                        }
                    }
                    settleRunnable.run();
                }
                else {
                    // When sheet.p or its referent is null, the state goes to sheet.s directly
                    // instead of through a runnable.
                    sheet.s(state);
                }
                return true;
            }
            stateName = "SETTLING";
        }
        // The message is assembled by y0_2.e from "STATE_", the name and the suffix.
        final String meta = y0_2.e(new StringBuilder("STATE_"), stateName, " should not be set externally.");
        throw new IllegalArgumentException(meta);
    }
}
