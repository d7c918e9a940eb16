package com.video.bean

/** A login token to show as a QR code; another device logs in with it. */
data class QrcodeToken(val qrcodeToken: String = "")
