/*
 * Holds the suspended state of UploadManager.uploadImages between suspension points: the fields
 * keep its locals, such as the iterator, counters and progress job, and label records where to
 * resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package upload

import androidx.lifecycle.Observer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * 上传图片方法的Continuation类
 */
internal class UploadImagesContinuation(private val manager: UploadManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var thisManager: UploadManager? = null
    var context: Any? = null
    var images: Any? = null
    var value: Any? = null
    var netStateObserver: Observer<*>? = null
    var completedCount: Ref.IntRef? = null
    var failedIndexes: List<*>? = null
    var globalProgressJob: Job? = null
    var iterator: Iterator<*>? = null
    var key: String? = null
    var uploadSuccess: Ref.BooleanRef? = null
    var retryCount: Ref.IntRef? = null
    var isUploading: Ref.BooleanRef? = null
    var imagesAdded: Boolean = false
    var batchUpload: Boolean = false
    var index: Int = 0
    var total: Int = 0
    var attempt: Int = 0
    var progress: Float = 0f
    var startTime: Long = 0
    var result: Any? = null
    var label: Int = 0

    /**
     * Stores the resumed result, sets the sign bit of label, and re-enters uploadImages with null
     * arguments and this object, so that call must read its inputs from these fields rather than
     * from its parameters.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        val label = this.label or Integer.MIN_VALUE
        this.label = label
        return manager.uploadImages(null, null, false, false, this)
    }
}
