/*
 * Sets a loading message on vm.status and awaits HostDataRepository.load(). On success, it saves
 * the address through LocalData and reports Success. On failure, it reports Failure. It then
 * clears the status.
 */
package game.ui

import app.api.continuation.HostDataRepository
import kotlinx.coroutines.CoroutineScope
import app.settings.LocalData
import app.crypto.UiState

class NewGameLoadContinuation(
    private val vm: NewGameVm,
    private val onStatus: (UiState<String>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.status.value = "游戏启动中"
        val result = HostDataRepository.load()
        result.onSuccess {
            LocalData.saveNewGameUrl(it)
            onStatus.invoke(UiState.Success(it))
        }
        result.onFailure {
            onStatus.invoke(UiState.Failure(it))
        }
        vm.status.value = null
    }
}
