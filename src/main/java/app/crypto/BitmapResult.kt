/*
 * Holds an image's width, height and type string as one value.
 */
package app.crypto

data class BitmapResult(
    val imageWidth: Int,
    val imageHeight: Int,
    val imageType: String
)
