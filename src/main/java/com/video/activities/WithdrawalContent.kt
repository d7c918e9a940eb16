package com.video.activities

import androidx.compose.runtime.Composable
import app.compose.widget.WithdrawScreen

@Composable
fun WithdrawalActivity.WithdrawalContent() {
    // Leaving the withdraw screen finishes the hosting activity.
    WithdrawScreen { finish() }
}
