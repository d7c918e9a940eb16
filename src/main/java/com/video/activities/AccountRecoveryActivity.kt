package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/** The account-recovery menu (AccountRecoveryContent): recover with the account voucher or with the password. */
class AccountRecoveryActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChannelScreen {
                AccountRecoveryContent(this)
            }
        }
    }
}
