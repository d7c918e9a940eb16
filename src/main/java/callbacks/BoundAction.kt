package callbacks

import android.content.Context
import app.splash.SplashVm

/** The splash's retry: shows the reconnecting text and launches the SplashVm (target) again. */
class BoundAction(private val target: Any?, private val id: Int, private val argument: Any?) : () -> Unit {
    override fun invoke() {
        val vm = target as SplashVm
        vm.loadingText.value = "\u6b63\u5728\u91cd\u65b0\u8fde\u63a5..."
        vm.launch(argument as Context)
    }
}
