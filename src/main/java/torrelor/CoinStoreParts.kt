/*
 * Parts of the AI coin store. UserInfoVm loads the account once, when it is created, into a state
 * flow that starts at Loading. A tier's tile is drawn by GoldCoinItem, and its tap, given as a
 * SelectCoinAction, writes the tier's index into TorreLorVm.selectedIndex. CoinDetailContent draws
 * the buy button with the chosen tier's price.
 */
package torrelor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crypto.Result
import app.theme.ChannelScreen
import app.theme.FontStyles
import com.video.api.apis.AIApi
import com.video.bean.AIUserInfo
import com.video.bean.AiGoldCoinItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The AI account (AIApi.getUserInfo) whose coins the store shows as its balance. */
class UserInfoVm : ViewModel() {
    /**
     * Starts at Loading, so the balance shows as loading until the call returns.
     */
    val userInfo = MutableStateFlow<Result<AIUserInfo>>(Result.Loading)

    init {
        // Runs only in init, so a failure stays until a new UserInfoVm is created; the call is
        // cancelled if the view-model is cleared first.
        viewModelScope.launch {
            AIApi.getUserInfo().onSuccess { userInfo.value = Result.Success(it) }.onFailure { userInfo.value = Result.Failure(it) }
        }
    }
}

/** A coin tier's tap: it becomes the chosen tier. */
class SelectCoinAction(private val vm: TorreLorVm, private val index: Int) : () -> Unit {
    override fun invoke() {
        // The chosen tier is kept as its index, not as the item.
        vm.selectedIndex.value = index
    }
}

/** One coin tier in the grid: its coins and price, outlined while chosen. */
@Composable
fun GoldCoinItem(checked: Boolean, item: AiGoldCoinItem, onClick: () -> Unit) {
    val colors = ChannelScreen.colors()
    // The border is always drawn, transparent while unchosen, so a tile keeps the same size when
    // it is chosen.
    Column(
        Modifier.fillMaxWidth().height(58.dp)
            .background(colors.cardBackground, RoundedCornerShape(5.dp))
            .border(1.dp, if (checked) colors.highlight else Color.Transparent, RoundedCornerShape(5.dp))
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(item.gold.toString(), style = FontStyles.titleStyle(colors.primaryText, 15.sp))
        // The amount follows the yen sign as it is, so 30 shows as ¥30.
        Text("\u00a5" + item.amount, style = FontStyles.labelStyle(colors.secondaryText, 12.sp))
    }
}

/** The chosen tier's buy button: hands it to the pay dialog. */
@Composable
fun CoinDetailContent(item: AiGoldCoinItem, onClick: () -> Unit) {
    Box(
        Modifier.fillMaxWidth().height(44.dp).background(ChannelScreen.colors().highlight, RoundedCornerShape(22.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The button shows the same price as the tile after its label.
        Text("立即支付 \u00a5" + item.amount, style = FontStyles.labelStyle(Color.White, 15.sp))
    }
}
