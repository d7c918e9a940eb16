/*
 * Renders recommended apps from TenRecommendAppVm as a grid, with one entry point for the category
 * list and one for the banner list, both going through the same state and list renderers.
 */
package advertise

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.crypto.Result
import app.layout.GridLayout

@Composable
fun showRecommendApp(modifier: Modifier, refresh: Boolean) {
    // viewModel() returns one instance per owner and type, so both entry points can share this
    // ViewModel and the requests it starts.
    val vm = viewModel<TenRecommendAppVm>()
    renderRecommendState(modifier, vm.categoryState.value, true)
}

@Composable
fun renderRecommendState(
    modifier: Modifier,
    tenRecommendAppState: Result<List<PacketData>>,
    refresh: Boolean,
) {
    // Init, Loading and Failure render nothing; only a successful result reaches the grid.
    if (tenRecommendAppState is Result.Success) {
        renderRecommendList(modifier, tenRecommendAppState.data, refresh)
    }
}

@Composable
fun renderRecommendList(modifier: Modifier, list: List<PacketData>, refresh: Boolean) {
    val context = LocalContext.current
    // An empty result draws no grid at all.
    if (list.isNotEmpty()) {
        GridLayout(modifier, 5, 10, 10.dp) {
            RecommendAppList(
                list,
                refresh
            )
        }
    }
}

@Composable
fun showRecommendAppAlt(modifier: Modifier, refresh: Boolean) {
    val vm = viewModel<TenRecommendAppVm>()
    renderRecommendState(modifier, vm.bannerState.value, true)
}
