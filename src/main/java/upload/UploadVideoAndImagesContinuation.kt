/*
 * Keeps the locals of UploadManager.uploadVideoAndImages across suspensions, including the file,
 * sizes, flags shared by reference and the starting progress, with label marking the resume point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package upload

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import java.io.Serializable

/**
 * 上传视频和图片方法的Continuation类
 */
internal class UploadVideoAndImagesContinuation(private val manager: UploadManager, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var thisManager: UploadManager? = null
    var key: String? = null
    var context: Any? = null
    var file: Serializable? = null
    var images: Any? = null
    var params: Any? = null
    var observer: Any? = null
    var value: Any? = null
    var progressRange: Serializable? = null
    var uploadedSize: Serializable? = null
    var mediaType: Ref.BooleanRef? = null
    var imagesUploaded: Ref.BooleanRef? = null
    var startTime: Long = 0
    var videoSize: Long = 0
    var index: Int = 0
    var total: Int = 0
    var attempt: Int = 0
    var startProgress: Float = 0f
    var result: Any? = null
    var label: Int = 0

    /**
     * Saves the result, marks label with its sign bit, then calls uploadVideoAndImages again with
     * null arguments and this object, so it continues from the saved fields.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        val label = this.label or Integer.MIN_VALUE
        this.label = label
        return manager.uploadVideoAndImages(null, null, null, this)
    }
}
