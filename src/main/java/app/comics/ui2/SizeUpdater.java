/*
 * Takes a PackedSize and sets the poster height state to CloseableUtil.dpToPxRounded(39,
 * imageBoxWidth), so the stored height follows the image box width captured at construction.
 */
package app.comics.ui2;

import androidx.compose.runtime.MutableState;

import app.functional.Lambda1;
import app.ui.CloseableUtil;

import kotlin.Unit;

import g3.PackedSize;

public final class SizeUpdater implements Lambda1 {
    public final float $imageBoxWidth;
    public final MutableState $posterHeight$delegate;

    public SizeUpdater(float f, MutableState state) {
        this.$imageBoxWidth = f;
        this.$posterHeight$delegate = state;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object obj) {
        PackedSize size = (PackedSize) obj;
        Integer integer = CloseableUtil.dpToPxRounded(39, this.$imageBoxWidth);
        this.$posterHeight$delegate.setValue(integer);
        return Unit.INSTANCE;
    }
}
