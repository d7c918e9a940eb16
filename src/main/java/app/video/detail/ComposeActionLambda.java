/*
 * Restarts composable functions or handles a drag, chosen by kind. Kinds 0 to 2 receive a Composer
 * and flags, derive new changed flags and call the detail pager, the loading state view or the
 * text action menu with the captured target and state. The remaining kind handles a horizontal
 * drag in the comic reader. It turns the drag distance into a fraction of a count held in state,
 * clamps the result to the range 0 to 1, and stores it in the view model and in local settings.
 */
package app.video.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.video.bean.Video;

import app.textaction.TextActionMenu;
import app.compose.ArrangementKt;
import app.comics.ui.ComicsReadVm;
import composition.TrackedLambda;
import core.Done;
import app.functional.Lambda2;
import geometry.PackedPoint;
import paging.PageState;
import pointer.PointerChange;
import reflect.PropertyRef;
import app.settings.LocalData;
import ui.ViewModifier;
import app.compose.layout.StateViewKt;

public final class ComposeActionLambda implements Lambda2 {
    public final int kind;
    public final Object target;
    public final Object state;
    /**
     * For the restart kinds this holds the caller's flags; for the drag kind it is subtracted from
     * the state's count to form the divisor.
     */
    public final int argument;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is ORed into the saved flags before the restart call.
                int m = RecomposeScopeImplKt.updateChangedFlags(this.argument | 1);
                VideoDetailScreens.DetailPager((Video) this.target, (PageState) this.state, composer, m);
                return Done.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int m2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here the flags are fixed at 1, and the stored argument goes as the last
                // parameter instead.
                StateViewKt.LoadingState((ViewModifier) this.target, (ArrangementKt.ArrangementScope) this.state, composer2, m2, this.argument);
                return Done.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int m3 = RecomposeScopeImplKt.updateChangedFlags(this.argument | 1);
                TextActionMenu.Show((ViewModifier) this.target, (TrackedLambda) this.state, composer3, m3);
                return Done.INSTANCE;
            }
            default: {
                // Horizontal drag moves the reading progress, clamped to [0, 1].
                PointerChange change = (PointerChange) p1;
                PackedPoint dragDelta = (PackedPoint) p2;
                State countState = (MutableState) this.state;
                // Nothing changes when the count is zero or less, or when the reader has no
                // images.
                if (((Number) countState.getValue()).intValue() > 0) {
                    ComicsReadVm comicsReadVm = (ComicsReadVm) this.target;
                    if (!comicsReadVm.images.isEmpty()) {
                        float progressFraction = comicsReadVm.getProgressFraction();
                        // The upper 32 bits of the packed point hold the x coordinate as float
                        // bits; the y half is ignored.
                        float f = Float.intBitsToFloat((int) (dragDelta.packedValue >> 32));
                        // Example: progress 0.5, drag 50, count 400 and argument 300 give 0.5 + 50
                        // / 100 = 1.0.
                        float intValue = progressFraction + (f / (((Number) countState.getValue()).intValue() - this.argument));
                        float f2 = 0.0f;
                        if (intValue < 0.0f) {
                            intValue = 0.0f;
                        }
                        // Values below zero were already raised to 0, so f2 ends in the range 0 to
                        // 1.
                        if (intValue > 1.0f) {
                            f2 = 1.0f;
                        } else {
                            f2 = intValue;
                        }
                        comicsReadVm.lineSpacing.setValue(Float.valueOf(f2));
                        LocalData localData = LocalData.INSTANCE;
                        localData.getClass();
                        PropertyRef[] propertyArr = LocalData.propertyDelegates;
                        // Element 12 of the delegate table is passed as the property reference for
                        // the setter.
                        PropertyRef<Object> property = propertyArr[12];
                        LocalData.currentAutoScrollProgress.setValue(localData, property, f2);
                    }
                }
                return Done.INSTANCE;
            }
        }
    }

    /**
     * The int argument comes first and the kind second, unlike the field order.
     */
    public ComposeActionLambda(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.state = obj2;
        this.argument = i;
    }

    /**
     * Builds kind 1; i is not stored, and i2 becomes the argument.
     */
    public ComposeActionLambda(ViewModifier modifier, ArrangementKt.ArrangementScope arrangementScope, int i, int i2) {
        this(i2, 1, modifier, arrangementScope);
    }

    /**
     * Builds kind 3, the drag handler, from the reader view model and the count state.
     */
    public ComposeActionLambda(ComicsReadVm comicsReadVm, int i, MutableState mutableState) {
        this(i, 3, comicsReadVm, mutableState);
    }
}
