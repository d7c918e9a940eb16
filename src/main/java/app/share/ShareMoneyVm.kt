package app.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.ShareApi
import app.crypto.SaveBitmapJob
import app.crypto.ToastUtil
import app.crypto.UiState
import app.settings.LocalData
import com.video.bean.ShareMoneyData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.QrcodeEncoder

/**
 * The invite page ("推广赚钱"): the agent data (ShareApi.getAgentInfo), the invite link with its QR
 * picture, copying the link and saving a screenshot of the share card.
 */
class ShareMoneyVm : ViewModel() {
    val shareStateFlow = MutableStateFlow<UiState<ShareMoneyData>>(UiState.Init)
    val uiState get() = shareStateFlow
    val qrBitmapFlow = MutableStateFlow<Bitmap?>(null)

    /** The server's invite link for this user (the first of its links); defaultLink while none came. */
    var inviteLink = ""
    val defaultLink get() = LocalData.apiDomains.firstOrNull() ?: ""

    init {
        loadData()
    }

    fun loadData(showLoading: Boolean = true): Job = viewModelScope.launch {
        if (showLoading) shareStateFlow.value = UiState.Loading
        ShareApi.getAgentInfo().onSuccess { data ->
            inviteLink = data.link.firstOrNull() ?: ""
            qrBitmapFlow.value = withContext(Dispatchers.Default) {
                if (inviteLink.isEmpty()) null else QrcodeEncoder.encode(inviteLink, 400, 400, 16)
            }
            shareStateFlow.value = UiState.Success(data)
        }.onFailure {
            if (showLoading) shareStateFlow.value = UiState.Failure(it)
        }
    }

    fun copyShareLink(context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("邀请链接", inviteLink.ifEmpty { defaultLink }))
        ToastUtil.showDefault("链接复制成功～")
    }

    fun saveScreenshot(context: Context, image: ImageBitmap) {
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) {
                SaveBitmapJob(context.applicationContext, "share_${System.currentTimeMillis()}", image.asAndroidBitmap(), Bitmap.CompressFormat.JPEG).save()
            }
            ToastUtil.showDefault(if (saved) "保存成功" else "保存失败")
        }
    }
}
