package com.video.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Gravity
import android.view.WindowManager
import android.graphics.Color
import android.view.View
import org.robolectric.shadows.ShadowPixelCopy
import android.view.WindowManagerGlobal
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

    /** Whether the activity's top [rows] rows hold a pure white pixel. */
    fun showsWhiteInTopRows(activity: Activity, rows: Int): Boolean =
        capture(activity).let { shot -> (0 until rows).any { y -> (0 until shot.width).any { x -> shot.getPixel(x, y) == Color.WHITE } } }

    /** The activity's window with its dialogs and popups drawn over it, each at its place on the screen. */
    fun captureWithDialogs(activity: Activity): Bitmap {
        val shot = capture(activity)
        // a dialog's own surface is not valid here, so its view is drawn the way PixelCopy draws a window
        val draw = ShadowPixelCopy::class.java.getDeclaredMethod("takeScreenshot", View::class.java, Bitmap::class.java, Rect::class.java)
            .apply { isAccessible = true }
        val windows = WindowManagerGlobal.getInstance()
        val canvas = Canvas(shot)
        windows.viewRootNames.map { windows.getRootView(it) }
            .filter { (it.layoutParams as WindowManager.LayoutParams).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION }
            .filter { it.isShown && it.width > 0 && it.height > 0 }   // the dialogs, popups and toasts on screen: this page's own
            .filter { (it.layoutParams as WindowManager.LayoutParams).token.let { t -> t == null || t == activity.window.attributes.token || t == activity.window.decorView.windowToken } }
            .forEach { view ->
                val params = view.layoutParams as WindowManager.LayoutParams
                if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                val copy = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                draw.invoke(null, view, copy, null)
                val at = Rect()   // where the window manager puts it
                Gravity.apply(params.gravity, view.width, view.height, Rect(0, 0, shot.width, shot.height), params.x, params.y, at)
                canvas.drawBitmap(copy, at.left.toFloat(), at.top.toFloat(), null)
            }
        return shot
    }

    fun save(bitmap: Bitmap, path: String): File {
        val out = File(path)
        out.absoluteFile.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
