/*
 * Shows a dated heading over a grid of content-type counts, fed by the list state of a
 * MineViewModel. The list state is read on each composition, and the section renders only when
 * that state is Success. Any other state draws nothing, not even a placeholder. Each list entry
 * becomes one two-tone cell built by showTypeAndNumber, laid out at most three per row.
 */
@file:JvmName("VipEntranceSection")

package app.vip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose3.AppShapes
import app.theme.ChannelScreen
import app.theme.FontStyles
import androidx.compose.material3.Text
import app.crypto.UiState as UIState
import com.video.bean.VipEntranceContentUpdateConfigData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Declared on FlowRowScope so the cell can call the row's weight(). With weight(1f), the cells in
 * a row share the width equally after the 10 dp gaps.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.showTypeAndNumber(typeName: String, number: String) {
    // The outer clip rounds both halves together, so the inner backgrounds need no shape of their
    // own.
    Row(modifier = Modifier.weight(1f).height(32.dp).clip(AppShapes.itemShape)) {
        // The label half and the number half each take weight 1, so they split the cell evenly.
        Box(
            modifier = Modifier.fillMaxHeight().weight(1f).background(ChannelScreen.defaultTheme.labelBackground),
            contentAlignment = Alignment.Center
        ) {
            Text(typeName, color = ChannelScreen.defaultTheme.textSecondary, fontSize = 12.sp)
        }
        Box(
            modifier = Modifier.fillMaxHeight().weight(1f).background(ChannelScreen.defaultTheme.cardBackground),
            contentAlignment = Alignment.Center
        ) {
            Text(number, color = ChannelScreen.defaultTheme.textPrimary, fontSize = 14.sp)
        }
    }
}


@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showVipEntrance(modifier: Modifier) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so composables
    // under the same owner share this list state.
    val mineViewModel: MineViewModel = viewModel()
    val listState = mineViewModel.listState
    // Nothing is shown until the list has loaded successfully
    if (listState is UIState.Success<*>) {
        // The grid keeps the list's order.
        val entranceList = (listState as UIState.Success<List<VipEntranceContentUpdateConfigData>>).data
        Column(modifier) {
            Box(
                modifier = Modifier.fillMaxWidth().height(32.dp).background(ChannelScreen.defaultTheme.cardBackground, AppShapes.headerShape),
                contentAlignment = Alignment.Center
            ) {
                // Formatted from the device clock and the default locale on every recomposition,
                // as two-digit month and day.
                val newDate = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(Date())
                Text("$newDate·今日官方更新", modifier = Modifier, style = FontStyles.titleStyle(ChannelScreen.defaultTheme.textPrimary, 14.sp))
            }
            // maxItemsInEachRow caps each row at three. Because the cells are weighted, a short
            // final row stretches across the full width. For example, seven entries give rows of
            // 3, 3 and 1, and the last cell spans the whole row.
            FlowRow(
                modifier = Modifier.fillMaxWidth().padding(top = 9.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                maxItemsInEachRow = 3
            ) {
                // An empty list still shows the heading, with an empty grid below it.
                entranceList.forEach {
                    showTypeAndNumber(it.contentType, it.count)
                }
            }
        }
    }
}
