/*
 * Scrollable, padded column that builds the wallet screen from the user-info state. It connects
 * the promo card's retry to a full reload and the wallet actions' refresh to a background reload.
 * It starts the VIP claim as GameUserReceiveVipCoroutine.
 */
package app.sollarel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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
        // isFirstLoad true puts both state flows back to Loading before the request is sent.
        val retryCallback: () -> Unit = {
            viewModel.getGameUserInfo(isFirstLoad = true)
        }
        // The balance card's 提现 opens the game-coin withdrawal.
        val context = LocalContext.current
        PromoComponent(gameUserInfoState, retryCallback) { VipMessageManager.VideoSendCash(context) }
        RechargeWithdrawRecords()
        HowToParticipateSection()
        WalletBackgroundImage()
        // Refresh keeps the current content on screen (isFirstLoad = false) until the request
        // succeeds or fails; the VIP claim refreshes the same way once it is granted.
        val refreshCallback: () -> Unit = {
            viewModel.getGameUserInfo(isFirstLoad = false)
        }
        WalletTypeActions(gameUserInfoState, refreshCallback) {
            // Launched in viewModelScope rather than in a composition scope, so the claim request
            // keeps running even if this content leaves composition.
            viewModel.viewModelScope.launch { GameUserReceiveVipCoroutine(viewModel)(this) }
        }
        RechargeWithdrawButtons()
    }
}
