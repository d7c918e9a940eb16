/*
 * Lays out the scrollable recharge screen: a promo block built from the user info flow, the gold
 * item grid, a pay button area shown once items load, and a tips block with a customer service
 * shortcut. The item list state and the selection come from RechargeViewModel, and user info comes
 * from the SollaRelVM holder. The grid and the pay button share viewModel.selectedIndex, so the
 * price on the button follows that one state.
 */
package app.recharge

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.clickableWithRipple
import app.crypto.Result
import app.sollarel.SollaRelVM
import app.theme.appColors
import app.theme.FontStyles.labelTextStyle
import app.theme.FontStyles.textStyle
import androidx.compose.ui.res.painterResource
import app.nav.openSystemConfigUrl
import com.video.R
import com.video.bean.GameGoldItem

@Composable
fun RechargeScreenContent(
    padding: PaddingValues,
    holder: SollaRelVM,
    itemsState: Result<List<GameGoldItem>>,
    viewModel: RechargeViewModel,
    context: Context
) {
    // The whole column scrolls, so the tips at the bottom stay reachable when the grid is tall.
    Column(modifier = Modifier.padding(padding).verticalScroll(rememberScrollState())) {
        // Collecting the flow here recomposes the promo block each time the user info changes.
        val user by holder.userInfoFlow.collectAsState()
        // 促销信息
        PromoComponent(user) {
            holder.getGameUserInfo(true)
        }
        // The grid gets the same selectedIndex state that the pay button reads its price from.
        GoldItemGrid(itemsState, viewModel.selectedIndex)
        Spacer(Modifier.height(60.dp))
        AnimatedVisibility(
            (itemsState is Result.Success<List<GameGoldItem>>)
        ) {
            // AnimatedVisibility keeps composing this content during its exit animation, when
            // itemsState may no longer be Success, so GameGoldVisibilityContent has to check the
            // state again.
            GameGoldVisibilityContent(itemsState, viewModel)
        }
        Spacer(Modifier.height(10.dp))
        Box(Modifier.fillMaxWidth().padding(horizontal = 10.dp)) {
            //提示信息
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A 4 by 12 dp spacer with a circle-shaped background draws a small rounded
                    // bar before the title.
                    Spacer(Modifier.size(4.dp, 12.dp).background(appColors().primary, CircleShape))
                    Text(
                        "支付小贴士",
                        modifier = Modifier.padding(start = 8.dp),
                        style = textStyle(appColors().textPrimary, 14.sp)
                    )
                }
                Spacer(Modifier.height(8.dp))
                Text(
                    "1.充值不到账问题，请联系24h在线客服 \n" +
                            "2.跳转后请尽快付款，超时支付无法到账 \n" +
                            "3.连续拉起订单多次，未付款，账号当日会无法充值",
                    style = textStyle(appColors().textSecondary, 12.sp)
                )
            }
            // This column is aligned to the bottom end of the Box, so it overlaps the tips area
            // instead of following it. A tap calls openSystemConfigUrl with the context.
            Column(
                Modifier.align(Alignment.BottomEnd)
                    .clickableWithRipple(onClick = {
                        openSystemConfigUrl(context)
                    })
                    .padding(end = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(R.drawable.ic_ai_customer_service), "",
                    Modifier.size(16.dp)
                )
                Text(
                    "在线\n客服",
                    modifier = Modifier.padding(top = 4.dp),
                    style = labelTextStyle(appColors().textPrimary, 11.sp)
                )
            }
        }
    }
}
