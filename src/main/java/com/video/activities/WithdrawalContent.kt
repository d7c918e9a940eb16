/*
 * Shows the withdraw screen, with a callback that finishes the activity.
 */
package com.video.activities

import androidx.compose.runtime.Composable
import withdraw.WithdrawTopBar as WithdrawScreen

@Composable
fun WithdrawalActivity.WithdrawalContent() {
    WithdrawScreen { finish() }
}
