/*
 * Binds the lottery view model to the lottery screen. It passes the award list, UI state, wheel
 * progress, the draw and reload callbacks, the message and the drawing flag, plus a close callback
 * that finishes the activity.
 */
package com.video.activities

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import layout.ContentScope
import lottery.ui.LotteryScreen
import lottery.ui.LotteryViewModel

class LotteryComposable(private val activity: LotteryActivity) {

    @Composable
    operator fun invoke(boxScope: ContentScope) {
        val vm: LotteryViewModel = viewModel()
        LotteryScreen(
            vm.awardTypes,
            vm.uiState.collectAsStateWithLifecycle().value,
            vm.progress.value,
            vm::lottery,
            vm.message,
            vm.drawing.value,
            vm::loadData,
            { activity.finish() }
        )
    }
}
