package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

import app.functions.AppHolder;

/**
 * The enabled and pressed pair passed to getColorForState to read the pressed ripple color.
 */
public final class RippleUtils {
    public static final int[] enabledPressedStates;

    static {
        int[] states = new int[2];
        // Fill array with enabled, pressed states
        states[0] = android.R.attr.state_enabled;
        states[1] = android.R.attr.state_pressed;
        enabledPressedStates = states;
    }

    public static final String TAG;

    static {
        TAG = ui.ripple.RippleUtils.class.getSimpleName();
    }

    /**
     * Cleans up a ColorStateList for use with ripples.
     * On API 27 and below, logs a warning when the default color is transparent while the
     * enabled and pressed color is not. Returns a transparent ColorStateList if input is null.
     *
     * @param color The ColorStateList to sanitize, may be null.
     * @return A non-null ColorStateList suitable for ripple effects.
     */
    public static ColorStateList sanitizeColor(ColorStateList color) {
        if (color != null) {
            // Only API 27 and below is checked. The list is returned unchanged whether or not the
            // warning is logged.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                    && Color.alpha(color.getDefaultColor()) == 0
                    && Color.alpha(color.getColorForState(enabledPressedStates, Color.TRANSPARENT)) != 0) {
                AppHolder.log(TAG, "Use a non-transparent color for the default color as it will be used to finish "
                        + "ripple animations.");
            }
            return color;
        }
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    /**
     * Checks whether the array contains [android.R.attr.state_enabled] together with
     * [android.R.attr.state_focused], [android.R.attr.state_hovered] or [android.R.attr.state_pressed].
     *
     * @param states The state set to check.
     * @return `true` if both conditions hold, `false` otherwise.
     */
    public static boolean hasActiveStates(int[] states) {
        boolean enabledActive = false;
        boolean hasOneTrueStateActive = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                enabledActive = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                hasOneTrueStateActive = true;
            }
        }
        // Order and repeats in the array do not matter. An empty array, or enabled alone, returns
        // false.
        return enabledActive && hasOneTrueStateActive;
    }
}
