package app.compose.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.crypto.Result

/**
 * A load's state as a Result: a spinner until it ends, a retry text on failure, the view with the
 * data on success (CommonLoadStatusView's form for Result).
 */
@Composable
fun <T> StatusContent(
    modifier: Modifier,
    status: Result<T>,
    retry: () -> Unit,
    statusViewLambda: @Composable BoxScope.(T) -> Unit,
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        when (status) {
            is Result.Success -> statusViewLambda(status.data)
            is Result.Failure -> Text(
                "加载失败，点击重试",
                Modifier.clickable(onClick = retry),
                style = TextStyle(color = Color.Gray, fontSize = 14.sp),
            )
            else -> CircularProgressIndicator()
        }
    }
}
