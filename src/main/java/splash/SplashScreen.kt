/*
 * Lets code that holds a Composer and a change mask call app.splash.SplashScreen. The screen's
 * function reference is cast to a plain function type that takes the composer and the mask after
 * the six screen arguments, and is then invoked with them.
 */
package splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.crypto.UiState
import app.splash.SplashVm
import app.splash.SplashScreen as AppSplashScreen
import com.video.bean.Advertise

/**
 * Kept at top level, so the reference is created once and not on every call.
 */
private val screen: @Composable (SplashVm?, UiState<Boolean>, Boolean, () -> Unit, (Advertise?) -> Unit, () -> Unit) -> Unit =
    ::AppSplashScreen

/** Compiled-form entry of app.splash.SplashScreen: the screen with an explicit composer. */
@Suppress("UNCHECKED_CAST")
fun SplashScreen(
    vm: SplashVm?, launchState: UiState<Boolean>, advertiseIsEmpty: Boolean,
    onCreate: () -> Unit, jump: (Advertise?) -> Unit, retry: () -> Unit, composer: Composer, changed: Int,
) = (screen as (SplashVm?, UiState<Boolean>, Boolean, () -> Unit, (Advertise?) -> Unit, () -> Unit, Composer, Int) -> Unit)(
    vm, launchState, advertiseIsEmpty, onCreate, jump, retry, composer, changed)
