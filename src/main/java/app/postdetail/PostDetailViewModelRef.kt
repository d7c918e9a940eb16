package app.postdetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.PostRepository
import app.compose3.PageWrapper
import app.crypto.Result
import com.video.bean.Comment
import com.video.bean.CommonList
import com.video.bean.Post
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** The name the like, favourite and purchase coroutines give the post detail's view model. */
typealias PostDetailVm = PostDetailViewModel

/**
 * The post detail page's view model, one per Koin "postScope_<id>": PostDetailContent resolves it
 * and loads the post, and the media viewer of the same post takes the same instance from the scope.
 * It holds the post's load, its comments, the like/favourite locks and the purchase's progress.
 */
class PostDetailViewModel : ViewModel() {
    /** The post's load: Init until [load], then Loading, Success(post) or Failure. */
    val detailState = MutableStateFlow<Result<Post>>(Result.Init)
    /** The detail page's name for [detailState]. */
    val postState get() = detailState
    /** The purchase's name for [detailState]: a bought post is written back as paid. */
    val stateFlow get() = detailState

    /** The purchase's progress text that the viewer's loading tip shows; null when none runs. */
    val loadingState: MutableState<String?> = mutableStateOf(null)
    /** The unlock tap's name for [loadingState]. */
    val purchaseStatus get() = loadingState
    /** The purchase's name for [loadingState]: cleared when it ends. */
    val purchaseState get() = loadingState

    val likeMutex = Mutex()
    val favouriteMutex = Mutex()
    /** One lock per comment id for comment likes, and another map for reply likes. */
    val mutexes = HashMap<Long, Mutex>()
    val secondCommentMutexes = HashMap<Long, Mutex>()

    var postId = 0L
        private set

    /** The post's comments, ten a page; a comment with replies is followed by its replies' pager. */
    val detail = Comments()

    inner class Comments : PageWrapper<Comment>(viewModelScope) {
        val comments get() = appendedItems
        /** The list's height while it has no comments (px), set by the page. */
        val emptyHeight = mutableStateOf(0)

        override suspend fun fetchPage(page: Int, size: Int): CommonList<Comment> =
            PostRepository.postCommentList(postId, null, page, 10).getOrThrow().apply {
                list = list.flatMap { comment ->
                    if (comment.replyCount == 0) listOf(comment)
                    else listOf(comment, Comment().apply {
                        replyCount = comment.replyCount
                        replyPager = Replies(comment)
                    })
                }
            }
    }

    /** The replies under one comment, ten a page. */
    inner class Replies(private val comment: Comment) : PageWrapper<Comment>(viewModelScope) {
        override suspend fun fetchPage(page: Int, size: Int): CommonList<Comment> =
            PostRepository.postCommentList(postId, comment.id, page, 10).getOrThrow()
    }

    /** Loads the post, then its first page of comments; a failure leaves Failure for a retry. */
    fun load(postId: Long) {
        this.postId = postId
        detailState.value = Result.Loading
        viewModelScope.launch {
            PostRepository.postDetail(postId)
                .onSuccess {
                    detailState.value = Result.Success(it)
                    detail.firstLoad()
                }
                .onFailure { detailState.value = Result.Failure(it) }
        }
    }

    /** Likes or unlikes the post, or adds or removes it from the favourites. */
    fun likePost(post: Post) {
        viewModelScope.launch { postLike(post) }
    }

    fun favoritePost(post: Post) {
        viewModelScope.launch { postFavourite(post) }
    }

    /** Likes or unlikes a comment; [requesting] keeps a second tap from sending while one runs. */
    fun likeComment(index: Int, comment: Comment, requesting: MutableState<Boolean>) {
        if (requesting.value) return
        requesting.value = true
        viewModelScope.launch { postCommentLike(comment, requesting) }
    }

    /** Likes or unlikes a reply under [comment]. */
    fun likeReply(index: Int, comment: Comment, reply: Comment, requesting: MutableState<Boolean>) {
        if (requesting.value) return
        requesting.value = true
        viewModelScope.launch { postSecondCommentLike(reply, requesting) }
    }

    /** Loads the next page of the replies that [comment] (the replies' row) holds. */
    fun loadReplies(comment: Comment) {
        comment.replyPager?.loadNext()
    }

    /** Sends a comment on [post], or a reply to [replyTo]; the server reviews it first. */
    fun sendComment(post: Post, text: String, replyTo: Comment?) {
        viewModelScope.launch { addPostCommentCoroutine(post.id, replyTo?.id, replyTo?.appUser?.id, text) }
    }
}
