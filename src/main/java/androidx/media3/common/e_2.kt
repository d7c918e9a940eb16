@file:Suppress("UNCHECKED_CAST")

package androidx.media3.common

import androidx.compose.runtime.Composer

/**
 * Alias: an outlined helper of the compiled-form layouts (not a media3 class): c writes the
 * composite key hash into the node (remember the hash, then apply the setter).
 */
object e_2 {
    @JvmStatic
    fun c(hash: Any?, composer: Composer, value: Any?, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any?.(Any?) -> Unit)
    }
}
