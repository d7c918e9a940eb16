/*
 * Acts as the continuation for TemplateListLoader.getList. On each resume it stores the result,
 * flags label, then calls getList again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ai.syreno

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes TemplateListLoader.getList; the sign bit of label marks a resumed call.
class VideoWrapperGetListContinuation(
    val wrapper: TemplateListLoader,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the whole Result wrapper, not an unwrapped value.
        this.result = result
        label = label or Int.MIN_VALUE

        // Re-entry passes 0 for both integer arguments. Whatever getList returns becomes the
        // result of this step.
        return wrapper.getList(0, 0, this)
    }
}
