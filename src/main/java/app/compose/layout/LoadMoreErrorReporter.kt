/*
 * Coroutine block that shows a toast for a failed load. create builds a fresh copy holding the
 * same error for each completion, and invoke runs that copy at once with Unit. invokeSuspend
 * checks the incoming result, then posts oi.c0_2.m(error) through ToastUtil.instance. It has no
 * suspension point, so it finishes in one step.
 */
package app.compose.layout

import app.crypto.ToastUtil
import androidx.compose.runtime.*

@jf.e_2(
    c = "com.video.commonBusinessUi.ViewStateExtensionKt\$BaseLoadMoreDataFailedView\$1\$1",
    f = "ViewStateExtension.kt",
    l = [],
    m = "invokeSuspend",
)
class LoadMoreErrorReporter(
    val error: Throwable,
    continuation: hf.d_2<in LoadMoreErrorReporter>?,
) : jf.i_2(2, continuation as hf.d_2<Any?>?), sf.p_2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: hf.d_2<*>): hf.d_2<df.b0_2> {
        return LoadMoreErrorReporter(error, completion as hf.d_2<in LoadMoreErrorReporter>) as hf.d_2<df.b0_2>
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as hf.d_2<*>) as LoadMoreErrorReporter).invokeSuspend(df.b0_2.a)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        df.o_2.b(result)
        // Shows the error message as a toast.
        ToastUtil.showDefault(ToastUtil.instance, oi.c0_2.m(error))
        return df.b0_2.a
    }
}
