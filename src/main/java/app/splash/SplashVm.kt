/*
 * Drives the splash screen's startup sequence. It sets splashState to Loading and requires a
 * Boolean check to pass. It then starts preloading, global and background work, loads user data
 * and SourceManager, and waits for one async block to finish. Afterwards it signals either
 * readiness (sources loaded and cache present) or Success. Failures go through a handler that
 * relaunches a limited number of times before publishing Failure.
 */
package app.splash

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.LocalData
import app.compose3.safeDelay
import app.crypto.AppLogger as Logger
import app.crypto.RaceTask
import app.crypto.UiState
import app.login.GlobalTask
import app.login.GlobalTaskHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import advertise.SourceManager
import domain.check.DomainCheck
import app.settings.UserLoader
import app.settings.UserSettings
import app.settings.hasCache
import app.settings.load
import app.settings.token

class SplashVm : ViewModel() {
    /**
     * Counts relaunches made by the exception handler and is reset to 0 once Failure is published,
     * so a later launch call retries again.
     */
    var retryCount = 0

    val _splashState = MutableStateFlow<UiState<Boolean>>(UiState.Init)
    val splashState: StateFlow<UiState<Boolean>> = _splashState.asStateFlow()

    val ready = MutableStateFlow(false)
    val readyFlow: StateFlow<Boolean> = ready.asStateFlow()

    val loadingText: MutableState<String> = mutableStateOf("\u6b63\u5728\u52a0\u8f7d\u4e2d...")

    /**
     * With the value 1, a failing launch runs twice: the first failure sees retryCount 0,
     * increments it and relaunches, and the second sees 1 and publishes Failure.
     */
    val maxRetries = 1

    fun launch(context: Context) {
        // Retries the whole launch until maxRetries is reached, then reports the error
        val handler = CoroutineExceptionHandler { _, e ->
            if (retryCount < maxRetries) {
                retryCount++
                launch(context)
            } else {
                Logger.log("domain", "catch  e=${e.message} ")
                _splashState.value = UiState.Failure(e)
                retryCount = 0
            }
        }
        viewModelScope.launch(handler) {
            _splashState.value = UiState.Loading
            val available: Boolean = coroutineScope(DomainCheck(2, null))
            // A false result throws, so it reaches the handler and is retried like any other
            // failure.
            if (!available) {
                throw Throwable("\u672a\u68c0\u6d4b\u5230\u53ef\u7528\u57df\u540d")
            }
            // Marks the start of the one-second limit for the channel-code wait below.
            val startTime = System.currentTimeMillis()
            Preloader.viewModelScope.launch(PreloadExceptionHandler(CoroutineExceptionHandler.Key), block = PreloadTask(2, null))
            // The outer async finishes only after its child asyncs do, so awaitAll also covers the
            // channel wait. The GlobalScope and BackgroundVm launches are not children and are not
            // awaited.
            listOf(async {
                UserLoader.load(UserSettings.token().isEmpty())
                async {
                    GlobalScope.launch(GlobalTaskHandler(CoroutineExceptionHandler.Key), block = GlobalTask(2, null))
                }
                async {
                    // Wait up to one second while the channel value is still empty
                    while (LocalData.channelCode.isEmpty() && System.currentTimeMillis() - startTime < 1000L) {
                        safeDelay(this, 10L)
                    }
                }
                BackgroundVm.viewModelScope.launch(block = BackgroundTask(2, null))
                // With a cache, SourceManager.load is handed to RaceTask together with a 3000 ms
                // delay; without one, it is awaited directly.
                if (UserSettings.hasCache) {
                    coroutineScope(
                        RaceTask(
                            arrayOf<suspend () -> Unit>(
                                { SourceManager.load() },
                                { safeDelay(this, 3000L) }
                            ),
                            null
                        )
                    )
                } else {
                    SourceManager.load()
                }
            }).awaitAll()
            Preloader.finish()
            // This path returns with splashState still Loading, so only readyFlow reports
            // completion.
            if (SourceManager.sourceCount > 0 && UserSettings.hasCache) {
                ready.value = true
                return@launch
            }
            _splashState.value = UiState.Success(true)
        }
    }
}
