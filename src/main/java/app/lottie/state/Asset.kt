/*
 * Data class naming one asset; equality and copies go by assetName.
 */
package app.lottie.state

data class Asset(
    val assetName: String,
)
