/*
 * Draws the coins-short dialog only while showDialog is true. It reads that state but never writes
 * it: cancelling calls onDismissRequest, and the two action buttons only report 0 or 1. The caller
 * must therefore set showDialog to false itself to close the dialog. The layout is a centred
 * column of a top spacer, the message, a spacer, a row of three buttons and a bottom spacer.
 */
package ai

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.BaseDialogContent
import app.theme.FontStyles
import app.theme.AppTheme as ThemeConstants
import widget.CommonButton

/**
 * The AI make page's "not enough coins" dialog, in the look of its other two dialogs: shown while
 * showDialog is true; 去充值 hands 0 (the coin store) and 开通VIP 1 (the AI VIP page) to
 * onNavigateToCoinStore, as the face-swap page's twin of this dialog reads them (app/pay/ClickHandler, case 2).
 */
object CoinPurchaseDialog {
    @Composable
    fun show(showDialog: MutableState<Boolean>, onDismissRequest: () -> Unit, onNavigateToCoinStore: (Int) -> Unit) {
        // Reading showDialog.value subscribes this composable to the state, so flipping it
        // recomposes and shows or hides the dialog.
        if (!showDialog.value) return
        BaseDialogContent(onDismiss = onDismissRequest) {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.height(ThemeConstants.dialogTopSpace))
                // The message uses the material Text with a FontStyles style, matching the app's
                // other dialogs rather than material3.
                androidx.compose.material.Text(
                    "抖币不足，充值后即可制作",
                    style = FontStyles.textStyle(color = ThemeConstants.theme.black, fontSize = 14.sp,
                        textAlign = TextAlign.Center)
                )
                Spacer(modifier = Modifier.height(ThemeConstants.dialogContentSpace))
                // Three 80dp buttons and two 10dp gaps make 260dp, and the 20dp padding on each
                // side brings the row to 300dp.
                Row(modifier = Modifier.padding(horizontal = 20.dp)) {
                    // Only Cancel has a flat secondary background (isGradient false); the other
                    // two keep CommonButton's default look.
                    CommonButton(text = "取消", modifier = Modifier.width(80.dp).height(33.dp),
                        backgroundColor = ThemeConstants.theme.secondaryBackground, isGradient = false,
                        textStyle = FontStyles.buttonTextStyle(color = ThemeConstants.theme.black, fontSize = 15.sp),
                        onClick = { onDismissRequest() })
                    Spacer(modifier = Modifier.width(10.dp))
                    // Neither action button closes the dialog itself; it stays up unless
                    // onNavigateToCoinStore changes showDialog.
                    CommonButton(text = "去充值", modifier = Modifier.width(80.dp).height(33.dp),
                        textStyle = FontStyles.buttonTextStyle(color = ThemeConstants.theme.black, fontSize = 15.sp),
                        onClick = { onNavigateToCoinStore(0) })
                    Spacer(modifier = Modifier.width(10.dp))
                    CommonButton(text = "开通VIP", modifier = Modifier.width(80.dp).height(33.dp),
                        textStyle = FontStyles.buttonTextStyle(color = ThemeConstants.theme.black, fontSize = 15.sp),
                        onClick = { onNavigateToCoinStore(1) })
                }
                Spacer(modifier = Modifier.height(ThemeConstants.dialogBottomSpace))
            }
        }
    }
}
