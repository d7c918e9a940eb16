/*
 * Shows a blocking loading box for as long as a text state is non-null.
 */
package app.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** While status holds a text, a loading box with that text covers the screen; null hides it. */
@Composable
fun LoadingState(status: MutableState<String?>, onDismissRequest: () -> Unit = {}) {
    // A null text returns before any dialog is shown.
    val text = status.value ?: return
    // Back presses and outside taps do not close the box. It goes away only when the caller sets
    // status to null.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        // A translucent dark rounded box holds a white spinner above the status text.
        Column(
            modifier = Modifier
                .background(Color(0xCC000000), RoundedCornerShape(8.dp))
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            CircularProgressIndicator(color = Color.White)
            Text(text, color = Color.White)
        }
    }
}
