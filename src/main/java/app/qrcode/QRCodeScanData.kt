package app.qrcode

/**
 * The defaults describe a scan with no login and no token yet.
 */
data class QRCodeScanData(val isLoginSuccess: Boolean = false,
                          val qrcodeToken: String = ""
)
