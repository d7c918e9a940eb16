package app.tasks

import android.content.Context
import app.splash.SplashVm

/** The splash's onCreate: starts the launch of the SplashVm (target) for the activity (argument). */
class DeferredAction(private val target: Any?, private val id: Int, private val argument: Any?) : () -> Unit {
    override fun invoke() = (target as SplashVm).launch(argument as Context)
}
