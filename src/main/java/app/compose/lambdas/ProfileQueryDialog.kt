/*
 * Shows a centered modal dialog with a purchase offer, driven by the caller's coin balance text
 * and the current user's VIP flag from LocalUserInfo. Those two inputs choose the background, the
 * tip text, which buttons appear, and what the main button says and does. The dialog keeps no
 * state of its own; it recomputes these choices on every recomposition. Every action goes back
 * through the callbacks: the close icon and ModalDialog's dismiss request call onDismiss, the
 * member button calls onClickMember, and the main button calls onBuy or onClickRecharge.
 */
package app.compose.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.app.R
import app.compose3.DialogAlignment
import app.compose3.ModalDialog
import app.compose3.TransitionStyle
import app.compose3.clickableWithRipple
import app.settings.LocalUserInfo
import app.theme.appColors
import androidx.compose.material3.Text as TextAutofitText
import app.compose.layout.AppButton

/**
 * coinBalance is used twice: it is shown as-is in the balance row, and it is parsed to decide
 * whether the main button buys or recharges.
 */
@Composable
internal fun ProfileQueryDialog(
    coinBalance: String,
    onDismiss: () -> Unit,
    onClickMember: () -> Unit,
    onBuy: () -> Unit,
    onClickRecharge: () -> Unit
) {
    // The scrim is black at 66% alpha; its packed Color.value is converted with toLong() for
    // scrimColor.
    ModalDialog(
        onDismissRequest = onDismiss,
        style = TransitionStyle(
            shape = DialogAlignment.CENTER,
            scrimColor = Color.Black.copy(0.66f).value.toLong()
        )
    ) {
        // The column has a fixed 289 by 369 dp size; only the close icon aligns to the end edge,
        // and everything else is centered horizontally.
        Column(
            modifier = Modifier.size(289.dp, 369.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 关闭按钮
            Image(
                painter = painterResource(R.drawable.ic_close_dialog),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.End)
                    .size(16.dp)
                    .clickableWithRipple(onClick = {
                        onDismiss()
                    })
            )
            // 背景
            Image(
                painter = painterResource(
                    if (!LocalUserInfo.user.isVip) {
                        // Users without VIP get this background, and VIP users get the one below.
                        R.drawable.bg_buy_profile_query_dialog
                    } else {
                        R.drawable.bg_buy_profile_query_dialog_vip
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(289.dp, 251.dp),
                contentScale = ContentScale.FillWidth
            )

            // 内容
            Spacer(Modifier.height(10.dp))
            // A balance that is not an integer, such as empty text or "12.5", counts as 0, so the
            // button falls back to recharge; "100" makes canBuy true and "99" makes it false.
            val queryCoinCount = coinBalance.toIntOrNull() ?: 0
            // 余额够 100 抖币时直接购买，否则去充值
            val canBuy = queryCoinCount >= 100
            // Only the non-VIP tip offers membership as an alternative, which matches the member
            // button shown below only for those users.
            val tip = if (!LocalUserInfo.user.isVip) {
                "免费次数每日仅限一次，开通会员或100抖币购买"
            } else {
                "免费次数每日仅限一次，会员次数已用完，100抖币购买"
            }
            Text(
                text = tip,
                style = TextStyle(color = appColors().White, fontSize = 11.sp)
            )
            Spacer(Modifier.height(5.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // TextAutofitText is just an import alias of material3 Text, so this text sizes
                // like any other Text.
                TextAutofitText(
                    text = "当前抖币",
                    style = TextStyle(color = appColors().White, fontSize = 11.sp)
                )
                Spacer(Modifier.width(5.dp))
                Image(
                    painter = painterResource(R.drawable.ic_golden_coin_count),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp)
                )
                Spacer(Modifier.width(2.dp))
                // This shows the raw string, not the parsed count, so input like "abc" is
                // displayed while canBuy is false.
                TextAutofitText(
                    text = coinBalance + "个",
                    style = TextStyle(color = appColors().BFF03DE, fontSize = 10.sp)
                )
            }
            Spacer(Modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // Two 130 dp buttons plus the 10 dp gap take 270 dp, which fits in the 289 dp
                // column; VIP users see only the buy button.
                if (!LocalUserInfo.user.isVip) {
                    // 会员充值按钮
                    AppButton(
                        modifier = Modifier.size(130.dp, 42.dp),
                        text = "开通会员",
                        textStyle = TextStyle(color = appColors().White, fontSize = 15.sp),
                        onClick = {
                            onClickMember()
                        }
                    )
                }
                // The buy button gets a 10 dp top padding so that the badge, aligned to the Box's
                // top end, sits above it; the Row's bottom alignment keeps this button level with
                // the member button despite the extra height.
                Box {
                    // 购买按钮
                    AppButton(
                        modifier = Modifier.padding(top = 10.dp).size(130.dp, 42.dp),
                        text = if (canBuy) "立即购买" else "充值抖币",
                        textStyle = TextStyle(color = appColors().White, fontSize = 15.sp),
                        onClick = {
                            if (canBuy) {
                                // canBuy is the same value that chose the label, so the action
                                // always matches the text shown.
                                onBuy()
                            } else {
                                onClickRecharge()
                            }
                        }
                    )
                    // The corner badge appears only when the buy path is active.
                    if (canBuy) {
                        Image(
                            painter = painterResource(R.drawable.ic_buy_profile_query_100),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.TopEnd)
                                .size(47.dp, 17.dp),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }
            }
            // This leaves space under the buttons inside the fixed column height.
            Spacer(Modifier.height(20.dp))
        }
    }
}
