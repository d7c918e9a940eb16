/*
 * Scaffold body for the game wallet screen. It gets the SollaRelVM, collects both state flows, and
 * passes vipState to CommonLoadStatusView, which renders SollaRelStatusContent with the user info.
 * The reward dialog, every resume, and the status view's callback all refresh with isFirstLoad
 * false. This means a refresh never puts the flows back to Loading, so the current content stays
 * visible.
 */
package app.sollarel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose3.LifecycleHost as LifecycleEffect
import app.compose.layout.CommonLoadStatusView

internal val SollaRelScaffoldContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
    val viewModel: SollaRelVM = viewModel()

    val gameUserInfoState = viewModel.userInfoFlow.collectAsState().value
    val vipState = viewModel.vipFlow.collectAsState().value
    val loadingState = viewModel.loadingState
    val loadCallback: () -> Unit = {
        viewModel.getGameUserInfo(isFirstLoad = false)
    }
    showRewardDialog(loadingState, loadCallback)

    val resumeCallback: () -> Unit = {
        viewModel.getGameUserInfo(isFirstLoad = false)
    }
    LifecycleEffect(onResume = resumeCallback)

    val statusCallback: () -> Unit = {
        viewModel.getGameUserInfo(isFirstLoad = false)
    }
    CommonLoadStatusView(Modifier.fillMaxSize(), vipState, statusCallback) { _ ->
        SollaRelStatusContent(paddingValues, gameUserInfoState, viewModel)
    }
}
