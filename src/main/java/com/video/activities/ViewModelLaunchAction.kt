/*
 * A function reference object that, when invoked, launches LoadGroupsContinuation as a coroutine
 * in the bound OfficialGroupViewModel's viewModelScope. That coroutine is cancelled when the view
 * model is cleared.
 */
package com.video.activities

import androidx.lifecycle.viewModelScope
import app.group.LoadGroupsContinuation
import app.group.OfficialGroupViewModel
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.launch

class ViewModelLaunchAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        // The bound receiver must be an OfficialGroupViewModel; anything else throws
        // ClassCastException.
        val viewModel = this.receiver as OfficialGroupViewModel
        viewModel.viewModelScope.launch(block = LoadGroupsContinuation(viewModel, null))
    }
}
