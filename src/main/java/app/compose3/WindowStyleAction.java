/*
 * Makes a dialog window look like the activity behind it, at most once per applied state. It
 * copies the activity window's attributes while keeping the dialog's own window type, clears the
 * background, matches the activity decor size, and sets the bar colors from the style. It then
 * picks an insets controller by SDK level to set light status bars. The dismissed and applied
 * states are shared with the caller and gate the whole step.
 */
package app.compose3;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import app.functional.Lambda0;
import insets.KeyboardController;
import insets.WindowInsetsControllerApi20;
import insets.WindowInsetsControllerApi30;
import insets.WindowInsetsControllerApi35;

public final class WindowStyleAction implements Lambda0 {
    public final TransitionStyle style;
    public final MutableState dismissed;
    public final Window activityWindow;
    public final Window dialogWindow;
    public final MutableState applied;
    public final View view;

    public WindowStyleAction(Window activityWindow, Window dialogWindow, TransitionStyle style, View view, MutableState dismissed, MutableState applied) {
        this.activityWindow = activityWindow;
        this.dialogWindow = dialogWindow;
        this.style = style;
        this.view = view;
        this.dismissed = dismissed;
        this.applied = applied;
    }

    @Override
    public final java.lang.Object invoke() {
        Window activity = activityWindow;
        if (activity != null) {
            Window dialog = dialogWindow;
            // Nothing happens without both windows or once dismissed is true.
            if (dialog != null && !(Boolean) dismissed.getValue()) {
                // applied makes the work run once; resetting it to false lets the next call apply
                // the style again.
                if (!(Boolean) applied.getValue()) {
                    WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();
                    params.copyFrom(activity.getAttributes());
                    // The dialog keeps its own window type; copying the activity's type instead
                    // would change what kind of window the dialog is.
                    params.type = (dialog.getAttributes()).type;
                    dialog.setAttributes(params);
                    // android.R.color.transparent
                    dialog.setBackgroundDrawableResource(17170445);
                    // If the activity decor view has not been laid out yet, its width and height
                    // read 0 here.
                    dialog.setLayout(activity.getDecorView().getWidth(), activity.getDecorView().getHeight());
                    TransitionStyle style = this.style;
                    // Status bar takes the style's backgroundColor and the navigation bar its
                    // contentColor, each converted to an ARGB int.
                    dialog.setStatusBarColor(ColorKt.toArgb_8_81llA(style.backgroundColor));
                    dialog.setNavigationBarColor(ColorKt.toArgb_8_81llA(style.contentColor));
                    KeyboardController keyboard = new KeyboardController(this.view);
                    // SDK 35 and above, SDK 30 to 34, and below 30 each get their own controller
                    // class; all receive the same dialog window and keyboard controller.
                    int sdkInt = Build.VERSION.SDK_INT;
                    (sdkInt >= 35 ? new WindowInsetsControllerApi35(dialog, keyboard)
                            : sdkInt >= 30 ? new WindowInsetsControllerApi30(dialog, keyboard)
                            : new WindowInsetsControllerApi20(dialog, keyboard)).setLightStatusBars(style.enabled);
                    // Set last, so a failure in any step above leaves applied false and the style
                    // is attempted again on the next call.
                    applied.setValue(true);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
