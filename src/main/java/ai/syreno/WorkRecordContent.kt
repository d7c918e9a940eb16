/*
 * Returns a composable top area that shows errorMessage as its title with a retry action and the
 * work-record action row. It appears only while the view model's load state is not exhausted; once
 * exhausted, nothing is drawn.
 */
package ai.syreno

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import mypost.Function0Group
import app.compose.layout.CommonTop
import app.theme.ChannelScreen
import app.theme.FontStyles

internal fun WorkRecordContent(
    viewModel: AIMakeViewModel,
    errorMessage: String,
    onRetry: () -> Unit,
    context: Context,
    isEnabled: Boolean
): @Composable () -> Unit = {
    if (!viewModel.loadState.isExhausted()) {
        val titleSize = 16.sp
        val titleStyle = FontStyles.fontWeight700(ChannelScreen.defaultTheme.primaryText, titleSize)
        // Keyed on onRetry, so the wrapper is recreated only when a different retry callback is
        // passed.
        val retryAction = remember(onRetry) { Function0Group(5, onRetry) }
        // isEnabled is passed through as the top bar's isDarkTheme argument.
        CommonTop(
            titleConfig = titleStyle,
            title = errorMessage,
            actionRow = WorkRecordTopBar(context, isEnabled),
            retry = retryAction,
        )
    }
}
