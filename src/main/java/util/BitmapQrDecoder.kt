package util

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Reads the text of a QR code in a picture (ZXing). Each decode returns null when it finds no code;
 * the later ones try harder (another binarizer, then the inverted picture).
 */
object BitmapQrDecoder {
    private val hints = mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.CHARACTER_SET to "UTF-8")

    fun decodePrimary(bitmap: Bitmap): String? = decode(HybridBinarizer(luminance(bitmap)))

    fun decodeSecondary(bitmap: Bitmap): String? = decode(GlobalHistogramBinarizer(luminance(bitmap)))

    fun decodeTertiary(bitmap: Bitmap): String? = decode(HybridBinarizer(luminance(bitmap).invert()))

    private fun luminance(bitmap: Bitmap): LuminanceSource {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
    }

    private fun decode(binarizer: com.google.zxing.Binarizer): String? = try {
        QRCodeReader().decode(BinaryBitmap(binarizer), hints).text
    } catch (e: ReaderException) {
        null
    }
}
