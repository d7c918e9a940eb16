@file:Suppress("UNCHECKED_CAST")

package io.sentry.config

import androidx.compose.runtime.Composer

/**
 * Alias: the part of this obfuscated merged helper class that the compiled-form layouts call:
 * U = Updater.set (write a node property when inserting or when the value changed).
 */
object b_2 {
    @JvmStatic
    fun U(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }

    /**
     * The label of a line (video CDN) among the measured ones: "线路" and its place in the list,
     * counted from 1 (the list is sorted by latency); a domain that is not in the list gives 0.
     */
    @JvmStatic
    fun C(domain: Any?, lines: List<*>): String =
        "\u7ebf\u8def" + (lines.indexOfFirst { it == domain || (it as? com.video.domain.DomainStatus)?.domain == domain } + 1)

    /** A playback error that another line may not have: a network or HTTP failure (codes 2000-2999). */
    @JvmStatic
    fun E(error: androidx.media3.common.PlaybackException): Boolean = error.errorCode in 2000..2999

    /** The device-ID SDK's log calls (app/deviceid): k = warning, h = debug with format args, l = error with its throwable. */
    @JvmStatic
    fun k(message: String) { android.util.Log.w("SdkClient", message) }

    @JvmStatic
    fun h(format: String, vararg args: Any?) { android.util.Log.d("SdkClient", if (args.isEmpty()) format else String.format(format, *args)) }

    @JvmStatic
    fun l(message: String, error: Throwable) { android.util.Log.e("SdkClient", message, error) }
}

/** The attribution SDK's error log without a throwable (its debug log is the member h above). */
fun b_2.l(message: String) { android.util.Log.e("SdkClient", message) }
