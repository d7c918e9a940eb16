/*
 * Sends one short-video comment through VideoRepository.addComment with no page or limit, then
 * toasts a pending-review notice on success or the ErrorCodes message of the failure.
 */
package com.video.business.shortVideo

import app.api.continuation.VideoRepository
import errors.ErrorCodes
import app.crypto.ToastUtil

/**
 * 短视频添加评论请求
 *
 * @param videoId 视频 ID
 * @param content 评论内容
 */
internal suspend fun addCommentCoroutine(videoId: Long, content: String) {
    val result = VideoRepository.addComment(
        id = videoId,
        page = null,
        limit = null,
        content = content
    )
    if (result.isSuccess) {
        ToastUtil.showDefault("评论成功请等待审核！")
    }
    result.exceptionOrNull()?.let { throwable ->
        ToastUtil.showDefault(ErrorCodes.messageOf(throwable))
    }
}
