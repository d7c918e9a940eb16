/*
 * Closes the real comment input once the keyboard is hidden after it had been shown.
 */
package app.shortvideo.comment

import androidx.compose.runtime.MutableState

suspend fun hideCommentInputEffect(
    imeVisible: Boolean,
    wasVisible: MutableState<Boolean>,
    showRealInput: MutableState<Boolean>
) {
    if (!imeVisible && wasVisible.value) {
        showRealInput.value = false
    }
}
