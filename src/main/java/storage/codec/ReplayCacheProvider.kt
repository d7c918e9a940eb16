/*
 * Builds an h3_2 from a cache directory path and a v_2 sender made from the scopes and options.
 * When the path is null or i3_2.c rejects it, the method logs an error and returns null.
 */
package storage.codec

import app.util.Preconditions
import io.sentry.SentryOptions
import io.sentry.g3_2
import io.sentry.h3_2
import io.sentry.i3_2
import io.sentry.t4_2
import io.sentry.v_2
import java.io.File

class ReplayCacheProvider(
    private val cacheDirPathProvider: () -> String?,
) : i3_2 {
    override fun b(
        scopes: g3_2,
        options: SentryOptions
    ): h3_2? {
        Preconditions.requireNonNull("Scopes are required", scopes)
        Preconditions.requireNonNull("SentryOptions is required", options)
        // The path is fetched on every call, so a later change, or a switch to null, takes effect
        // the next time.
        val cacheDirPath = cacheDirPathProvider()
        if (cacheDirPath == null ||
            !i3_2.c(
                options.logger,
                cacheDirPath
            )
        ) {
            options.logger.d(t4_2.ERROR, "No cache dir path is defined in options.")
            return null
        }

        // The sender takes the options' serializer, logger, flush timeout and maximum queue size.
        val sender = v_2(
            scopes,
            options.serializer,
            options.logger,
            options.flushTimeoutMillis,
            options.maxQueueSize
        )
        return h3_2(options.logger, cacheDirPath, sender, File(cacheDirPath))
    }
}
