/*
 * Shows a tappable banner image that loads the game's address and then opens the game page with
 * it. LaunchGameActivity builds the click action and passes it to its content lambda. Each tap
 * starts a coroutine on NewGameVm's viewModelScope that runs NewGameLoadContinuation. On success,
 * GameViewActivity starts through an activity-result launcher, with the address in the "url"
 * extra; on failure, an error toast is shown. While the load runs, vm.status holds a message that
 * ErrorState displays.
 */
package game.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.video.app.R
import app.compose3.clickableWithRipple as clickableItem
import android.app.Activity
import androidx.activity.result.ActivityResult
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.compose.layout.LoadingState as ErrorState
import app.crypto.ToastUtil
import app.crypto.UiState
import com.video.activities.GameViewActivity
import kotlinx.coroutines.launch

@Composable
fun DiscoveryEntry(
    modifier: Modifier = Modifier,
) {
    // Created once and kept across recompositions, so the launcher callback below is not re-keyed.
    // The game page sets no result: its return has nothing to refresh here.
    val onResult = remember<() -> Unit> { {} }
    LaunchGameActivity(onResult) { onClick ->
        val imageModifier = modifier.fillMaxWidth().aspectRatio(2.5724638f)
        // Keyed on onClick, so the clickable modifier keeps the same lambda until a new click
        // action arrives.
        val clickAction = remember(onClick) { { onClick() } }
        Image(
            painter = painterResource(R.drawable.ic_discovery_game),
            contentDescription = "",
            modifier = imageModifier.clickableItem(onClick = clickAction),
            contentScale = ContentScale.FillBounds,
        )
    }
}
/**
 * Gives content a click action that loads and opens the game page; activitySuccessResult runs only
 * when that page returns RESULT_OK.
 */
@Composable
fun LaunchGameActivity(
    activitySuccessResult: () -> Unit,
    content: @Composable (onClick: () -> Unit) -> Unit
){
    val context = LocalContext.current
    // Returns the same instance for the nearest ViewModelStoreOwner, so status and the launched
    // coroutine outlive recomposition.
    val vm = viewModel<NewGameVm>()
    //启动页面结果
    val resultHandler = remember(activitySuccessResult) {
        { result: ActivityResult -> if (result.resultCode == Activity.RESULT_OK) activitySuccessResult() }
    }
    // Registered during composition, so the launcher exists before any click calls launch on it.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = resultHandler
    )
    //点击事件
    // Loads the game's address, then opens the game page with it; a failure is toasted.
    val launchGameActivity = remember(vm,context,launcher){
        {
            // Runs in the view model's scope, so the load is not cancelled when this composable
            // leaves composition; each tap starts its own load.
            vm.viewModelScope.launch {
                // A new continuation is built for each tap and invoked with this coroutine's
                // scope.
                NewGameLoadContinuation(vm) { state ->
                    when (state) {
                        is UiState.Success -> launcher.launch(Intent(context, GameViewActivity::class.java).putExtra("url", state.data))
                        is UiState.Failure -> ToastUtil.showError(state.exception)
                        else -> {}
                    }
                }(this)
            }
            // Makes the lambda's type () -> Unit instead of returning the Job from launch,
            // matching content's onClick parameter.
            Unit
        }
    }
    // Shows vm.status, which is non-null only while a load is running.
    content(launchGameActivity)
    //启动页面的UI状态
    ErrorState(vm.status)
}
