package publish

import app.functions.AppHolder.getAppContext as appContext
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
import com.video.bean.PostCategory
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
import kotlinx.coroutines.flow.asStateFlow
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

    val categoryFlow = MutableStateFlow<UiState<List<PostCategory>>>(UiState.Loading)
    val categories = categoryFlow.asStateFlow()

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

    /** The editor's blocks and title field: the page's other names for tagItems and draftState. */
    val postItems get() = tagItems
    val inputTitle get() = draftState

    fun loadCategoryList() = loadCategories()

    /** "添加更多图文": one more empty block. */
    fun addPostItem() {
        tagItems.add(PostTagItem())
    }

    /** Opens the picture picker of block [index] (the picker shows for the selected block). */
    fun openImagePicker(index: Int) = setSelectedIndex(index)

    /** The video page's names for the player state and the categories' load. */
    val videoController get() = imageOptions
    val categoryState get() = categories

    /** The publish button: sends the post (the video page's with its video); the page closes once the job is under way. */
    fun publish(context: Context, onPublished: () -> Unit, withVideo: Boolean = false) {
        if (addPost(context, withVideo)) onPublished()
    }

    /** The tag sheet: a tap picks a tag, or drops it when it is picked already. */
    fun updateTagItem(tag: PostTag) {
        if (!postTags.remove(tag)) postTags.add(tag)
    }

    /** Closing the tag sheet by its icon drops the picks. */
    fun cancelTagSelection() = postTags.clear()

    /** The pictures the preview pages through: every block's, in order. */
    fun previewImages(): List<String> = tagItems.flatMap { it.imageList }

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
