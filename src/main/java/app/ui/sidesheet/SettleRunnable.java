/*
 * Applies a target state to the sheet's view once that view can be reached. It is built and either
 * run or posted by SheetStateAction.
 */
package app.ui.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable implements Runnable
{
    public final SideSheetBehavior sheet;
    public final int state;
    
    public SettleRunnable(final SideSheetBehavior sheet, final int state) {
        this.sheet = sheet;
        this.state = state;
    }
    
    @Override
    public void run() {
        final SideSheetBehavior sheet = this.sheet;
        final View view = (View)sheet.p.get();
        // If the view is gone by the time this runs, the state is silently not applied.
        if (view != null) {
            sheet.u(view, this.state, false);
        }
    }
}
