package upload

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import common.NetStateMonitor
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Uploads what a post (or an AI job) carries before it is sent: its pictures, and its video first
 * when it has one. Progress runs from 0 to 100 while the upload is shown. The answer maps each
 * local picture to the address the server keeps it at, plus "videoFileName" for the video; it is
 * null when nothing could be uploaded.
 */
object UploadManager {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** True from the moment a post is sent until it is published or has failed. */
    @JvmField
    val uploading = mutableStateOf(false)

    val progressState = mutableStateOf(0f)
    val progress: Int get() = progressState.value.toInt()
    val cancelled = MutableStateFlow(false)
    val paused = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)
    val totalSize = MutableStateFlow(1L)
    val estimatedImageUploadTime = MutableStateFlow(1000L)
    val imageUploadDurations = mutableListOf<Long>()
    var currentImageIndex = -1
    var networkWaitContinuation: CancellableContinuation<Unit>? = null
    private val visible = mutableStateOf(true)

    fun isUploading(): Boolean = uploading.value

    /** The same as a property (the progress overlay's form). */
    val isUploading: Boolean @JvmName("uploadingNow") get() = uploading.value

    fun isRunning(): Boolean = uploading.value && !cancelled.value

    /**
     * The progress overlay hides while both hold: 收起 (hide) was pressed for this upload, and an
     * upload is under way; a new upload shows it again.
     */
    val isEnabled: Boolean get() = !visible.value
    fun isVisible(): Boolean = uploading.value

    /** Hides the progress; the upload goes on. */
    fun hide() {
        visible.value = false
    }

    fun setProgress(value: Float) {
        progressState.value = value
    }

    fun updateProgress(value: Float) = setProgress(value)

    @JvmStatic
    fun setProgressScale(value: Float) = setProgress(value)

    /** The pictures of an AI job. */
    suspend fun upload(context: Context, uris: List<String>) = uploadImages(context, uris)

    /**
     * Uploads each picture (three tries each) and fills the bar from [start] to 100. While the
     * network is lost the next picture waits until it is back.
     */
    suspend fun uploadImages(context: Context, images: List<String>, start: Float = 0f): MutableMap<String, String>? {
        val netStateObserver = NetworkChangeObserver()
        onMain { UploadImagesFinishLambda(netStateObserver).invoke(this) }
        return try { withContext(Dispatchers.IO) {
            begin(start)
            val result = mutableMapOf<String, String>()
            val uploadedBytes = Ref.LongRef()
            val failed = mutableListOf<Int>()
            val completed = Ref.IntRef()
            val globalProgressJob = if (start == 0f) scope.launch { GlobalProgressLambda(completed, images.size).invoke(this) } else null
            for ((index, key) in images.withIndex()) {
                currentImageIndex = index
                awaitNetwork()
                val file = localFile(context, key)
                val done = Ref.BooleanRef()
                var attempt = 0
                val end = start + (100f - start) * (index + 1) / images.size
                val startTime = System.currentTimeMillis()
                // Moves the bar through this picture's share while it travels.
                val simulation = scope.launch { ProgressSimulationLambda(progressState.value, end, done).invoke(this) }
                while (file != null && !done.element && attempt++ < 3) {
                    uploadImageCoroutine(file.name, file, result, key, Ref.BooleanRef(), done, uploadedBytes, end)
                }
                simulation.cancelAndJoin()
                if (done.element) setProgress(end)
                completed.element++
                if (done.element) {
                    imageUploadDurations.add(System.currentTimeMillis() - startTime)
                    estimatedImageUploadTime.value = imageUploadDurations.average().toLong().coerceAtLeast(1000L)
                } else {
                    failed.add(index)
                    PartialFailureToastLambda(images.size > 1, index).invoke(scope)
                }
            }
            currentImageIndex = -1
            globalProgressJob?.cancelAndJoin()
            FinalFailureToastLambda(failed.isNotEmpty() && result.isNotEmpty(), failed).invoke(scope)
            result.ifEmpty { if (images.isEmpty()) result else null }
        } } finally {
            withContext(NonCancellable) {
                @Suppress("UNCHECKED_CAST")
                onMain { ResetStateLambda(netStateObserver as Observer<Boolean>).invoke(this) }
            }
        }
    }

    /** Runs [block] on the main thread, where observers are added; a caller already on it runs it in place. */
    private suspend fun onMain(block: suspend CoroutineScope.() -> Unit) =
        if (Looper.myLooper() == Looper.getMainLooper()) coroutineScope(block) else withContext(Dispatchers.Main, block)

    /** Uploads the video (the first 80% of the bar when pictures follow), then the pictures. The video path's network observer is the pictures' (NetworkChangeObserver). */
    suspend fun uploadVideo(context: Context, uri: Uri?, images: List<String>): MutableMap<String, String>? {
        val file = withContext(Dispatchers.IO) { uri?.let { localFile(context, it.toString()) } } ?: return null
        begin(0f)
        val share = if (images.isEmpty()) 100f else 80f
        val result = mutableMapOf<String, String>()
        // The video waits while the network is lost, as the pictures do (their observer resumes it).
        val netStateObserver = NetworkChangeObserver()
        onMain { UploadImagesFinishLambda(netStateObserver).invoke(this) }
        val ok = withContext(Dispatchers.IO) {
            runCatching {
                awaitNetwork()
                VideoUploadLambda(file, Ref.BooleanRef(), Ref.BooleanRef(), Ref.LongRef(), file.length(), share, result)
                    .invoke(scope)
            }.isSuccess
        }
        @Suppress("UNCHECKED_CAST")
        onMain { ResetStateLambda(netStateObserver as Observer<Boolean>).invoke(this) }
        if (!ok) return null
        if (images.isEmpty()) return result
        val pictures = uploadImages(context, images, share) ?: return null
        return result.apply { putAll(pictures) }
    }

    /** Waits while the network is lost; NetworkChangeObserver resumes the upload when it is back. */
    private suspend fun awaitNetwork() {
        if (NetStateMonitor.value != false) return
        paused.value = true
        suspendCancellableCoroutine<Unit> { networkWaitContinuation = it }
        networkWaitContinuation = null
        paused.value = false
    }

    private fun begin(start: Float) {
        visible.value = true
        cancelled.value = false
        errorMessage.value = null
        setProgress(start)
    }

    /** A picked item as a file: a content: URI is copied into the cache first. */
    private fun localFile(context: Context, key: String): File? {
        if (!key.startsWith("content:")) return File(key.removePrefix("file://")).takeIf { it.isFile }
        val copy = File(context.cacheDir, "upload_" + key.hashCode().toUInt())
        return context.contentResolver.openInputStream(Uri.parse(key))?.use { input ->
            copy.outputStream().use { input.copyTo(it) }
            copy
        }
    }
}
