/*
 * Renders the prize-record screen. WinPrizeScreen places a title bar and a refreshable
 * single-column grid inside AppScaffold. The grid draws one RecordItem for each record loaded by
 * the PageWrapper it is given. Each RecordItem shows the award's image, name and tip, then a date
 * line and a colored status label, both chosen from the record's fields.
 */
package app.lottery.winprize

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.AppScaffold
import app.compose.layout.TitleBar
import app.compose3.RefreshLazyGrid
import app.compose3.SpacingTokens
import app.compose3.asyncImage
import app.theme.ChannelScreen
import app.theme.FontStyles
import androidx.compose.material3.Text
import com.video.bean.WinPrizeRecord
import com.video.business.lottery.AwardType

@Composable
fun RecordItem(item: WinPrizeRecord) {
    val awardType = item.awardType
    Row(
        Modifier.padding(top = 10.dp).fillMaxWidth(1f).background(
            ChannelScreen.colors().cardBackground,
            SpacingTokens.roundedShape10
        ).padding(10.dp), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // FillWidth scales the image to the 46 dp width while keeping its aspect ratio.
        asyncImage(
            modifier = Modifier.size(46.dp, 54.dp),
            model = awardType.giftImgUrl,
            contentScale = ContentScale.FillWidth,
        )

        // weight(1f) gives the text column all the width left after the image and the status
        // label, so a long award name cannot push the label out of the row.
        Column(
            Modifier.padding(start = 16.dp).weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                awardType.awardsName,
                style = FontStyles.textStyle(
                    ChannelScreen.colors().textPrimary,
                    14.sp,
                ),
            )


            Text(
                awardType.tip + " ",
                style = FontStyles.textStyle(
                    ChannelScreen.colors().textPrimary,
                    12.sp,
                ),
                modifier = Modifier.padding(top = 6.dp, bottom = 2.dp),
                maxLines = 1
            )
            // Only AwardBean8 shows its expiry time. Every other award type shows the time it was
            // obtained.
            val timeText = if (awardType == AwardType.AwardBean8) "有效期至 ${item.expireTime}" else "获得时间 ${item.obtainTime}"
            Text(
                timeText,
                style = FontStyles.textStyle(
                    ChannelScreen.colors().textSecondary,
                    10.sp
                ),

                )
        }
        // Status 0 and status 1 each get their own color and label. Any other value, negatives
        // included, falls through to the hint color with the expired label.
        val stateFont = when (item.status) {
            0 -> ChannelScreen.colors().highlight to "已获取"
            1 -> ChannelScreen.colors().textSecondary to "已使用"
            else -> ChannelScreen.colors().textHint to "已过期"
        }
        val (stateColor, state) = stateFont
        Text(
            state,
            style = FontStyles.textStyle(stateColor, 12.sp,
            ),

            )
    }
}

@Composable
fun WinPrizeScreen(pageWrapper: WinPrizeRecordVm.WinPrizePageWrapper, back: () -> Unit) {
    val context = LocalContext.current
    AppScaffold(
        topBar = {
            TitleBar(title = "发奖记录", onBack = back)
        },
        content = {
            Column(
                modifier = Modifier.padding(it).fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // GridCells.Fixed(1) with zero spacing lays records out as a single list. The gaps
                // between rows come from the 10 dp top padding inside each RecordItem. onRefresh
                // calls refresh on the same wrapper the grid reads its records from.
                RefreshLazyGrid(
                    Modifier.padding(start = 12.dp, end = 15.dp),
                    pageWrapper = pageWrapper,
                    content = { records -> items(records.size) { RecordItem(records[it]) } },
                    columns = GridCells.Fixed(1),
                    spacing = 0.dp,
                    onRefresh = { pageWrapper.refresh() },
                )
            }
        }
    )
}
