package com.video.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Window screenshot under Robolectric (@GraphicsMode(NATIVE)).
 * Compose's captureToImage() times out under Robolectric (robolectric#8071: its forceRedraw
 * waits for a frame-commit callback that never comes), so call PixelCopy directly.
 */
object Screenshots {
    fun capture(activity: Activity, region: Rect? = null): Bitmap {
        val decor = activity.window.decorView
        val r = region ?: Rect(0, 0, decor.width, decor.height)
        val bitmap = Bitmap.createBitmap(r.width(), r.height(), Bitmap.Config.ARGB_8888)
        var result: Int? = null
        PixelCopy.request(activity.window, r, bitmap, { result = it }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        check(result == PixelCopy.SUCCESS) { "PixelCopy failed: $result" }
        return bitmap
    }

    fun save(bitmap: Bitmap, path: String): File {
        val out = File(path)
        out.absoluteFile.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
