/*
 * Handles a failed publish: resets the view model's draft, then toasts the text c0_2.m gives for
 * the error.
 */
package publish

import app.crypto.ToastUtil
import oi.c0_2
import androidx.compose.runtime.*

class AddPostFailureContinuation(
    private val viewModel: PublishPostVm,
    private val error: Throwable
) {
    suspend fun run() {
        viewModel.reset()
        ToastUtil.showDefault(c0_2.m(error))
    }
}
