/*
 * Holds a Handler on the main looper for posting work to the main thread.
 */
package storage.codec

import android.os.Handler
import android.os.Looper

class MainHandler {
    val handler: Handler = Handler(Looper.getMainLooper())
}
