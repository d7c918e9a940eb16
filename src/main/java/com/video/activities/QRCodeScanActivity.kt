package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.viewmodel.compose.viewModel
import app.membercenter.SlideActivity
import app.nav.openMainDefault
import app.qrcode.QrCodeScanScreen
import app.qrcode.QrCodeScanViewModel

class QRCodeScanActivity : SlideActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // viewModel() scopes the view model to this activity, so it survives configuration
            // changes.
            val viewModel: QrCodeScanViewModel = viewModel()
            // Unlike the other screens here, no ChannelScreen wrapper; openUrl and doRecognize go
            // as function references.
            QrCodeScanScreen(viewModel, ::openUrl, ::doRecognize)
        }
    }

    // The back arrow: leave the scanner.
    private fun openUrl() = finish()

    // A recognised account QR logged in: start again on the main screen as that user.
    private fun doRecognize() = openMainDefault(this)

}
