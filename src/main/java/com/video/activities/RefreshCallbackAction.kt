/*
 * Wraps a bound function reference whose receiver is an AppCenterVm; its invoke casts the
 * receiver, calls loadCategories and returns Unit.
 */
package com.video.activities

import app.appcenter.AppCenterVm
import kotlin.jvm.internal.FunctionReferenceImpl

class RefreshCallbackAction(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, target, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        (receiver as AppCenterVm).loadCategories()
    }
}
