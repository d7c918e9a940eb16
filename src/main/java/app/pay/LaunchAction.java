/*
 * Starts the payment jump as a coroutine when invoked. The captured states, pay action, context
 * and pay info are copied into locals. A two-argument lambda calling
 * PayJumpCoroutineKt.PayJumpCoroutine with them is built and handed, with the stored scope, to
 * a7.d_2.H. invoke returns as soon as that call returns.
 */
package app.pay;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import df.b0_2;

import kotlinx.coroutines.CoroutineScope;

/** Launches the payment coroutine in {@code scope}. */
public final class LaunchAction implements sf.a_2 {
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final PayAction payAction;
    public final Context context;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final PayInfo payInfo;

    public LaunchAction(CoroutineScope scope, MutableState firstState, PayAction payAction, Context context, MutableState secondState, MutableState thirdState, PayInfo payInfo) {
        this.scope = scope;
        this.firstState = firstState;
        this.payAction = payAction;
        this.context = context;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.payInfo = payInfo;
    }

    @Override
    public final Object invoke() {
        PayAction payAction = this.payAction;
        MutableState secondState = this.secondState;
        MutableState thirdState = this.thirdState;
        PayInfo payInfo = this.payInfo;
        MutableState firstState = this.firstState;
        Context context = this.context;
        // The lambda ignores its first parameter and passes only the second, cast to Continuation,
        // so the suspend call receives the continuation supplied by whoever runs the lambda.
        kotlin.jvm.functions.Function2 coroutine = (s, c) -> PayJumpCoroutineKt.PayJumpCoroutine(firstState, payAction, context, secondState, thirdState, payInfo, (kotlin.coroutines.Continuation) c);
        a7.d_2.H(this.scope, null, coroutine, 3);
        return b0_2.a;
    }
}
