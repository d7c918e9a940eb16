package util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Draws text as a black-on-white QR code picture (ZXing); margin is the quiet zone in pixels. High error correction,
 * as the voucher card lays its logo over the code's centre.
 */
object QrcodeEncoder {
    fun encode(contents: String, width: Int, height: Int, margin: Int): Bitmap {
        val inner = QRCodeWriter().encode(
            contents, BarcodeFormat.QR_CODE, width - 2 * margin, height - 2 * margin,
            mapOf(EncodeHintType.MARGIN to 0, EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H)
        )
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        val left = (width - inner.width) / 2
        val top = (height - inner.height) / 2
        for (y in 0 until inner.height) {
            for (x in 0 until inner.width) {
                if (inner[x, y]) bitmap.setPixel(left + x, top + y, Color.BLACK)
            }
        }
        return bitmap
    }
}
