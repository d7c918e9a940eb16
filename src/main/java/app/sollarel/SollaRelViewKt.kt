/*
 * Builds the Compose parts of a game wallet screen: a titled top bar, background art, recharge and
 * withdraw actions, record links, a coin balance card, reward tiles and a short rules note. Parts
 * that show user data take a RequestState<GameUserInfo> and copy the data into remembered local
 * state from a LaunchedEffect keyed on that request state, so only a Success value changes what is
 * on screen and other states keep the last values shown. Taps go outward, either to
 * VipMessageManager with the current Android context or to the caller's lambdas. Each refresh
 * control disables itself on tap and passes its flag and an Animatable to RefreshRotationEffect.
 */
@file:JvmName("SollaRelViewKt")

package app.sollarel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.video.app.R
import com.video.bean.GameUserInfo
import com.video.business.shortVideo.ShortVideoComposables
import app.compose.layout.Divider
import app.crypto.UiState as RequestState
import androidx.compose.material3.Text as TextApp
import app.theme.appColors
import app.compose3.clickableWithRipple as appClickable
import app.compose.layout.TitledTopBar

/**
 * One shared red gradient for both the recharge and the withdraw buttons, so they always look the
 * same.
 */
private val gradientButtonBrush = ShortVideoComposables.horizontalGradientRed

/** The VIP claim button's colour: dimmed once the VIP is claimed (awardVipStatus 0). */
private fun GameUserInfo.vipButtonColor(): Color =
    if (awardVipStatus == 0L) Color.White.copy(alpha = 0.5f) else Color(0xFFFF5EAC)

/**
 * 充值/提现按钮区
 *
 */
@Composable
fun RechargeWithdrawButtons(){
    // Read once from the composition so that the click lambdas below can hand an Android context
    // to VipMessageManager.
    val context = LocalContext.current
    // Each button is a fixed 172.5dp wide, 345dp for the pair, and SpaceEvenly splits any width
    // left over into equal gaps around and between them.
    Row(modifier = Modifier
        .padding(top = 10.dp)
        .fillMaxWidth()
        .height(44.dp),
        horizontalArrangement = Arrangement.SpaceEvenly){
        // 充值按钮
        Row(modifier = Modifier
            .fillMaxHeight()
            .width(172.5.dp)
            .background(brush = gradientButtonBrush, shape = RoundedCornerShape(10.dp))
            .appClickable {
                // Opens the recharge flow through VipMessageManager; this composable takes no
                // callback for it, so the tap is handled entirely there.
                VipMessageManager.VideoSendPayment(context)
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center) {
            // Both the recharge and withdraw icons are 24dp square, so the two buttons line up.
            val imgModifier = Modifier.size(24.dp)
            Image(painter = rememberAsyncImagePainter(model =R.drawable.ic_ai_wallet_recharge),
                contentDescription = "",
                modifier = imgModifier
            )
            TextApp("立即充值",modifier= Modifier.padding(start=4.dp), style = TextStyle(color = appColors().textPrimary,fontSize = 14.sp))
        }

        // 提现按钮
        Row(modifier = Modifier
            .fillMaxHeight()
            .width(172.5.dp)
            .background(brush = gradientButtonBrush, shape = RoundedCornerShape(10.dp))
            .appClickable {
                // The withdraw button hands off to VipMessageManager in the same way as recharge,
                // with the same captured context.
                VipMessageManager.VideoSendCash(context)
            },
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            Image(painter = rememberAsyncImagePainter(model = R.drawable.ic_ai_wallet_withdrawal),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
            )
            // This label uses 5dp padding on all sides, not the start-only 4dp of the recharge
            // label, so the icon-to-text spacing of the two buttons differs slightly.
            TextApp("提现",modifier= Modifier.padding(5.dp), style = TextStyle(color = appColors().textPrimary,fontSize = 14.sp))
        }
    }
}

@Composable
fun WalletBackgroundImage(){
    // aspectRatio(5f / 7f) makes the height 7/5 of the width, so on a 360dp-wide screen the image
    // is 504dp tall.
    Image(
        painter = rememberAsyncImagePainter(model = R.drawable.bg_ai_wallet),
        contentDescription = "",
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(5f / 7f),
    )
}

/**
 * 充值记录/提现记录
 *
 */
@Composable
fun RechargeWithdrawRecords(){
    val context = LocalContext.current
    // Only the bottom corners are rounded, so this strip can sit flush under a block that is
    // rounded only at the top.
    Row(
        Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(color = appColors().walletInner,
                shape = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both record cells take weight(1f), so they split the row in equal halves, with the short
        // divider between them.
        Box(contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxHeight().weight(1f).appClickable {
                VipMessageManager.VideoSendRechargeRecords(context)
            }){
            TextApp("充值记录", style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp))
        }
        // A 20dp-tall, non-full-width divider, shorter than the 40dp row, so it reads as a
        // separator in the middle of the row and not as a full-height line.
        Divider(thickness = 1f, color = appColors().secondaryBackground, modifier = Modifier.height(20.dp), fullWidth = false)

        Box(contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxHeight().weight(1f).appClickable {
                VipMessageManager.VideoSendWithdrawalRecords(context)
            }){
            TextApp("提现记录", style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp))
        }
    }
}

@Composable
fun WalletTypeActions(
    user: RequestState<GameUserInfo>,
    onRefresh: () -> Unit,
    onClaimVip: () -> Unit
) {
    // Local copy of the user shown in the tiles; it starts as a default GameUserInfo(), so before
    // the first Success the tiles show that object's default values.
    val userInfo = remember {
        mutableStateOf(GameUserInfo())
    }
    // Keyed on the request state: each new state restarts the effect, but only Success writes, so
    // Loading or Error keeps the previous data on screen.
    LaunchedEffect(user) {
        if (user is RequestState.Success) {
            userInfo.value = user.data
        }
    }
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(88.dp),
        horizontalArrangement = Arrangement.SpaceEvenly) {
        // clip comes before the child backgrounds so that the 5dp rounded corners also cut the
        // header and body fills inside the column.
        Column(Modifier
            .fillMaxHeight()
            .width(111.dp)
            .clip(RoundedCornerShape(5.dp))){
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(39.dp)
                .background(color = appColors().secondaryBackground),
                contentAlignment = Alignment.Center){
                TextApp(text = "首存金额", style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp, textAlign = TextAlign.Center))
            }
            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(color = appColors().cardBackground),
                contentAlignment = Alignment.Center){
                // The 88dp row minus the 39dp header leaves 49dp, and weight(1f) gives that height
                // to this value box.
                TextApp(text = "充值${userInfo.value.awardRecharge}", style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp, textAlign = TextAlign.Center))
            }
        }
        Column(Modifier
            .fillMaxHeight()
            .width(111.dp)
            .clip(RoundedCornerShape(5.dp))){
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(39.dp)
                .background(color = appColors().secondaryBackground),
                contentAlignment = Alignment.Center){
                TextApp(text = "实时奖励", style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp, textAlign = TextAlign.Center))
            }
            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(color = appColors().cardBackground),
                contentAlignment = Alignment.Center){
                TextApp(text = "+${userInfo.value.awardVipName}",
                    style = TextStyle(color = appColors().accent, fontSize = 14.sp, textAlign = TextAlign.Center))
            }
        }
        Column(Modifier
            .fillMaxHeight()
            .width(111.dp)
            .clip(RoundedCornerShape(5.dp))){
            // Set to true on tap; while true the refresh link ignores taps and both its text and
            // its icon are drawn at half alpha.
            val isClick = remember { mutableStateOf(false) }
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(39.dp)
                .background(color = appColors().secondaryBackground),
                contentAlignment = Alignment.Center){
                // The flag is set before onRefresh is called, so a second tap during recomposition
                // cannot trigger a second refresh.
                Row(modifier = Modifier.appClickable(enabled = !isClick.value) {
                        isClick.value = true
                        onRefresh()
                    },
                    verticalAlignment = Alignment.CenterVertically){
                    TextApp(text = "VIP申领",
                        style = TextStyle(color = appColors().textPrimary.copy(if (isClick.value) 0.5f else 1f),
                            fontSize = 14.sp, textAlign = TextAlign.Center))
                    // Holds the icon angle; reading animationRotation.value in rotate below
                    // recomposes on every animation frame.
                    val animationRotation = remember { Animatable(0f) }
                    // Gets the same flag and Animatable as the click handler, tying the icon's
                    // spin to the disabled state.
                    RefreshRotationEffect(animationRotation, isClick)
                    Image(
                        painter = rememberAsyncImagePainter(model = R.drawable.ic_ai_wallet_refresh),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .size(16.dp)
                            .rotate(animationRotation.value),
                        alpha = if (isClick.value) 0.5f else 1f
                    )
                }
            }
            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(color = appColors().cardBackground),
                contentAlignment = Alignment.Center){
                // Border and text take their colour from vipButtonColor, so the claimed state
                // shows as a dimmed white outline and label.
                Box(modifier = Modifier
                    .size(80.dp, 28.dp)
                    .border(1.dp, userInfo.value.vipButtonColor(), CircleShape)
                    .appClickable {
                        // The button stays clickable once the VIP is claimed (status 0), but then
                        // the tap does nothing, so onClaimVip fires only while the status is not
                        // 0.
                        if (userInfo.value.awardVipStatus != 0L) onClaimVip()
                    },
                    contentAlignment = Alignment.Center){
                    TextApp(if (userInfo.value.awardVipStatus == 0L) "已领取" else "领取会员",
                        style = TextStyle(color = userInfo.value.vipButtonColor(), fontSize = 14.sp, textAlign = TextAlign.Center))
                }
            }
        }
    }
}

/**
 * 我的游戏币
 *
 */
@Composable
fun PromoComponent(
    user: RequestState<GameUserInfo>,
    onRefresh: () -> Unit,
    onWithdraw: () -> Unit
){
    // The top padding sits outside the background, so it is a gap above the card; the padding
    // after the background is inner spacing within the gradient.
    Row(modifier = Modifier
        .padding(top = 10.dp)
        .fillMaxWidth()
        .background(brush = Brush.horizontalGradient(listOf(
            Color(0xFFF42C54),
            Color(0xFFFF5EAC)
        )), shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
        .padding(start = 20.dp, end = 16.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceEvenly){
        // The height is capped at 102dp; inside that cap the weighted Spacer takes what is left,
        // pushing the balance label and amount to the bottom.
        Column(modifier = Modifier
            .padding(top = 4.dp)
            .heightIn(max = 102.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextApp(text = "我的游戏币", style = TextStyle(color = appColors().textPrimary, fontSize = 18.sp))
                val animationRotation = remember {
                    Animatable(0f)
                }
                // Works the same way as the VIP refresh flag: a tap disables the link and dims it
                // until the state is set back to false.
                val isDisableState = remember { mutableStateOf(false) }
                RefreshRotationEffect(animationRotation, isDisableState)
                Row(modifier = Modifier
                    .padding(start = 8.dp)
                    .appClickable(enabled = !isDisableState.value) {
                        isDisableState.value = true
                        onRefresh()
                    },
                    verticalAlignment = Alignment.CenterVertically
                ){

                    TextApp(text = "刷新",
                        style = TextStyle(
                            color = appColors().textPrimary.copy(if (isDisableState.value) 0.5f else 1f),
                            fontSize = 10.sp))
                    Image(
                        painter = rememberAsyncImagePainter(model = R.drawable.ic_ai_wallet_refresh),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .size(16.dp )
                            .rotate(animationRotation.value),
                        alpha = if (isDisableState.value) 0.5f else 1f,
                    )
                }
            }
            Spacer(Modifier.weight(1f))
            TextApp(text = "可用余额：",
                style = TextStyle(color = appColors().textPrimary, fontSize = 12.sp))
            // Shows "0.00" until the first Success, then the formatCoin result; later non-Success
            // states leave the last balance in place.
            val balance = remember { mutableStateOf("0.00") }
            // Restarts whenever the request state changes, and writes only for Success.
            LaunchedEffect(user) {
                if (user is RequestState.Success) {
                    balance.value = user.data.formatCoin()
                }
            }
            TextApp(text = balance.value,
                style = TextStyle(color = appColors().textPrimary, fontSize = 32.sp))
        }
        Column {
            // Unlike the recharge and withdraw buttons at the top, this withdraw button calls the
            // caller's onWithdraw and does not call VipMessageManager.
            Box(Modifier.size(80.dp, 28.dp).border(1.dp, appColors().textPrimary, CircleShape).appClickable { onWithdraw() },
                contentAlignment = Alignment.Center){
                TextApp("提现", style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp, textAlign = TextAlign.Center))
            }
            TextApp("游戏币将同步存入游戏账户", modifier = Modifier.padding(top = 10.dp),
                style = TextStyle(color = appColors().textPrimary, fontSize = 12.sp))
        }
    }
}

@Composable
fun HowToParticipateSection() {
    // The first padding is an outer margin, and the padding after the rounded background is the
    // 20dp inner inset for the text.
    Column(
        modifier = Modifier
            .padding(vertical = 10.dp)
            .fillMaxWidth()
            .background(appColors().cardBackground, RoundedCornerShape(10.dp))
            .padding(20.dp)
    ) {
        TextApp("如何参与", style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp))
        TextApp(
            "1.活动期间内达到最低首次存款要求。\n2.玩家可获得示例影音VIP会员套餐礼包。",
            modifier = Modifier.padding(top = 10.dp),
            style = TextStyle(color = appColors().textSecondary, fontSize = 14.sp)
        )
    }
}

@Composable
fun WalletTopBar(back: () -> Unit) {
    // The actions slot is empty, and back is wrapped in a lambda that only forwards the call to
    // the caller.
    TitledTopBar(title = "游戏钱包", actions = {}, onBack = { back() })
}
