/*
 * Builds a SettingsStore lazily from context, name and getCodecs() on the first settings access,
 * so context must be assigned before then. Subclasses override getCodecs to add codecs.
 */
package storage.codec

import android.annotation.SuppressLint
import android.content.Context
import app.pelnotra.Settings
import app.pelnotra.SettingsStore

open class PreferenceStore(
    name: String?,
) {
    @SuppressLint("StaticFieldLeak")
    internal lateinit var context: Context

    private val store = lazy {
        SettingsStore(context, name, getCodecs())
    }

    val settings: Settings
        get() = store.value

    open fun getCodecs(): Array<out Settings.Codec<*>>? = null
}
