/*
 * Wraps a bound function reference whose receiver is a HelpCenterVm. Its invoke casts the receiver
 * and returns whatever loadCategoryList returns, throwing a ClassCastException if the receiver is
 * of another type.
 */
package com.video.activities

import androidx.lifecycle.viewModelScope
import app.helpcenter.HelpCenterVm
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

class LoadCategoryListAction(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, target, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        val viewModel = receiver as HelpCenterVm
        return viewModel.loadCategoryList()
    }
}
