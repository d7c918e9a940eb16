package com.video.activities

import androidx.lifecycle.viewModelScope
import a7.CoroutineLauncher
import lottery.ui.LotteryLoadDataCoroutine
import lottery.ui.LotteryViewModel

fun LotteryViewModel.loadData() {
    // Runs in viewModelScope, so loading is cancelled when the view model is cleared.
    CoroutineLauncher.launch(viewModelScope, null, LotteryLoadDataCoroutine(this, null), 3)
}
