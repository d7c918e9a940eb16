/*
 * Shows the recharge record screen with a finish callback and the caller's empty-view flag.
 */
package com.video.activities

import androidx.compose.runtime.Composable
import app.adapters.RechargeRecordScreen

@Composable
fun FlowRecordActivity.FlowRecordContent(showEmptyView: Boolean) {
    RechargeRecordScreen.RecordScreen({ finish() }, showEmptyView)
}
