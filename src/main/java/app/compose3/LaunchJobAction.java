/*
 * Builds an action that first runs the optional onCancel callback and then, when cancelPrevious is
 * true, replaces the coroutine Job held in the height state. The old job is cancelled before a new
 * one running ScrollClickModifierKt.centerScrollBlock(delayMs, width) is launched in scope. As a
 * result, repeated calls leave only the newest job in that state.
 */
package app.compose3;

import androidx.compose.runtime.MutableState;

import a7.CoroutineLauncher;
public final class LaunchJobAction implements sf.a_2 {
    public final sf.a_2 onCancel;
    public final boolean cancelPrevious;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState height;
    public final androidx.compose.foundation.lazy.LazyListState delayMs;
    public final int width;

    public LaunchJobAction(sf.a_2 onCancel, boolean cancelPrevious, kotlinx.coroutines.CoroutineScope scope, MutableState height, androidx.compose.foundation.lazy.LazyListState delayMs, int width) {
        this.onCancel = onCancel;
        this.cancelPrevious = cancelPrevious;
        this.scope = scope;
        this.height = height;
        this.delayMs = delayMs;
        this.width = width;
    }

    @Override
    public final Object invoke() {
        sf.a_2 onCancel = this.onCancel;
        if (onCancel != null) {
            onCancel.invoke();
        }
        // With cancelPrevious false, the state and the scope are left untouched.
        if (this.cancelPrevious) {
            MutableState mutableState = this.height;
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) mutableState.getValue();
            if (job != null) {
                job.cancel(null);
            }
            kotlin.jvm.functions.Function2 centerScrollJob = ScrollClickModifierKt.centerScrollBlock(this.delayMs, this.width);
            // Storing the new Job is what lets the next call find and cancel it.
            mutableState.setValue(CoroutineLauncher.launch(this.scope, null, centerScrollJob, 3));
        }
        return df.b0_2.a;
    }
}
