/*
 * Suspend function object that reports a game exit to the server and logs the result. On success
 * it refreshes the game user info without resetting the screen to loading.
 */
package app.sollarel

import api.AIApi
import app.functions.AppHolder
import kotlinx.coroutines.CoroutineScope

class GameExitCoroutine(private val viewModel: SollaRelVM) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AIApi.gameExit()
            .onSuccess { result ->
                AppHolder.log("gameExit", "success:$result")
                viewModel.getGameUserInfo(isFirstLoad = false)
            }
            .onFailure { th ->
                AppHolder.log("gameExit", "onFailure ${th.message}")
            }
    }
}
