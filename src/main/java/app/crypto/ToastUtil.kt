/*
 * Shows centred toasts built from a custom TextView, using the activity held in PipState. When
 * there is no activity, the text is stored in pendingMessages and not shown. The current toast and
 * the last text shown are kept in object fields so that a repeated message can replace its earlier
 * toast.
 */
package app.crypto

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

import app.actions.PipState
import app.api.ApiException
import app.main.res.R
import util.DimenUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.*

object ToastUtil {

    private var toast: Toast? = null
    // Within this object, only showToast adds to this list, when no activity is available.
    val pendingMessages = mutableListOf<String>()
    private var lastMessage = ""

    fun show(context: Context, pos: Int, str: String) {
        try {

            // Only a repeat of the same text cancels the previous toast, so a duplicate replaces
            // itself. Different text leaves the earlier toast in place.
            if (str == lastMessage) {
                toast?.cancel()
            }

            toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
            // 17 is Gravity.CENTER, which places the toast itself in the middle of the screen.
            toast?.setGravity(17, 0, 0)
            toast?.apply {
                view = TextView(context).apply {
                    setTextColor(Color.BLACK)
                    textSize = 12f
                    background = context.getDrawable(R.drawable.toast_dialog_bg_style)
                    text = str
                    // pos aligns the text inside the view, independent of where the toast sits.
                    gravity = pos
                    val density = context.resources.displayMetrics.density
                    setPadding(
                        DimenUtils.dpToPx(20f, density),
                        DimenUtils.dpToPx(10f, density),
                        DimenUtils.dpToPx(20f, density),
                        DimenUtils.dpToPx(10f, density)
                    )
                }
            }

            toast?.show()

            lastMessage = str
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The text at the default place (showDefault). */
    fun show(str: String?) = showDefault(str)

    fun show(context: Context, str: String) {
        show(context, Gravity.START or Gravity.CENTER_VERTICAL, str)
    }

    fun showToast(gravity: Int, text: String?) {
        // Null or empty text is ignored, so an empty throwable message never produces a toast.
        if (text.isNullOrEmpty()) return
        val activity = PipState.currentActivity
        if (activity != null) {
            // The show call is posted to the main dispatcher, since toasts are built and shown on
            // the UI thread.
            GlobalScope.launch(Dispatchers.Main) {
                show(activity, gravity, text)
            }
        } else {
            pendingMessages.add(text)
        }
    }

    fun showDefault(str: String?) {
        showToast(Gravity.START or Gravity.CENTER_VERTICAL, str)
    }

    fun showError(throwable: Throwable) {
        // ApiExceptions whose code is not 200 are dropped without any message. Every other
        // throwable is shown.
        if (throwable is ApiException && throwable.code != 200) return
        val message = throwable.message.orEmpty()
        showToast(Gravity.START or Gravity.CENTER_VERTICAL, message)
    }

    fun showThrowable(throwable: Throwable) {
        val message = throwable.message.orEmpty()
        showToast(Gravity.START or Gravity.CENTER_VERTICAL, message)
    }
}
