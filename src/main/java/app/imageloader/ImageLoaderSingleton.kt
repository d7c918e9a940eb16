package app.imageloader

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

internal object ImageLoaderSingleton {

    val instance = AtomicReference<Any?>(null)

    fun getImageLoader(context: Context): ImageLoader {
        // Fast path: check the instance.
        val current = instance.get()
        if (current is ImageLoader) return current

        // Slow path: create the ImageLoader once and publish it with compare-and-set.
        var created: ImageLoader? = null
        // Retries until compareAndSet succeeds; a loader built on an earlier pass is kept in
        // created, so a factory runs at most once per call.
        while (true) {
            val previous = instance.get()
            val result = if (previous is ImageLoader) {
                previous
            } else {
                // A factory stored in instance comes first, then one implemented by the
                // application context, then the default factory.
                val loader = created ?: if (previous is ImageLoaderFactory) {
                    previous.newImageLoader(context)
                } else {
                    (context.applicationContext as? ImageLoaderFactory)?.newImageLoader(context)
                        ?: CoilDefaults.defaultFactory.newImageLoader(context)
                }
                created = loader
                loader
            }
            // If another thread published first, the next pass returns its loader instead.
            if (instance.compareAndSet(previous, result)) {
                return result
            }
        }
    }

    /** Creates the singleton image loader, either stored in [instance] or implemented by the application context. */
    interface ImageLoaderFactory {
        fun newImageLoader(context: Context): RealImageLoader
    }
}
