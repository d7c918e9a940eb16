package app.compose3

import androidx.compose.animation.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** Where a ModalDialog places its content. */
enum class DialogAlignment(val alignment: Alignment) {
    TOP(Alignment.TopCenter),
    CENTER(Alignment.Center),
    BOTTOM(Alignment.BottomCenter),
}

/**
 * The app's dialog: a full-screen window whose scrim fades in to style.scrimColor, with the
 * content at style.shape. A back press (style.enabled) or a tap outside the content
 * (style.showHeader) hides it; hide = true hides it too. Hiding fades the scrim out over
 * style.durationMillis and then calls onDismissRequest (DialogFullScreenEffect).
 */
@Composable
fun ModalDialog(
    hide: Boolean = false,
    style: TransitionStyle = TransitionStyle(shape = DialogAlignment.CENTER),
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    val visibleState = remember { mutableStateOf(false) }
    val scrim = remember { Animatable(Color.Transparent) }
    LaunchedEffect(hide) { visibleState.value = !hide }
    LaunchedEffect(visibleState.value) {
        DialogFullScreenEffect(style, scrim, onDismissRequest, visibleState).run(this)
    }
    Dialog(
        onDismissRequest = { visibleState.value = false },
        properties = DialogProperties(
            dismissOnBackPress = style.enabled,
            dismissOnClickOutside = false,
            securePolicy = style.overflow,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(scrim.value)
                .pointerInput(style.showHeader) {
                    detectTapGestures { if (style.showHeader) visibleState.value = false }
                },
            contentAlignment = style.shape.alignment
        ) {
            // Taps on the content stay with the content.
            Box(Modifier.pointerInput(Unit) { detectTapGestures { } }) {
                content()
            }
        }
    }
}
