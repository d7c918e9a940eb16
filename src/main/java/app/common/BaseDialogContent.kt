package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.appColors

/** The shape of the app's dialog panels. */
val dialogShape = RoundedCornerShape(12.dp)

/**
 * A dialog panel: the content in a centred column on the surface colour. When cancelable is
 * false, back presses and outside taps do not close it.
 */
@Composable
fun BaseDialogContent(
    shape: Shape,
    cancelable: Boolean = true,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Dialog(onDismissRequest, DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = cancelable)) {
        Column(
            modifier = Modifier.background(appColors().surface, shape).padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content,
        )
    }
}

/** The dialog panel in the app's dialog shape, closed by back presses and outside taps. */
@Composable
fun BaseDialogContent(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    BaseDialogContent(dialogShape, onDismissRequest = onDismiss, content = content)
