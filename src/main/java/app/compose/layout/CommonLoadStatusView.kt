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
import app.crypto.UiState

/**
 * Shows a load's state: a spinner until it ends, a retry text on failure, content with the data
 * on success.
 */
@Composable
fun <T> CommonLoadStatusView(
    modifier: Modifier = Modifier,
    state: UiState<T>,
    onRetry: () -> Unit,
    content: @Composable BoxScope.(T) -> Unit,
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        when (state) {
            is UiState.Success -> content(state.data)
            is UiState.Failure -> Text(
                "加载失败，点击重试",
                Modifier.clickable(onClick = onRetry),
                style = TextStyle(color = Color.Gray, fontSize = 14.sp),
            )
            else -> CircularProgressIndicator()
        }
    }
}

/** The same view for a load kept as app.crypto.Result (the home tab's categories). */
@Composable
fun <T> CommonLoadStatusView(
    modifier: Modifier = Modifier,
    state: app.crypto.Result<T>,
    onRetry: () -> Unit,
    content: @Composable BoxScope.(T) -> Unit,
) = CommonLoadStatusView(
    modifier,
    when (state) {
        is app.crypto.Result.Success -> UiState.Success(state.data)
        is app.crypto.Result.Failure -> UiState.Failure(state.exception)
        else -> UiState.Loading
    },
    onRetry,
    content,
)
