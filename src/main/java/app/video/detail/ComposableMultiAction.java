/*
 * Collects eight callbacks behind one Lambda2, selected by kind. Most of them render a composable
 * from the two captured values. Kind 1 turns a pointer drag into a fraction from 0 to 1 for a
 * callback, kind 2 computes lazy grid column sizes and offsets, and kind 4 opens a video's detail
 * page. Values are stored untyped and cast in invoke, so the constructor used must place each
 * value where its kind expects it.
 */
package app.video.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import app.accountrecovery.AccountRecoveryScreenKt;
import app.accountrecovery.AccountRecoveryViewModel;
import app.account.AccountSettingsKt;
import app.compose.ArrangementKt;
import app.compose.layout.ResetFlagRef;
import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functional.Lambda2;
import app.nav.NavigationKt;
import textaction.TextActionIcon;
import androidx.compose.foundation.lazy.LazyListState;
import diagnostics.Diagnostics;
import app.util.collections.TagUtils;

import com.video.bean.Video;

import input.ArrangeResult;
import input.PointerInputChange;

import kotlin.Unit;

import grid.SpanProvider;

import androidx.compose.ui.unit.Constraints;
import unit.DensityScope;
import unit.LayoutDirection;

import lottery.ui.LotteryRulesDialog;

import kotlin.jvm.internal.Intrinsics;

import withdraw.WithdrawDialogs;

import geometry.DragOffset;

public final class ComposableMultiAction implements Lambda2 {
    public final Object arg0;
    public final Object arg1;
    public final int kind;

    /**
     * Here kind is taken from the second int.
     */
    public ComposableMultiAction(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    /**
     * Here kind is the middle parameter, and the objects are stored in the order given.
     */
    public ComposableMultiAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    /**
     * Fixes kind 4 and stores the context in arg1 and the video in arg0, the reverse of the
     * parameter order.
     */
    public ComposableMultiAction(Context context, Video video) {
        this.kind = 4;
        this.arg1 = context;
        this.arg0 = video;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i == 0) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            VideoDetailScreens.CommentSection((Video) this.arg0, (LazyListState) this.arg1, composer, e4_2.j(1));
            return Unit.INSTANCE;
        } else if (i == 1) {
            PointerInputChange pointerInputChange = (PointerInputChange) obj;
            DragOffset dragOffset = (DragOffset) obj2;
            Intrinsics.checkNotNullParameter(pointerInputChange, "change");
            // arg1 holds a width as an Int state. The callback is skipped while the width is zero
            // or negative, which also avoids dividing by zero. The upper 32 bits of the packed
            // position are read as a float x. With width 200, x at 50 gives 0.25, x at -10 is
            // clamped to 0 and x at 250 is clamped to 1.
            if (((Number) ((MutableState) this.arg1).getValue()).intValue() > 0) {
                // Horizontal position as a fraction of the stored width, clamped to [0, 1]
                float intBitsToFloat = Float.intBitsToFloat((int) (pointerInputChange.position >> 32)) / ((Number) ((MutableState) this.arg1).getValue()).intValue();
                if (intBitsToFloat < 0.0f) {
                    intBitsToFloat = 0.0f;
                }
                if (intBitsToFloat > 1.0f) {
                    intBitsToFloat = 1.0f;
                }
                ((Lambda1) this.arg0).invoke(Float.valueOf(intBitsToFloat));
            }
            return Unit.INSTANCE;
        } else if (i == 2) {
            DensityScope densityScope = (DensityScope) obj;
            Constraints constraints = (Constraints) obj2;
            // An unbounded max width only logs a warning, and layout still proceeds with
            // Integer.MAX_VALUE as the width.
            if (Constraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                Diagnostics.warn("LazyVerticalGrid's width should be bound by parent.");
            }
            int maxWidth = Constraints.maxWidth(constraints.value);
            ArrangementKt.HorizontalArrangement horizontalArrangement = (ArrangementKt.HorizontalArrangement) this.arg1;
            // Spacing is rounded to whole pixels once. The span provider then uses it with the max
            // width to produce the column sizes, which are converted to an int array.
            int roundToPx = densityScope.roundToPx(horizontalArrangement.spacing());
            int[] intArray = TagUtils.toIntArray(((SpanProvider) this.arg0).spanSizes(densityScope, maxWidth, roundToPx));
            int[] iArr = new int[intArray.length];
            // The arrangement is always asked for left-to-right layout and writes into a positions
            // array of the same length. The result pairs each column size with its offset.
            horizontalArrangement.arrange(densityScope, maxWidth, intArray, LayoutDirection.Ltr, iArr);
            return new ArrangeResult(intArray, iArr);
        } else if (i == 3) {
            Composer composer2 = (Composer) obj;
            ((Integer) obj2).getClass();
            WithdrawDialogs.showWithdrawDialog((MutableState) this.arg0, (Lambda0) this.arg1, composer2, e4_2.j(1));
            return Unit.INSTANCE;
        } else if (i == 4) {
            Video video = (Video) obj;
            Context context = (Context) obj2;
            // Both invoke arguments are only null-checked; navigation uses the captured context
            // and the captured video's id instead.
            Intrinsics.checkNotNullParameter(video, "<unused var>");
            Intrinsics.checkNotNullParameter(context, "<unused var>");
            NavigationKt.openVideoDetail((Context) this.arg1, ((Video) this.arg0).id);
            return Unit.INSTANCE;
        } else if (i != 5) {
            Composer composer3 = (Composer) obj;
            ((Integer) obj2).getClass();
            if (i == 6) {
                LotteryRulesDialog.showDialog((MutableState) this.arg0, (ResetFlagRef) this.arg1, composer3, e4_2.j(1));
                return Unit.INSTANCE;
            } else if (i != 7) {
                AccountRecoveryScreenKt.AccountRecoveryScreen((AccountRecoveryViewModel) this.arg0, (Lambda0) this.arg1, composer3, e4_2.j(1));
                return Unit.INSTANCE;
            } else {
                ((TextActionIcon) this.arg0).draw((Drawable) this.arg1, composer3, e4_2.j(49));
                return Unit.INSTANCE;
            }
        } else {
            Composer composer4 = (Composer) obj;
            ((Integer) obj2).getClass();
            AccountSettingsKt.showInfoRow((String) this.arg0, (String) this.arg1, composer4, e4_2.j(7));
            return Unit.INSTANCE;
        }
    }
}
