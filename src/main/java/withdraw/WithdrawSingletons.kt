/*
 * Supplies the withdrawal page body: it creates the shared amount state and the two view models,
 * then stacks the screen, the loading dialog and the success dialog in one box.
 */
package withdraw

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.sollarel.GameUserVm
import app.compose.layout.LoadingState as LoadingDialog
import withdraw.showWithdrawDialog as WithdrawSuccessDialog

internal object WithdrawSingletons {
    // 页面内容：主屏、提交中的加载框与提现成功弹窗
    val contentLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
        val payType = remember { mutableStateOf("0") }
        val vm: GameWithdrawVm = viewModel()
        val userRepository: GameUserVm = viewModel()
        val gameUserInfo = userRepository.userInfoState.collectAsStateWithLifecycle().value
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            WithdrawScreen(payType = payType, gameUserInfo = gameUserInfo, vm = vm, userRepository = userRepository)
            LoadingDialog(vm.loaderState)
            // Dismissing resets applyingState to false, so a later success flips the screen's
            // effect key again.
            WithdrawSuccessDialog(vm.applyingState) { vm.applyingState.value = false }
        }
    }
}
