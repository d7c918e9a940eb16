/*
 * Suspendable block that moves the pager to selectedTab as a resumable state machine driven by
 * label. create makes a fresh copy with the same flag, pager state and tab for each completion,
 * and invoke runs that copy at once with Unit.
 */
package app.compose.layout

@jf.e_2(
    c = "com.video.commonBusinessUi.DefaultScrollableTabRowKt\$DefaultScrollableTabRow\$3\$1\$1\$1\$1",
    f = "DefaultScrollableTabRow.kt",
    l = [107, 114],
    m = "invokeSuspend",
)
class ScrollToTabCoroutine(
    val enabled: Boolean,
    val pagerState: f0.l0_2,
    val selectedTab: Int,
    continuation: hf.d_2<in ScrollToTabCoroutine>?,
) : jf.i_2(2, continuation as hf.d_2<Any?>?), sf.p_2<Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 while waiting on the animated move, and 2 while waiting on the
     * direct move. Resuming in state 1 or 2 only checks the result and finishes; any other nonzero
     * value throws.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: hf.d_2<*>): hf.d_2<df.b0_2> {
        return ScrollToTabCoroutine(enabled, pagerState, selectedTab, completion as hf.d_2<in ScrollToTabCoroutine>) as hf.d_2<df.b0_2>
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as hf.d_2<*>) as ScrollToTabCoroutine).invokeSuspend(df.b0_2.a)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = if_.a_2.COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1 && state != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            df.o_2.b(result)
        } else {
            df.o_2.b(result)
            // Animate to the tab when enabled, otherwise jump straight to it.
            if (enabled) {
                // The spec comes from t.l_2.d(200, 2, t.b0_2.d). Label is set before the call, so
                // a resume after suspending takes the finishing path.
                val animationSpec = t.l_2.d(200, 2, t.b0_2.d)
                this.label = 1
                if (pagerState.f(selectedTab, 0.0f, animationSpec, this) == suspended) {
                    return suspended
                }
            } else {
                this.label = 2
                if (pagerState.w(selectedTab, this) == suspended) {
                    return suspended
                }
            }
        }
        return df.b0_2.a
    }
}
