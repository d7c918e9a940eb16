/*
 * Draws the pill-shaped, red-gradient pay button of the recharge screen; its label shows the sales
 * price of the currently selected gold item, and a tap hands the given item to click.
 */
package app.recharge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.clickableIf
import app.crypto.Result
import app.theme.appColors
import app.theme.FontStyles.labelTextStyle
import com.video.bean.GameGoldItem
import com.video.business.shortVideo.ShortVideoComposables.horizontalGradientRed

@Composable
fun GameGoldItemCard(
    item: GameGoldItem,
    itemsState: Result<List<GameGoldItem>>,
    viewModel: RechargeViewModel,
    click: (GameGoldItem) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 10.dp)
            .background(horizontalGradientRed, CircleShape)
            .clickableIf(onClick = { click(item) }),
        contentAlignment = Alignment.Center
    ) {
        // The label takes the price from the list at viewModel.selectedIndex, not from item. The
        // cast needs itemsState to be Success and the index to lie inside the list, or this
        // throws.
        Text(
            "立即充值¥" + (itemsState as Result.Success<List<GameGoldItem>>).data[viewModel.selectedIndex.value].salesPrice,
            style = labelTextStyle(appColors().textPrimary, 15.sp)
        )
    }
}
