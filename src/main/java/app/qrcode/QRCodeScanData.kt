/*
 * Scan outcome: whether login succeeded, and the scanned QR token.
 */
package app.qrcode

data class QRCodeScanData(val loginSuccess: Boolean = false,
                          val qrcodeToken: String = ""
)
