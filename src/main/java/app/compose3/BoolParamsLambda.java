/*
 * Composable restart lambda that calls systemBarVisibilityEffect again with the two captured
 * booleans and the stored count and index.
 */
package app.compose3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.functional.Lambda2;

public final class BoolParamsLambda implements Lambda2 {
    public final boolean showBorder;
    public final boolean showDivider;
    public final int count;
    public final int index;

    /**
     * count is the caller's changed bitmask and index its default-parameter mask; both are stored
     * unchanged for the replay.
     */
    public BoolParamsLambda(int count, int index, boolean showBorder, boolean showDivider) {
        this.showBorder = showBorder;
        this.showDivider = showDivider;
        this.count = count;
        this.index = index;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        androidx.compose.runtime.Composer composer = ((Composer) composerArg);
        ((Integer) changedArg).intValue();
        // Setting bit 0 of count with count | 1 before conversion marks the call as forced; index
        // goes through as the last argument.
        SystemBarExtensionKt.systemBarVisibilityEffect(this.showBorder, this.showDivider, composer, androidx.compose.runtime.e4_2.j((count | 1)), index);
        return Unit.INSTANCE;
    }
}
