/*
 * A continuation for the view model's pollingRequestHomePage suspend call: when resumed it stores
 * the result, sets the top bit of label and calls that method again, passing itself.
 */
package app.compose.lambdas

import com.video.business.discovery.profileQuery.ProfileQueryVm
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PollingRequestContinuation(
    private val viewModel: ProfileQueryVm,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    private var result: Any? = null
    private var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = (result as Any?)
        this.label = label or Integer.MIN_VALUE
        return viewModel.pollingRequestHomePage(this)
    }
}
