/*
 * Top bar with a fixed title whose back action calls back.
 */
package oa

import androidx.compose.runtime.Composable
import app.compose.layout.TitledTopBar

@Composable
fun RechargeRecordScaffold(back: () -> Unit) {
    TitledTopBar(
        title = "交易记录",
        onBack = back,
    )
}
