package publish

import app.ui.c6_2
import app.functions.appContext
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import androidx.media3.extractor.a_2
import com.video.api.param.PostTagItem
import com.video.bean.PostTag
import app.api.continuation.PostRepository
import upload.UploadManager
import app.video.state.VideoPlayerState
import app.crypto.ToastUtil
import app.crypto.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.runtime.*

@UnstableApi
class PublishPostVm : ViewModel() {
    /**
     * The publish job runs here, not in viewModelScope. SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val selectedIndex = mutableStateOf(-1)
    val postTags = mutableStateListOf<PostTag>()
    /**
     * The list always starts with one empty item, and reset restores it, so first() in addPost has
     * an element.
     */
    val tagItems = mutableStateListOf<PostTagItem>().apply {
        addAll(listOf(PostTagItem()))
    }
    val categoryMap = mutableStateMapOf<Int, SnapshotStateMap<String, String>>()
    val draftState = mutableStateOf(TextFieldValue(""))
    val posting = mutableStateOf(false)

    val videoUri = mutableStateOf<Uri?>(null)

    val saving = mutableStateOf(false)
    val imageUrls = mutableStateListOf<String>()
    val imageOptions = VideoPlayerState()

    val categoryFlow = MutableStateFlow<UiState<*>>(UiState.Loading)
    val categories = c6_2.h(categoryFlow)

    init {
        loadCategories()
    }

    fun addPost(context: Context, withVideo: Boolean): Boolean {
        // No-op callback; completion is reported only by the toasts.
        val onSuccess: () -> Unit = {}
        if (withVideo && videoUri.value == null) {
            ToastUtil.showDefault("请上传视频")
            return false
        }
        if (postTags.isEmpty()) {
            ToastUtil.showDefault("请选择标签")
            return false
        }
        if (draftState.value.text.length == 0) {
            ToastUtil.showDefault("请输入标题")
            return false
        }
        // Only items with text or images are sent. Validation below checks tagItems.first(), not
        // this list.
        val temp = arrayListOf<PostTagItem>().apply {
            tagItems.forEach { item ->
                if (item.content.isNotEmpty() || item.imageList.isNotEmpty()) {
                    add(item)
                }
            }
        }
        // The first item must have both text and at least one image.
        if (tagItems.first().content.length == 0) {
            ToastUtil.showDefault("请输入正文内容")
            return false
        }
        if (tagItems.first().imageList.isEmpty()) {
            ToastUtil.showDefault("请上传图片")
            return false
        }
        ToastUtil.show(appContext(), "当前帖子正在发布中,请稍后...")
        UploadManager.uploading.value = true
        scope.launch(Dispatchers.IO) {
            AddPostContinuation(temp, withVideo, context, this@PublishPostVm, onSuccess).run(this)
        }
        // true means the job was launched, not that the post succeeded.
        return true
    }

    fun reset() {
        postTags.clear()
        tagItems.clear()
        tagItems.add(PostTagItem())
        draftState.value = TextFieldValue("")
        setSelectedIndex(-1)
        posting.value = false
        imageUrls.clear()
        videoUri.value = null
        categoryMap.clear()
    }

    fun loadCategories() {
        viewModelScope.launch {
            PostRepository.getPostCategories().apply {
                onSuccess { group -> categoryFlow.value = UiState.Success(group.categoryList) }
                exceptionOrNull()?.also {
                    a_2.f(it, categoryFlow, null)
                }
            }
        }
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex.value = index
    }

    fun updateTagItem(
        index: Int,
        content: String,
        imageList: List<String>,
    ) {
        // An out-of-range index is ignored.
        if (index in 0..<tagItems.size) {
            tagItems[index] = PostTagItem(
                content = content,
                imageList = imageList
            )
        }
    }
}
