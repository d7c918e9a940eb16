/*
 * Holds the arguments of one VideoCommentDialog call and repeats that call when invoked with a
 * Composer and an Integer. The Integer is only type-checked.
 */
package app.comments.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functional.Lambda2;

import kotlin.Unit;

public final class ComposeRestartLambda implements Lambda2 {
    public final Lambda1 onCommentAction;
    public final int defaultFlags;
    public final int changedFlags;
    public final Lambda0 onDismiss;
    public final long stateKey;

    public ComposeRestartLambda(long j, Lambda0 lambda0, Lambda1 lambda1, int i, int i2) {
        this.stateKey = j;
        this.onDismiss = lambda0;
        this.onCommentAction = lambda1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed flags are or-ed with 1 and passed through e4_2.j before the call,
        // while defaultFlags go through as stored.
        int i = e4_2.j(this.changedFlags | 1);
        VideoCommentDialogKt.VideoCommentDialog(this.stateKey, this.onDismiss, this.onCommentAction, composer, i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
