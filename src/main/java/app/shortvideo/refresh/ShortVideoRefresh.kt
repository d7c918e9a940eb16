/*
 * Renders one short-video page inside a pull-to-refresh container whose state lives in a
 * RefreshStateHolder. ShortVideoRefresh reads the holder's two flags and hands them to
 * RefreshContent as plain values with setter lambdas, so the tab row can read the same holder.
 * RefreshContent vibrates once per pull past the threshold and keeps the show-refresh flag in step
 * with the pull direction. On release it sets the refreshing flag around a call to vm.refresh.
 */
package app.shortvideo.refresh

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import shortvideo.ui.HorizontalState
import app.player.VipState
import com.video.business.shortVideo.ShortVideoContentComponent
import com.video.business.shortVideo.ShortVideoViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShortVideoRefresh(
    modifier: Modifier,
    vm: ShortVideoViewModel,
    page: Int,
    isSelected: Boolean,
    toRefreshFocus: MutableState<Boolean>,
    viewModel: VipState,
    pagerState: HorizontalState,
    refreshStateHolder: RefreshStateHolder
) {
    // Reading .value here subscribes this composable, so it recomposes whenever the holder's
    // refreshing flag changes.
    val isRefreshing = refreshStateHolder.refreshing.value
    // Keyed on the holder, so the same lambda instance is reused across recompositions unless a
    // different holder is passed.
    val onAlternate = remember(refreshStateHolder) {
        { value: Boolean -> refreshStateHolder.refreshing.value = value }
    }
    val showRefreshFlag = refreshStateHolder.showRefresh.value
    val onToggleShowRefresh = remember(refreshStateHolder) {
        { value: Boolean -> refreshStateHolder.showRefresh.value = value }
    }
    RefreshContent(
        modifier = modifier,
        vm = vm,
        page = page,
        isSelected = isSelected,
        toRefreshFocus = toRefreshFocus,
        viewModel = viewModel,
        pullRefreshState = refreshStateHolder.state,
        pagerState = pagerState,
        isRefreshing = isRefreshing,
        onAlternate = onAlternate,
        showRefreshFlag = showRefreshFlag,
        onToggleShowRefresh = onToggleShowRefresh
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshContent(
    modifier: Modifier,
    vm: ShortVideoViewModel,
    page: Int,
    isSelected: Boolean,
    toRefreshFocus: MutableState<Boolean>,
    viewModel: VipState,
    pullRefreshState: PullToRefreshState,
    pagerState: HorizontalState,
    isRefreshing: Boolean,
    onAlternate: (Boolean) -> Unit,
    showRefreshFlag: Boolean,
    onToggleShowRefresh: (Boolean) -> Unit
) {
    val videoList = vm.videoList.collectAsState().value
    val context = LocalContext.current
    val vibrator = remember { context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
    val effect = remember {
        // Both branches build a 50 ms one-shot; -1 is the platform's default amplitude and 255 the
        // maximum.
        if (Build.VERSION.SDK_INT >= 29) {
            VibrationEffect.createOneShot(50L, -1)
        } else {
            VibrationEffect.createOneShot(50L, 255)
        }
    }
    // Latch that stops repeated vibration while the pull stays at or beyond the threshold; it
    // resets once the fraction drops below 1 or a refresh is running.
    val vibrated = remember { mutableStateOf(false) }
    // Short haptic feedback once the pull passes the refresh threshold
    LaunchedEffect(pullRefreshState.distanceFraction) {
        if (!isRefreshing && pullRefreshState.distanceFraction >= 1f) {
            if (!vibrated.value) {
                vibrator.vibrate(effect)
                vibrated.value = true
            }
        } else {
            vibrated.value = false
        }
    }
    // Previous pull fraction, used to detect the pull moving back: 0.8 then 0.5 clears the
    // show-refresh flag when no refresh runs, while 0.5 then 0.8 leaves it unchanged.
    val lastFraction = remember { mutableStateOf(0f) }
    LaunchedEffect(pullRefreshState.distanceFraction, isRefreshing) {
        val fraction = pullRefreshState.distanceFraction
        // While a refresh runs, the flag is forced on regardless of the fraction.
        if (isRefreshing) {
            onToggleShowRefresh(true)
        } else if (fraction < lastFraction.value) {
            onToggleShowRefresh(false)
        }
        lastFraction.value = fraction
    }
    val scope = rememberCoroutineScope()
    // The empty indicator hides the container's own spinner, so the refreshing flag, which the tab
    // row reads, drives the visible feedback instead.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            onAlternate(true)
            onToggleShowRefresh(true)
            scope.launch {
                // The refreshing flag clears only after vm.refresh returns; showRefresh is not
                // reset here but later by the pull-direction effect above.
                vm.refresh(viewModel)
                onAlternate(false)
            }
        },
        modifier = modifier,
        state = pullRefreshState,
        indicator = {},
        content = {
            ShortVideoContentComponent(vm, videoList, pagerState, page, viewModel, isSelected, toRefreshFocus) {}
        }
    )
}
