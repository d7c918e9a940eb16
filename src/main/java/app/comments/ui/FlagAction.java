package app.comments.ui;

import androidx.compose.runtime.MutableState;

import app.callbacks.VideoUtil;
import app.crypto.BitmapResult;
import app.functional.Lambda0;

import kotlin.Unit;

public final class FlagAction implements Lambda0 {
    public final int classId;
    public final MutableState holder;

    public FlagAction(int i, MutableState mutableState) {
        this.classId = i;
        this.holder = mutableState;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.holder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = this.holder;
                // The +0.5 is added after dividing by the scale, so the final int cast
                // rounds. For example, 3/2 with a scale ratio of 0.5 gives 1.5/0.5+0.5 = 3.5, i.e. 3.
                return Integer.valueOf((int) ((((BitmapResult) mutableState.getValue()).numerator / ((BitmapResult) mutableState.getValue()).denominator)
                        / (VideoUtil.scaleNumerator / VideoUtil.scaleDenominator) + 0.5f));
            // Reached by every classId other than 0 and 1.
            default:
                this.holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
