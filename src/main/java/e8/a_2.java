/*
 * A subclass of t_2 that can tint its button with colours taken from the current theme. Passing
 * true to setUseMaterialThemeColors builds a four-state ColorStateList once, caches it and applies
 * it; passing false clears the tint. onAttachedToWindow applies the themed list again when the
 * flag is set but no tint list is present.
 */
package e8;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.t_2;

import app.R;
import app.functions.AppHolder;

public final class a_2 extends t_2 {
    /**
     * The row order must match the colours array: enabled and checked, enabled and unchecked,
     * disabled and checked, disabled and unchecked. A minus sign marks a state that must be
     * absent.
     */
    public static final int[][] stateTintStates = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public a_2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built only on first use and returned from the cache after that, so later
        // theme changes are not picked up.
        if (this.materialTintList == null) {
            int[] colors = new int[4];
            int controlActivated = AppHolder.resolveColorAttr(R.attr.colorControlActivated, this);
            int onSurface = AppHolder.resolveColorAttr(R.attr.colorOnSurface, this);
            int surface = AppHolder.resolveColorAttr(R.attr.colorSurface, this);
            // Only the enabled and checked entry uses the activated colour, at factor 1.0. The
            // other three use colorOnSurface, at 0.54 when enabled and 0.38 when disabled.
            colors[0] = AppHolder.compositeColor(1.0f, surface, controlActivated);
            colors[1] = AppHolder.compositeColor(0.54f, surface, onSurface);
            colors[2] = AppHolder.compositeColor(0.38f, surface, onSurface);
            colors[3] = AppHolder.compositeColor(0.38f, surface, onSurface);
            this.materialTintList = new ColorStateList(stateTintStates, colors);
        }
        return this.materialTintList;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint list already present at attach time is left in place.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }
}
