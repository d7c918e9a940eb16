/*
 * Shows a centred modal dialog that asks the user to pay coins for content or to open a
 * membership. showChargeDialog wraps chargeDialogContent in ModalDialog and only reads showDialog.
 * Hiding the dialog after a dismiss is up to the caller, through onDismiss. The content shows the
 * price, the user's coin balance read from LocalUserInfo, and two buttons. Those buttons report
 * the choice through onConfirm, with 0 for the buy or recharge button and 1 for the membership
 * button.
 */
@file:JvmName("ChargeDialogKt")

package app.video.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.AppShapes
import app.common.BaseDialogContent
import app.compose3.DialogAlignment
import app.compose3.ModalDialog
import app.compose3.TransitionStyle
import app.compose.layout.SimpleBgTabSwitcher
import app.settings.LocalUserInfo
import app.theme.AppTheme
import app.theme.FontStyles as TextStyles
import com.video.R
import unnamed.StyledText

/**
 * Reading showDialog.value inside this composable makes the dialog recompose whenever the caller
 * flips that state, so the caller controls whether the dialog is visible.
 */
@Composable
fun showChargeDialog(
    chargeAmount: String,
    showDialog: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onConfirm: (Int) -> Unit
) {

    // The dialog is hidden rather than left out of composition, so the transition style can
    // animate it. Both the outside dismiss request and the panel's own dismiss request end up in
    // the same onDismiss.
    ModalDialog(
        hide = !showDialog.value,
        style = TransitionStyle(
            shape = DialogAlignment.CENTER
        ),
        onDismissRequest = onDismiss
    ) {
        // The same three arguments are passed on unchanged, so the body can also be shown without
        // the modal wrapper.
        chargeDialogContent(chargeAmount, onDismiss, onConfirm)
    }
}

/**
 * Dialog body, in the app's dialog panel, with height following the content. chargeAmount is shown
 * exactly as given, and it is also parsed as a Long to pick the first button's label.
 */
@Composable
fun chargeDialogContent(
    chargeAmount: String,
    onDismiss: () -> Unit,
    onConfirm: (Int) -> Unit
) {
    val context = LocalContext.current
    // The panel's dismiss request is wired to onDismiss as well, so closing from inside the panel
    // behaves the same as closing from the modal.
    BaseDialogContent(
        AppShapes.dialog,
        onDismissRequest = onDismiss
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // FillWidth scales the coin icon to the fixed 80dp width and keeps its aspect ratio,
            // so its height follows from the drawable.
            Image(
                painter = painterResource(id = R.drawable.icon_charge_coin),
                contentDescription = "image description",
                modifier = Modifier
                    .padding(top = AppTheme.dialogTopPadding)
                    .width(80.dp)
                    .wrapContentHeight(),
                contentScale = ContentScale.FillWidth
            )
            Spacer(modifier = Modifier.height(AppTheme.imageSpacing))

            // 会员提示
            Text(
                text = buildAnnotatedString {
                    // Only the price and its coin unit take the accent colour. For chargeAmount
                    // "30" the first line reads 30抖币购买, with just 30抖币 highlighted, and the
                    // membership hint follows on a second line.
                    withStyle(SpanStyle(color = AppTheme.colors().accent)) {
                        append(chargeAmount + "抖币")
                    }
                    append("购买")
                    append("\n或开通会员畅享完整版")
                },
                style = TextStyles.textStyle(
                    color = AppTheme.colors().textPrimary,
                    fontSize = 14.sp,
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(11.dp))
            // totalCoin is a string. The badge shows it verbatim, and it is parsed only for the
            // affordability check below.
            val user = LocalUserInfo.user

            // The label and the balance badge sit side by side and are centred vertically against
            // each other.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "当前可用抖币",
                    style = TextStyles.textStyle(
                        color = AppTheme.colors().textSecondary,
                        fontSize = 11.sp,
                        letterSpacing = 0.07.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 15.sp
                    )
                )
                Spacer(modifier = Modifier.width(3.dp))
                // The background comes before the horizontal padding, so the badge colour also
                // fills the 6dp padding on each side. The fixed 14dp height keeps the badge
                // compact whatever the text height.
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(14.dp)
                        .background(AppTheme.colors().badgeBackground, AppShapes.badge)
                        .padding(horizontal = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_golden_coin_count),
                        contentDescription = "image description",
                        modifier = Modifier.size(10.dp)
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    // The balance is shown as the raw string plus the unit, so a value that is not
                    // a number still shows up as it is.
                    StyledText(
                        text = user.totalCoin + "个",
                        modifier = Modifier.wrapContentHeight(),
                        style = TextStyles.textStyle(
                            color = AppTheme.colors().accent,
                            fontSize = 11.sp
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(AppTheme.buttonsSpacing))

            // 底部按钮行
            Row(
                modifier = Modifier.padding(horizontal = 32.dp)
            ) {
                // 余额不少于价格时显示购买，否则显示充值
                val canAfford = (user.totalCoin.toLongOrNull() ?: 0L) >= (chargeAmount.toLongOrNull() ?: 0L)
                // Any amount that cannot be parsed counts as 0. With a balance of "abc" and a
                // price of "30", 0 >= 30 is false, so the button reads as recharge. An unparsable
                // price always counts as affordable. The button sends 0 whatever its label, so the
                // caller has to tell buying from recharging on its own.
                SimpleBgTabSwitcher(
                    modifier = Modifier
                        .width(109.dp)
                        .height(39.dp),
                    text = if (canAfford) "立即购买" else "充值抖币",
                    enabled = true,
                    textStyle = TextStyles.buttonTextStyle(
                        color = AppTheme.colors().textPrimary,
                        fontSize = 15.sp
                    ),
                    onClick = { onConfirm(0) }
                )
                // The two 109dp buttons, the 11dp gap and the 32dp side padding set the width of
                // the button row.
                Spacer(modifier = Modifier.width(11.dp))
                // 开通会员按钮
                SimpleBgTabSwitcher(
                    modifier = Modifier
                        .width(109.dp)
                        .height(39.dp),
                    text = "开通会员",
                    enabled = true,
                    textStyle = TextStyles.buttonTextStyle(
                        color = AppTheme.colors().textPrimary,
                        fontSize = 15.sp
                    ),
                    onClick = { onConfirm(1) }
                )
            }
            // The bottom padding closes the column, because the panel's height wraps its content.
            Spacer(modifier = Modifier.height(AppTheme.dialogBottomPadding))
        }
    }
}
