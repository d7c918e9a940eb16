/*
 * Installs a pointer input handler that calls onTap whenever a press is detected.
 */
package app.comments.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * 评论弹窗按下处理器
 * @param onTap 按下时的回调函数
 */
internal fun CommentTapHandler(
    onTap: () -> Unit
) = PointerInputEventHandler {
    detectTapGestures(onPress = { onTap() })
}
