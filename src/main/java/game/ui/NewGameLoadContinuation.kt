package game.ui

import androidx.compose.foundation.lazy.layout.n1_2
import app.api.continuation.HostDataRepository
import kotlinx.coroutines.CoroutineScope
import storage.codec.PreferenceStore
import app.crypto.UiState

class NewGameLoadContinuation(
    private val vm: NewGameVm,
    private val onStatus: n1_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shown for the whole load, whether it succeeds or fails.
        vm.status.value = "游戏启动中"
        val result = HostDataRepository.load()
        result.onSuccess {
            PreferenceStore.newGameUrl = it
            // Time saved in epoch milliseconds with the URL.
            PreferenceStore.saveNewGameUrlTime = System.currentTimeMillis()
            onStatus.invoke(UiState.Success(it))
        }
        result.onFailure {
            onStatus.invoke(UiState.Failure(it))
        }
        // Cleared after either callback has run.
        vm.status.value = null
    }
}
