package torrelor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.layout.CommonLoadStatusView

/**
 * viewModel() returns the same TorreLorVm across recompositions. CommonLoadStatusView handles
 * the load states and shows the content.
 */
val contentLambda: @Composable (PaddingValues) -> Unit = { innerPadding ->

    val vm: TorreLorVm = viewModel()

    val state by vm.uiState.collectAsState()

    val onRetry = remember(vm) { { vm.getGoldCoinList() } }

    CommonLoadStatusView(
        modifier = Modifier.fillMaxWidth().padding(innerPadding).padding(horizontal = 10.dp),
        state = state,
        onRetry = onRetry,
    ) { TorreLorContent(state, vm) }

}
