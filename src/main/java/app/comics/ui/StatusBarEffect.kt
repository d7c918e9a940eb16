package app.comics.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import e4.w0_2
import e4.x0_2
import androidx.compose.runtime.*

class StatusBarEffect(private val context: Context, private val view: View, private val viewModel: ComicsReadVm) {
    operator fun invoke() {
        // Returns without effect when the context is not an Activity, since there is no window to
        // act on.
        val window = (context as? Activity)?.window ?: return
        val insetsController = e4.u_2(view)
        // Chooses the controller variant by API level: 35 and up, 30 and up, or older.
        val ctrl = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                e4.y0_2(
                    window,
                    insetsController
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                x0_2(
                    window,
                    insetsController
                )
            }

            else -> w0_2(window, insetsController)
        }
        // Both branches use 519, so showing and hiding act on the same value.
        if (viewModel.controlsVisible) {
            ctrl.s(519)
            ctrl.E()
        } else {
            ctrl.F(519)
        }
    }

}
