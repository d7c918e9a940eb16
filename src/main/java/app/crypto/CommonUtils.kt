/*
 * Stand-alone helpers for copying to the clipboard, opening URLs, and formatting counts and
 * durations; no function shares state with another.
 */
package app.crypto

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineExceptionHandler
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * This handler only prints an uncaught coroutine exception to standard output and takes no other
 * action.
 */
val exceptionHandler = CoroutineExceptionHandler { _, exception ->
    println("CoroutineExceptionHandler got $exception")
}

fun copyToClipboard(context: Context, content: String, successMessage: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("Label", content.trim()))
    ToastUtil.showDefault(successMessage)
}

fun copyToClipboard(context: Context, content: String) {
    copyToClipboard(context, content, "复制成功")
}

fun formatCount(i: Int): String {
    return if (i < 10000) {
        i.toString()
    } else {
        // Counts of 10000 or more are shown in units of 万 with one decimal, rounded half up, with
        // trailing zeros dropped: 123456 gives 12.3万 and 20000 gives 2万.
        BigDecimal(i).divide(BigDecimal(10000))
            .setScale(1, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString() + "万"
    }
}

fun formatCountWithUnit(i: Long, showWanUnit: Boolean): String {
    return if (i < 10000) {
        i.toString()
    } else {
        BigDecimal(i).divide(BigDecimal(10000))
            .setScale(1, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString() +
                if (showWanUnit) "万" else ""
    }
}

fun Context.openUrl(url: String, initIntent: Intent.() -> Unit) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
            .apply(initIntent)
            .apply {
                var finalUrl = url.trim()
                if (!finalUrl.startsWith("http")) {
                    finalUrl = "https://$finalUrl"
                }
                data = Uri.parse(finalUrl)
            }
        startActivity(intent)
    } catch (e: Exception) {
        ToastUtil.showDefault("跳转失败 " + e.message)
        e.printStackTrace()
    }
}

fun Context.openUrl(url: String) {
    openUrl(url) {}
}

fun formatDuration(ms: Long): String {
    // Zero or negative input gives a placeholder, and hours do not wrap at 24: 90061000 ms gives
    // 25:01:01.
    if (ms <= 0) return "--:--:--"
    val s = ms / 1000
    val h = s / 3600
    val m = (s / 60) % 60
    val sec = s % 60
    return String.format("%02d:%02d:%02d", h, m, sec)
}
