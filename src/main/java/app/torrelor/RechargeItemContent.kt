/*
 * Renders the pay button for whichever tier the shared selection state points at, labelled with
 * that tier's sales price, and hands that tier to the caller's click callback.
 */
package app.torrelor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.SimpleBgTabSwitcher
import app.theme.FontStyles
import app.theme.AppTheme as ThemeColors
import com.video.bean.GoldAll

/**
 * Recharge button shown inside the pay dialog for the currently selected tier.
 */
class RechargeItemContent(
    private val goldItems: List<GoldAll>,
    private val selectedIndex: MutableState<Int>,
) {
    @Composable
    fun invoke2(click: (GoldAll) -> Unit) {
        // Reading selectedIndex.value here makes the label recompose when the selection changes;
        // the index must lie within goldItems or this lookup throws.
        val gold = goldItems[selectedIndex.value]
        SimpleBgTabSwitcher(
            modifier = Modifier.padding(start = 12.dp, end = 10.dp).fillMaxWidth().height(40.dp),
            text = "立即充值¥${gold.salesPrice}",
            textStyle = FontStyles.regular(ThemeColors.get().secondaryText, 15.sp),
            onClick = { click(goldItems[selectedIndex.value]) },
        )
    }
}
