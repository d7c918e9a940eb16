package ai.syreno

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import androidx.media3.extractor.a_2
import app.api.continuation.AIApi
import app.crypto.Result
import app.crypto.ToastUtil
import app.crypto.uriToFileCoroutine
import app.settings.LocalData
import app.settings.LocalUserInfo
import app.nav.openAiRecord
import app.nav.openAiTorreLor
import app.nav.openAiVipRecharge
import app.video.state.VideoPlayerState
import com.video.bean.MellaZoTemplate
import com.video.bean.AIVideoTemplate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@UnstableApi
class AIMakeViewModel : ViewModel() {

    val picTemplateState = MutableStateFlow<Result<MellaZoTemplate?>>(Result.Init)
    val picTemplateFlow = picTemplateState.asStateFlow()
    fun loadPicTemplateDetail(id: Long) {
        // An id of -1 means there is no template: emit Success(null) so observers stop waiting,
        // and skip the request.
        if (id==-1L){
            picTemplateState.tryEmit(Result.Success(null))
            return
        }
        // Set Loading before launching so the UI sees it before the request finishes.
        picTemplateState.value = Result.Loading
        viewModelScope.launch {
            val response = AIApi.getPicTemplateDetail(id)
            response.onSuccess {
                picTemplateState.tryEmit(Result.Success(it))
            }

            response.onFailure {
                a_2.f(it, picTemplateState, null)
            }
        }
    }

    val videoTemplateState = MutableStateFlow<Result<AIVideoTemplate?>>(Result.Init)
    val videoTemplateFlow = videoTemplateState.asStateFlow()
    fun loadVideoTemplateDetail(id: Long) {
        if (id==-1L){
            videoTemplateState.tryEmit(Result.Success(null))
            return
        }
        videoTemplateState.value = Result.Loading
        viewModelScope.launch {
            val response = AIApi.getVideoTemplateDetail(id)
            // On success, the template's playInfo also becomes the player's media source.
            response.onSuccess {
                videoTemplateState.tryEmit(Result.Success(it))

                //设置播放地址
                uiState.mediaSource.value = it.playInfo
            }

            response.onFailure {
                a_2.f(it, videoTemplateState, null)
            }
        }
    }

    //第二个副输入
    val secondaryInput = MutableStateFlow<String?>("")
    /**
     * Both inputs start as empty strings rather than null; empty and null values are both skipped
     * when uploading.
     */
    val secondaryInputFlow = secondaryInput.asStateFlow()

    //第一个主输入
    val primaryInput = MutableStateFlow<String?>("")
    val primaryInputFlow = primaryInput.asStateFlow()
    /**
     * Player state whose media source is set from the loaded video template.
     */
    val uiState = VideoPlayerState()
    // 协程作用域
    val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // 提交中状态
    val submitting = mutableStateOf(false)

    val picLoading = mutableStateOf(false)

    val videoLoading = mutableStateOf(false)

    // 错误信息
    val errorMessage = mutableStateOf<String?>(null)

    // 弹窗开关：图片制作中、抖币不足、视频换脸中
    val showImageProcessDialog = mutableStateOf(false)
    val showCoinPurchaseDialog = mutableStateOf(false)
    val showFaceSwapDialog = mutableStateOf(false)

    /** The loading dialog's text while the photos are uploaded and the job is sent (errorMessage). */
    val loadingState get() = errorMessage

    /** enabled (the caller's needGoto) names a video template, else a picture one. */
    fun loadTemplate(id: Long, enabled: Boolean) {
        if (enabled) loadVideoTemplateDetail(id) else loadPicTemplateDetail(id)
        // The coins the make button checks, fresh on every return (from the coin store too).
        viewModelScope.launch { AIApi.getUserInfo().getOrNull()?.let { LocalUserInfo.setAiUserInfo(it) } }
    }

    fun releasePlayer() = uiState.releasePlayer()

    fun startPlay() = uiState.startPlayback()

    fun pickPrimaryImage(context: Context, uris: List<Uri>) = pickImage(context, uris, primaryInput)

    fun pickSecondaryImage(context: Context, uris: List<Uri>) = pickImage(context, uris, secondaryInput)

    fun clearPrimaryImage(path: String) { primaryInput.value = "" }

    fun clearSecondaryImage(path: String) { secondaryInput.value = "" }

    // The picked photo is copied into the cache; its path is the input that is uploaded.
    private fun pickImage(context: Context, uris: List<Uri>, input: MutableStateFlow<String?>) {
        val uri = uris.firstOrNull() ?: return
        viewModelScope.launch {
            runCatching { withContext(Dispatchers.IO) { uriToFileCoroutine(uri, context) } }
                .onSuccess { input.value = it.absolutePath }
                .onFailure { ToastUtil.showDefault("处理图片失败: ${it.message}") }
        }
    }

    /**
     * Checks the photos and the coins, then uploads and sends the job (makeMellaZo); when it is
     * taken, the dialog of its kind tells how long it takes.
     */
    fun startMake(context: Context, isPicMode: Boolean, picTemplate: MellaZoTemplate?) {
        if (submitting.value) return
        if (primaryInput.value.isNullOrEmpty() || (isPicMode && secondaryInput.value.isNullOrEmpty())) {
            ToastUtil.showDefault("请先上传照片")
            return
        }
        val video = (videoTemplateState.value as? Result.Success)?.data
        val cost = video?.chargeAmount ?: picTemplate?.coin ?: LocalData.baseAITemplateCoin
        val user = LocalUserInfo.aiUserInfo
        val freeCount = if (video != null) user.videoFaceSwapCount else user.pictureFaceSwapCount
        if (freeCount <= 0 && user.coin < cost) {
            showCoinPurchaseDialog.value = true
            return
        }
        submitting.value = true
        errorMessage.value = "上传中"
        viewModelScope.launch {
            makeMellaZo(context, isPicMode, video == null)
            submitting.value = false
            if (picLoading.value) showImageProcessDialog.value = true
            if (videoLoading.value) showFaceSwapDialog.value = true
            picLoading.value = false
            videoLoading.value = false
        }
    }

    /** The dialogs' 作品记录 button: the work records (0 pictures, 1 videos). */
    fun cancelImageProcess(context: Context, tab: Int) {
        showImageProcessDialog.value = false
        openAiRecord(context, tab)
    }

    fun startFaceSwap(context: Context, tab: Int) {
        showFaceSwapDialog.value = false
        openAiRecord(context, tab)
    }

    /** 0 opens the AI coin store, 1 the AI VIP page (app/pay/ClickHandler's case 2). */
    fun openCoinStore(context: Context, type: Int) {
        showCoinPurchaseDialog.value = false
        if (type == 0) openAiTorreLor(context) else if (type == 1) openAiVipRecharge(context)
    }

}

/** The player fills the screen (landscape), as on the video detail page. */
internal val VideoPlayerState.isFullScreen: Boolean get() = landscape.value
