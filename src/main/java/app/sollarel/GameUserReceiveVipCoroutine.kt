/*
 * Claims the VIP reward on the server. On success it raises the shared loading flag and refreshes
 * user info; on failure it shows the error message as a toast.
 */
package app.sollarel

import api.AIApi
import app.crypto.ToastUtil
import kotlinx.coroutines.CoroutineScope

class GameUserReceiveVipCoroutine(private val viewModel: SollaRelVM) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AIApi.getGameUserReceiveVip()
            .onSuccess {
                // loadingState is the same Compose state the screen passes to showRewardDialog.
                viewModel.loadingState.value = true
                viewModel.getGameUserInfo(isFirstLoad = false)
            }
            .onFailure { th ->
                ToastUtil.show(th.message)
            }
    }
}
