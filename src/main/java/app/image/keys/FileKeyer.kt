package app.image.keys

import app.util.collections.u_2
import image.request.g_2
import image.request.m_2
import io.sentry.config.b_2
import app.imageloader.f_2
import app.imageloader.v_2
import tj.x_2

/**
 * A [Keyer] that returns a new cache key for a file taking the metadata
 * of the underlying file into account.
 */
class FileKeyer : Keyer<v_2> {
    override fun key(obj: v_2, options: m_2): String? {
        // Only file-scheme or scheme-less data with a non-null e is keyed; assets and
        // g_2.c-disabled requests return null.
        if ((obj.c != null && obj.c != "file") || obj.e == null) {
            return null
        } else if (obj.c == "file" && u_2.m0(b_2.B(obj)) == "android_asset") {
            return null
        } else if (!f_2.b(options, g_2.c)) {
            return null
        }
        val file = b_2.z(obj)
            ?: return null

        // Use the metadata of the backing file instead of the file path to track updates to files.
        val path = x_2.a_2.a(file)
        val metadata = options.f.l(path)
        // Appending metadata.f gives a new key when the file changes at the same path.
        return "$obj-${metadata.f}"
    }
}
