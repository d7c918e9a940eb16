package app.sollarel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.video.bean.GameUserInfo
import app.crypto.UiState

@Composable
internal fun SollaRelStatusContent(
    padding: PaddingValues,
    gameUserInfoState: UiState<GameUserInfo>,
    viewModel: SollaRelVM,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(horizontal = 10.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // Retry and game exit reload with isFirstLoad = true, so both wallet states switch back to
        // Loading before the new result arrives.
        val retryCallback: () -> Unit = {
            viewModel.getGameUserInfo(isFirstLoad = true)
        }
        val gameExitCallback: () -> Unit = {
            viewModel.getGameUserInfo(isFirstLoad = true)
        }
        WalletTopBar(gameUserInfoState, retryCallback, gameExitCallback)
        RechargeWithdrawRecords()
        HowToParticipateSection()
        WalletBackgroundImage()
        // Recharge and withdraw refresh with isFirstLoad = false, so the current content stays on
        // screen until the request succeeds or fails.
        val rechargeCallback: () -> Unit = {
            viewModel.getGameUserInfo(isFirstLoad = false)
        }
        val withdrawCallback: () -> Unit = {
            viewModel.getGameUserInfo(isFirstLoad = false)
        }
        RechargeWithdrawButtons(gameUserInfoState, rechargeCallback, withdrawCallback)
        SollaRelFooter()
    }
}
