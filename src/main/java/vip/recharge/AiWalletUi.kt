/*
 * Shows the AI VIP purchase screen: a titled scaffold whose body loads the VIP config list through
 * VipRechargeViewModel and renders it once CommonLoadStatusView has data, with a retry that calls
 * vipConfigAll again. A horizontal row lets the user pick one type by index, and that single index
 * drives the auto-scroll, the benefit table and the buy button. The buy button hands the chosen
 * item's price and pay channels to the dialog that showPayDialog sets up for that item's id.
 */
package vip.recharge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Color
import app.pay.PayAction
import app.pay.PayInfo
import app.pay.showPayDialog
import com.video.bean.VipConfigItem
import app.theme.ChannelScreen
import app.compose.layout.AppScaffold
import app.compose.layout.CommonLoadStatusView
import app.compose.layout.Divider as LineDivider
import app.compose.layout.TitleBar
import java.time.LocalDate

@Composable
fun TopBar(back: () -> Unit) {
    // The title is the current calendar year followed by a fixed text, so it follows the device
    // date.
    AppScaffold(
        topBar = {
            val title = "${LocalDate.now().year}\u6700\u65b0AI\u9ed1\u79d1\u6280"
            TitleBar(title = title, onBack = { back() })
        },
        content = { paddingValues ->
            val viewModel: VipRechargeViewModel = viewModel()
            val state by viewModel.state.collectAsStateWithLifecycle()
            CommonLoadStatusView(
                Modifier
                    .padding(paddingValues)
                    .padding(horizontal = 10.dp),
                state,
                { viewModel.vipConfigAll() },
            ) { data ->
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Starts at the first type and survives recomposition; every read of data
                    // below uses it as an index, so it has to stay inside data's bounds.
                    var selectedIndex by remember { mutableStateOf(0) }
                    val listState = rememberLazyListState()
                    val density = LocalDensity.current
                    // Brings the chosen type into view whenever the selection or the list changes
                    LaunchedEffect(selectedIndex, data.size) {
                        // The negative offset in pixels stops the chosen item 9dp short of the
                        // row's start, matching the 9dp item spacing, so part of the previous item
                        // stays visible; at density 2.0 the offset is -18 px, and for index 0 the
                        // row cannot scroll before its start.
                        listState.animateScrollToItem(selectedIndex, -with(density) { 9.dp.roundToPx() })
                    }
                    Text(
                        text = "\u9009\u62e9\u4f1a\u5458\u7c7b\u578b",
                        modifier = Modifier.padding(top = 10.dp),
                        style = TextStyle(
                            color = ChannelScreen.defaultTheme.textPrimary,
                            fontSize = 14.sp,
                        ),
                    )
                    LazyRow(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .height(58.dp)
                            .fillMaxWidth(),
                        state = listState,
                        horizontalArrangement = Arrangement.spacedBy(9.dp),
                    ) {
                        // Items are built by position, and each click only stores its index, which
                        // recomposes the table and button and restarts the scroll effect above.
                        items(data.size) { index ->
                            VipTypeItem(data[index], index == selectedIndex) { selectedIndex = index }
                        }
                    }
                    // The table and the buy button both read this one item, so they always show
                    // the same type as the outlined entry in the row.
                    val item = data[selectedIndex]
                    // The height fits a 35dp header plus three 35dp stat rows (140dp) with 15dp to
                    // spare; the Box centres the divider over the whole card so it falls between
                    // the two weighted halves.
                    Box(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                            .height(155.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(ChannelScreen.defaultTheme.cardBackground, RoundedCornerShape(5.dp)),
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(35.dp)
                                    .background(
                                        ChannelScreen.defaultTheme.headerBackground,
                                        RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp),
                                    ),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = "\u53ef\u4eab\u6743\u76ca",
                                    modifier = Modifier.weight(1f),
                                    style = TextStyle(
                                        color = ChannelScreen.defaultTheme.textSecondary,
                                        fontSize = 14.sp,
                                        textAlign = TextAlign.Center,
                                    ),
                                )
                                Text(
                                    text = "\u6b21\u6570",
                                    modifier = Modifier.weight(1f),
                                    style = TextStyle(
                                        color = ChannelScreen.defaultTheme.textSecondary,
                                        fontSize = 14.sp,
                                        textAlign = TextAlign.Center,
                                    ),
                                )
                            }
                            // Each row pairs a label with one count field of the chosen item;
                            // adding a field means another StatItem here and possibly a taller
                            // Box.
                            StatItem("AI\u8131\u8863", item.clothingCount)
                            StatItem("\u56fe\u7247\u6362\u8138", item.pictureFaceSwapCount)
                            StatItem("\u89c6\u9891\u6362\u8138", item.videoFaceSwapCount)
                        }
                        // Vertical line splitting the table into its two columns
                        LineDivider(Modifier.fillMaxHeight(), fullWidth = false)
                    }
                    // The content lambda receives an opener from showPayDialog; the button only
                    // calls it with the price and channels, while the action carries the item's
                    // id.
                    showPayDialog(PayAction.AiVipCharge(item.id)) { open ->
                        VipPayButton(item) { open(PayInfo(item.currentPrice, item.payChannels)) }
                    }
                }
            }
        },
    )
}

/**
 * Draws one table row as two equal weighted halves, so its columns line up with the header row
 * above and with the divider.
 */
@Composable
fun StatItem(label: String, value: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(35.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = ChannelScreen.defaultTheme.textSecondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            ),
        )
        // Unlike the label, this text sets no alignment, so the number starts at the left edge of
        // its half rather than its centre.
        Text(
            text = value.toString(),
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = ChannelScreen.defaultTheme.highlight,
                fontSize = 14.sp,
            ),
        )
    }
}

/** One AI VIP type in the row: its name and price, outlined while it is the chosen one. */
@Composable
fun VipTypeItem(item: VipConfigItem, selected: Boolean, onClick: () -> Unit) {
    // Fixed 100dp width and the row's full 58dp height make every type the same size whatever its
    // name or price length.
    Column(
        modifier = Modifier
            .width(100.dp)
            .fillMaxHeight()
            .background(ChannelScreen.defaultTheme.cardBackground, RoundedCornerShape(5.dp))
            .border(1.dp, if (selected) ChannelScreen.defaultTheme.highlight else Color.Transparent, RoundedCornerShape(5.dp))
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = item.name, style = TextStyle(color = ChannelScreen.defaultTheme.textPrimary, fontSize = 14.sp))
        // The price is joined to a fixed prefix by string concatenation, so it shows whatever
        // currentPrice's string form is, without formatting.
        Text(text = "\u00a5" + item.currentPrice, style = TextStyle(color = ChannelScreen.defaultTheme.highlight, fontSize = 14.sp))
    }
}

/** The buy button of the chosen type: hands its price and pay channels to the pay dialog. */
@Composable
fun VipPayButton(item: VipConfigItem, onClick: () -> Unit) {
    // A corner radius of 22dp is half the 44dp height, which gives the button fully rounded ends.
    Box(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()
            .height(44.dp)
            .background(ChannelScreen.defaultTheme.highlight, RoundedCornerShape(22.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "\u7acb\u5373\u5f00\u901a \u00a5" + item.currentPrice, style = TextStyle(color = Color.White, fontSize = 15.sp))
    }
}
