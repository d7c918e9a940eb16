/*
 * Prepares the path, paints and colors for drawing a shadow. These are a fill paint and a copy of
 * it, a transparent stroke paint, and a shadow paint that starts at the darkest of three black
 * tints. The static color and stop arrays are shared by every instance.
 */
package drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.view.ViewCompat;

import colors.ColorAlpha;

public final class ShadowPaints {

    /**
     * Three shadow colors pair with stops 0, 0.5 and 1, and four ambient colors pair with four
     * stops whose first two are both 0. Both color arrays start as all zeros.
     */
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowStops = {0f, 0.5f, 1f};

    public static final int[] ambientColors = new int[4];
    public static final float[] ambientStops = {0f, 0f, 0.5f, 1f};

    public final Path path = new Path();
    public final Paint strokePaint;
    public final Paint shadowPaint;
    public final int shadowStartColor;
    public final int shadowMidColor;
    public final int shadowEndColor;
    public final Paint fillPaint;
    public final Paint copyPaint;

    public ShadowPaints() {
        strokePaint = new Paint();
        shadowPaint = new Paint();
        // Each tint comes from the black state mask with alpha arguments 68, 20 and 0, descending
        // from start to end, so the shadow fades to fully clear.
        shadowStartColor = ColorAlpha.withAlpha(ViewCompat.MEASURED_STATE_MASK, 68);
        shadowMidColor = ColorAlpha.withAlpha(ViewCompat.MEASURED_STATE_MASK, 20);
        shadowEndColor = ColorAlpha.withAlpha(ViewCompat.MEASURED_STATE_MASK, 0);

        shadowPaint.setColor(shadowStartColor);
        strokePaint.setColor(Color.TRANSPARENT);

        // Flag 4 is Paint.DITHER_FLAG. copyPaint is built from fillPaint after the FILL style is
        // set, so it starts with both that flag and that style.
        fillPaint = new Paint(4);
        fillPaint.setStyle(Paint.Style.FILL);
        copyPaint = new Paint(fillPaint);
    }
}
