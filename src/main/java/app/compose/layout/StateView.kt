package app.compose.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/**
 * A loading dialog shown while state holds a message (an empty one shows the spinner alone);
 * dismissing it clears the state.
 */
@Composable
fun LoadingTip(state: MutableState<String?>, onDismiss: () -> Unit = { state.value = null }) {
    val message = state.value ?: return
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.background(Color(0xCC000000), RoundedCornerShape(8.dp)).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(color = Color.White)
            if (message.isNotEmpty()) {
                Text(message, Modifier.padding(top = 10.dp), color = Color.White, fontSize = 14.sp)
            }
        }
    }
}

/** The end of a list: an optional picture over a grey line of text. */
@Composable
fun NoMoreFooter(
    modifier: Modifier? = null,
    text: String = "没有更多了",
    imageRes: Int? = null,
    imageWidth: Dp = 0.dp,
    imageHeight: Dp = 0.dp,
) {
    Column(
        (modifier ?: Modifier).fillMaxWidth().padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (imageRes != null) Image(painterResource(imageRes), null, Modifier.size(imageWidth, imageHeight))
        Text(text, color = Color.Gray, fontSize = 12.sp)
    }
}
