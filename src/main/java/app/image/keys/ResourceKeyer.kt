package app.image.keys

import image.request.m_2
import app.imageloader.v_2

/**
 * A [Keyer] that returns a new cache key for a resource taking the current night mode into account.
 */
class ResourceKeyer : Keyer<v_2> {
    override fun key(obj: v_2, options: m_2): String? {
        // Only android.resource data gets a key; the night bits make day and night variants cache
        // separately.
        return if (obj.c == "android.resource") {
            var nightMode = options.a.resources.configuration.uiMode
            // keep only the night mode bits of the ui mode
            nightMode = nightMode and 0x30
            "$obj:$nightMode"
        } else {
            null
        }
    }
}
