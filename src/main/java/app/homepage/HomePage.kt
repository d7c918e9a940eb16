/*
 * Shows the home screen through CommonLoadStatusView, which gets the category loading Result and
 * the retry callback; its content lambda receives the category list and renders
 * CommonLoadStatusContent. The context is read once from LocalContext here and handed down for the
 * floating button's page launch.
 */
package app.homepage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.compose.insets.screenPadding
import app.compose.layout.CommonLoadStatusView
import app.crypto.Result
import app.theme.ChannelScreen
import com.video.bean.VideoCategoryAll

@Composable
fun HomePage(
    homeCategoryListStatus: Result<List<VideoCategoryAll>>,
    modifier: Modifier,
    isShowLotteryButton: MutableState<Boolean>,
    retry: () -> Unit
) {
    val context = LocalContext.current
    CommonLoadStatusView(
        modifier.then(Modifier.fillMaxSize())
            .background(ChannelScreen.defaultTheme.smallGap)
            .screenPadding(),
        homeCategoryListStatus,
        retry
    ) { list ->
        CommonLoadStatusContent(
            list = list,
            showLotteryButton = isShowLotteryButton,
            context = context
        )
    }
}
