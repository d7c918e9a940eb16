/*
 * Draws the recharge page body: a balance card with links to the record and detail screens, a grid
 * of price tiles, a pay button and a service bar. One saveable integer holds the selected tier.
 * Grid tiles write it through SelectIndexAction, and both the charge action and
 * RechargeItemContent read it, so tapping a tile changes which tier is bought. User info is
 * refreshed on each resume.
 */
package app.torrelor

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.ServiceBar
import app.compose3.AppShapes
import app.compose3.LifecycleHost as PageLifecycle
import app.pay.PayInfo
import com.video.activities.GoldDetailActivity
import com.video.activities.TorreLorRecordActivity as RechargeRecordActivity
import app.compose3.noRippleClickable
import app.pay.PayAction
import app.pay.showPayDialog as PayDialog
import app.settings.LocalUserInfo
import app.theme.FontStyles
import app.theme.AppTheme as ThemeColors
import com.video.bean.GoldAll

@Composable
internal fun RechargeScreenContent(list: List<GoldAll>) {
    PageLifecycle(onResume = { LocalUserInfo.refresh() })
    val context = LocalContext.current
    // Starts at the first tier and survives recreation through rememberSaveable; every
    // list[selectedIndex.value] read below depends on it being inside the list bounds.
    val selectedIndex = rememberSaveable { mutableStateOf(0) }
    Column(modifier = Modifier.fillMaxSize()) {
        // Balance card with the record/detail links on the right
        Row(
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                .fillMaxWidth()
                .background(ThemeColors.get().cardBackground, AppShapes.card),
        ) {
            Column(modifier = Modifier.padding(top = 14.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A 5 by 20 dp rounded bar in the primary colour, with 21 dp of end padding,
                    // marks the balance heading.
                    Spacer(
                        modifier = Modifier
                            .padding(end = 21.dp)
                            .size(5.dp, 20.dp)
                            .background(ThemeColors.get().primary, CircleShape),
                    )
                    Text("抖币余额", style = FontStyles.regular(ThemeColors.get().primaryText, 16.sp))
                }
                Text(
                    LocalUserInfo.user.gold,
                    modifier = Modifier.padding(start = 28.dp, top = 9.dp),
                    style = FontStyles.medium(ThemeColors.get().primary, 29.sp),
                )
            }
            // fillMaxWidth with End alignment takes the rest of the row's width and pushes both
            // links to the card's right edge.
            Column(
                modifier = Modifier.padding(top = 16.dp, end = 10.dp).fillMaxWidth(),
                horizontalAlignment = Alignment.End,
            ) {
                Text(
                    "充值记录",
                    modifier = Modifier.noRippleClickable(onClick = {
                        context.startActivity(Intent(context, RechargeRecordActivity::class.java))
                    }),
                    style = FontStyles.regular(ThemeColors.get().primary, 12.sp),
                )
                Text(
                    "抖币明细",
                    modifier = Modifier.padding(top = 27.dp, bottom = 15.dp).noRippleClickable(onClick = {
                        context.startActivity(Intent(context, GoldDetailActivity::class.java))
                    }),
                    style = FontStyles.regular(ThemeColors.get().linkText, 12.sp),
                )
            }
        }
        Text(
            "充值数量",
            modifier = Modifier.padding(start = 10.dp, top = 20.dp),
            style = FontStyles.regular(ThemeColors.get().primaryText, 15.sp),
        )
        // Guards every list index below: with an empty list, list[0] in the charge action and in
        // RechargeItemContent would throw, so only the headings and the service bar are shown.
        if (list.isNotEmpty()) {
            // Adaptive(100.dp) fits as many columns of at least 100 dp as the width allows,
            // counting the 10 dp spacing: a 340 dp wide grid gives (340 + 10) / (100 + 10) = 3
            // columns.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(100.dp),
                modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp).fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Each tile shows its tier's sales price, and tapping it stores that tile's index
                // in selectedIndex, which recomposes the pay button and the charge action.
                items(list.size) { index ->
                    Text(
                        text = "${list[index].salesPrice}",
                        modifier = Modifier.noRippleClickable(onClick = SelectIndexAction(index, selectedIndex)),
                        style = FontStyles.regular(ThemeColors.get().primaryText, 15.sp),
                    )
                }
            }
            Text(
                "抖币可适用于解锁付费视频/社区帖子",
                modifier = Modifier.fillMaxWidth().padding(top = 60.dp, bottom = 12.dp),
                textAlign = TextAlign.Center,
                style = FontStyles.medium(ThemeColors.get().secondaryText, 12.sp),
            )
            // The charge action takes the selected tier's id during composition, so it follows
            // selection changes; the content builds the pay button, which passes the chosen price
            // and pay channels back through click as PayInfo.
            PayDialog(PayAction.Charge(list[selectedIndex.value].id)) { click ->
                RechargeItemContent(list, selectedIndex).invoke2 { click(PayInfo(it.salesPrice, it.payChannels)) }
            }
        }

        // Sits outside the non-empty check, so the feedback bar still shows when there are no
        // tiers.
        ServiceBar(Modifier.padding(top = 11.dp, bottom = 50.dp).fillMaxWidth(), "支付问题反馈，点击联系")
    }
}
