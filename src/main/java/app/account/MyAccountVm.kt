package app.account

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import app.settings.LocalData as AppPrefs
import app.settings.LocalUserInfo as UserManager
import java.io.File

class MyAccountVm : ViewModel() {
    val cacheSize: MutableState<String> = mutableStateOf("0KB")
    val uploadStatus: MutableState<String?> = mutableStateOf(null)
    val displayId: MutableState<String> = mutableStateOf("")

    init {
        // Prefix shows the id's source: c_ for account id, i_ for install id. An empty string
        // falls through to the unprefixed default.
        viewModelScope.launch {
            val str = AppPrefs.accountId
            if (str.length > 0) {
                displayId.value = "c_" + str
            } else {
                val str3 = AppPrefs.installId
                if (str3.length > 0) {
                    displayId.value = "i_" + str3
                } else {
                    displayId.value = UserManager.defaultId
                }
            }
        }
    }


    /**
     * Status is set before launching so progress shows at once. The task resets it to null on
     * success and failure.
     */
    fun uploadHeader(context: Context, uri: Uri) {
        uploadStatus.value = "上传中"
        viewModelScope.launch { UploadHeaderTask(context, uri, this@MyAccountVm).run() }
    }

    /** The page's names: the shown id, the upload progress. */
    val avatarKey get() = displayId
    val loadingState get() = uploadStatus

    /** Recounts the cache on each return to the page. */
    fun refresh(context: Context) {
        viewModelScope.launch { CalculateCacheSizeTask(context, this@MyAccountVm).run() }
    }

    fun clearCache(context: Context) {
        viewModelScope.launch { ClearCacheTask(context, this@MyAccountVm).run() }
    }

    /** A picture chosen from the album becomes the new avatar; a cancelled pick changes nothing. */
    fun onGalleryResult(context: Context, uri: Uri?) {
        if (uri != null) uploadHeader(context, uri)
    }

    /** A camera shot is kept as a file and uploaded the same way. */
    fun onPhotoResult(context: Context, bitmap: Bitmap?) {
        if (bitmap == null) return
        val file = File(context.cacheDir, "avatar.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        uploadHeader(context, Uri.fromFile(file))
    }
}

/** The account's id when logged in, the install's device id otherwise. */
private val AppPrefs.accountId get() = if (userId != 0L) userId.toString() else ""
private val AppPrefs.installId get() = deviceId
private val UserManager.defaultId get() = user.uid.toString()
