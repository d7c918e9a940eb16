package ai.syreno

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import androidx.media3.extractor.a_2
import app.api.continuation.AIApi
import app.crypto.Result
import app.video.state.VideoPlayerState
import com.video.bean.MellaZoTemplate
import com.video.bean.AIVideoTemplate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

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
}
