/*
 * Loads the remaining lottery count. It sets uiState to Loading first, then to Success holding the
 * fetched value.
 */
package com.video.activities

import androidx.lifecycle.viewModelScope
import app.account.UserApi
import app.crypto.UiState
import kotlinx.coroutines.launch
import lottery.ui.LotteryViewModel

fun LotteryViewModel.loadData() {
    // Launching in viewModelScope cancels the fetch when the view model is cleared.
    viewModelScope.launch {
        uiState.value = UiState.Loading
        UserApi.fetchLotteryCount()
            .onSuccess {
                // 成功，更新 UI 状态
                uiState.value = UiState.Success(it)
            }.onFailure {
                // 失败，更新 UI 状态
                androidx.media3.extractor.a_2.f(it, uiState, null)
            }
    }
}
