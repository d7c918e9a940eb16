package app.crypto

import android.content.Context
import android.content.Intent

/**
 * The helpers of CommonUtils.kt under the object name that most callers (Kotlin and Java) give
 * them: CommonUtils.openUrl(context, url), CommonUtils.formatCount(n), ...
 */
object CommonUtils {
    @JvmStatic
    val exceptionHandler get() = app.crypto.exceptionHandler

    @JvmStatic
    fun copyToClipboard(context: Context, content: String) = app.crypto.copyToClipboard(context, content)

    @JvmStatic
    fun copyToClipboard(context: Context, content: String, successMessage: String) =
        app.crypto.copyToClipboard(context, content, successMessage)

    @JvmStatic
    fun formatCount(count: Number, showWanUnit: Boolean = true) = formatCountWithUnit(count.toLong(), showWanUnit)

    @JvmStatic
    @JvmOverloads
    fun openUrl(context: Context, url: String, initIntent: Intent.() -> Unit = {}) = context.openUrl(url, initIntent)
}
