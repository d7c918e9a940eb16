/*
 * Builds the body of the profile query screen: it obtains a ProfileQueryVm, collects its
 * resultState and lets a load-status view show either a retry path or the tabbed query content.
 * Two launched effects run against the view model. The second also receives the scaffold padding
 * and the title-alpha state owned by the caller.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewmodel.compose.viewModel
import com.video.business.discovery.profileQuery.ProfileQueryVm
import app.compose.layout.CommonLoadStatusView as StateView

@Composable
internal fun ProfileQueryPaddedContent(
    innerPadding: PaddingValues,
    density: Density,
    titleAlpha: MutableState<Float>,
) {
    val tabs = remember { listOf("普通查档", "模糊查档", "高级查档") }
    // Index into tabs, starting at 0 for the first label. It is passed on as a MutableState so the
    // content can switch tabs, and remember keeps it across recompositions only.
    val selectedTab = remember { mutableStateOf(0) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val vm: ProfileQueryVm = viewModel()
    val state by vm.resultState.collectAsState()

    // Keyed on Unit, so it starts once when this composable enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) { awaitQueryWindow(vm) }
    // Restarts whenever vm.normalPager is a different instance. with(density) supplies the Density
    // receiver that TitleAlphaEffect is called with.
    LaunchedEffect(vm.normalPager) {
        with(density) { TitleAlphaEffect(innerPadding, vm, titleAlpha) }
    }

    StateView(
        modifier = Modifier.fillMaxSize(),
        state = state,
        onRetry = { vm.retry() },
        content = { data ->
            ProfileQueryStatusContent(
                viewModel = vm,
                context = context,
                selectedTab = selectedTab,
                tabs = tabs,
                data = data,
            )
        },
    )
}
