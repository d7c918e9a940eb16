/*
 * Holds the comment screen state for one video: a page state, a pager that loads top-level
 * comments, and actions that post comments and like comments or replies. The pager is built on
 * viewModelScope, and every loaded page is rewritten so that each comment with replies is followed
 * by a placeholder row that owns its own reply pager. Like actions use a caller-supplied
 * MutableState as a busy flag, so repeated taps do nothing while a request is running. All network
 * calls run in viewModelScope coroutines and report their results through toasts.
 */
package app.comments.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.video.bean.Comment
import com.video.bean.CommonList
import app.api.continuation.VideoRepository
import app.crypto.ToastUtil
import app.paging.PagingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import oi.c0_2
import androidx.compose.runtime.*

/**
 * 视频评论ViewModel
 * @param videoId 视频ID
 */
class VideoCommentVm(
    val videoId: Long
) : ViewModel() {
    /** 页面状态 */
    val pageState = mutableStateOf(0)
    /** 评论分页器 */
    val commentPager = CommentPager(viewModelScope)

    /**
     * 视频评论ViewModel工厂
     * @param videoId 视频ID
     */
    class Factory(
        private val videoId: Long
    ) : ViewModelProvider.Factory {
        /** 创建ViewModel实例 */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so this factory works only when VideoCommentVm is the class
            // requested.
            return VideoCommentVm(videoId) as T
        }
    }

    /**
     * 评论分页器
     */
    inner class CommentPager(
        scope: CoroutineScope
    ) : PagingState<Comment>(scope) {
        /** 获取评论页面数据 */
        override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<Comment> = VideoRepository.getCommentList(videoId, null, page, 10).getOrThrow().apply {
            // Builds a new list in which reply placeholders are interleaved after their parent
            // comments.
            val commentList = arrayListOf<Comment>()
            // 遍历处理每一项数据
            for (comment in this.list) {
                commentList.add(comment)
                // For [A with 2 replies, B with 0], the page becomes [A, placeholder(2), B].
                if (comment.replyCount > 0) commentList.add(Comment().apply {
                    replyCount = comment.replyCount
                    replyPager = CommentPagingSource(this@VideoCommentVm, comment, viewModelScope)
                })
            }
            // Replaces the page's list, so callers see the interleaved rows rather than the raw
            // server list.
            this.list = commentList.toList()
        }
    }

    /**
     * 添加评论
     * @param videoId 视频ID
     * @param rpid 评论ID
     * @param parentRpid 父级评论ID
     * @param content 评论内容
     */
    fun addComment(
        videoId: Long,
        rpid: Long?,
        parentRpid: Long?,
        content: String
    ) {
        // Only an empty string is rejected; text made only of spaces is still sent.
        if (content.isEmpty()) {
            ToastUtil.showDefault("输入内容不能为空")
            return
        }
        viewModelScope.launch {
            val result = VideoRepository.addComment(videoId, rpid, parentRpid, content)
            // 成功
            if (result.isSuccess) {
                ToastUtil.showDefault("评论成功请等待审核！")
            }
            // On failure the exception is passed through c0_2.m, and the result is shown as a
            // toast.
            result.exceptionOrNull()?.let {
                ToastUtil.showDefault(c0_2.m(it))
            }
        }
    }

    /**
     * 点赞评论
     * @param comment 评论对象
     * @param requestingState 请求状态
     */
    fun likeComment(
        comment: Comment,
        requestingState: MutableState<Boolean>
    ) {
        // 请求进行中则直接返回
        if (requestingState.value) return
        // The flag is set before the coroutine is launched, so a second tap made before the
        // request starts is also ignored.
        requestingState.value = true
        viewModelScope.launch { CommentLikeCoroutine(comment, requestingState)() }
    }

    /**
     * 点赞回复
     * @param comment 父级评论
     * @param secondComment 二级评论
     * @param requestingState 请求状态
     */
    fun likeReply(
        comment: Comment,
        secondComment: Comment,
        requestingState: MutableState<Boolean>
    ) {
        // 请求进行中则直接返回
        if (requestingState.value) return
        requestingState.value = true
        // Only secondComment is passed to the like coroutine; the parent comment is not part of
        // the request.
        viewModelScope.launch { VideoSecondCommentLikeCoroutine(secondComment, requestingState)() }
    }
}
