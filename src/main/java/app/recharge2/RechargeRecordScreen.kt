/*
 * Builds the recharge record screen and the card used for each record. The screen is a titled
 * scaffold whose back button calls the given callback and whose body is the paged list. Each card
 * has three rows: the order number with copy controls, the title with the amount, and the subtitle
 * with a status label colored by status code. Colors are read from ChannelScreen's default theme
 * at each use, and text sizes go through the toSp helper.
 */
package app.recharge2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.paging.PagingState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.video.bean.ReChargeHistory
import app.R
import app.compose3.AppShapes
import app.compose3.asyncImage
import app.compose3.clickableWithRipple
import app.compose.layout.AppScaffold
import app.adapters.CopyRechargeTextAction as HistoryContextAction
import app.callbacks.DimenExt.toSp as fontSizeBySize
import app.compose.layout.TitledTopBar
import app.theme.ChannelScreen
import app.theme.FontStyles

/**
 * The content lambda receives the scaffold's padding and hands it to PageContent along with the
 * pager.
 */
@Composable
fun PageScaffold(pageWrapper: PagingState<ReChargeHistory>, back: () -> Unit) = AppScaffold(
  topBar = { TitledTopBar(title = "充值记录", onBack = back) },
  content = { PageContent(it, pageWrapper) }
)

@Composable
fun RechargeRecordItem(item: ReChargeHistory) {
  val context = LocalContext.current

  // The first padding sits outside the background and spaces the cards apart, with no bottom gap.
  // The last padding sits inside the card shape.
  Column(
    modifier = Modifier
      .padding(start = 10.dp, top = 10.dp, end = 10.dp)
      .fillMaxWidth(1f)
      .background(ChannelScreen.getDefaultTheme().cardBackground, AppShapes.card)
      .padding(10.dp)
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        "订单编号：${item.orderNo}",
        style = FontStyles.fontWeight340(
          ChannelScreen.getDefaultTheme().textSecondary,
          fontSizeBySize(12)
        ),
        modifier = Modifier.weight(1f)
      )

      // Keyed on context and item, so the copy action is rebuilt only when the record or the
      // context changes.
      val copyTaskNumber = remember(context, item) { HistoryContextAction(context, item, 1) }

      // The 13dp copy icon runs the same copy action as the text label beside it.
      asyncImage(
        model = R.drawable.ic_copy_in_card,
        modifier = Modifier.size(13.dp).clickableWithRipple(onClick = { copyTaskNumber() })
      )

      // This action has the same arguments as the icon's, so tapping the label or the icon copies
      // the same thing.
      val copyNumber = remember(context, item) { HistoryContextAction(context, item, 1) }

      Text(
        "复制单号", style = FontStyles.fontWeight340(
          ChannelScreen.getDefaultTheme().textSecondary,
          fontSizeBySize(12)
        ),
        modifier = Modifier.clickableWithRipple(onClick = { copyNumber() })
      )
    }
    // The title takes the remaining width through weight(1f), which pushes the amount to the right
    // edge.
    Row(
      modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        item.title,
        style = FontStyles.fontWeight400(
          ChannelScreen.getDefaultTheme().textPrimary,
          fontSizeBySize(16)
        ),
        modifier = Modifier.weight(1f)
      )

      // The amount is shown as it is, prefixed with the yuan sign.
      Text(
        "¥ ${item.amount}",
        style = FontStyles.fontWeight400(
          ChannelScreen.getDefaultTheme().textPrimary,
          fontSizeBySize(16)
        )
      )
    }
    // Same layout as the row above: the subtitle fills the width and the status label is
    // right-aligned.
    Row(
      modifier = Modifier.padding(top = 4.dp).fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        item.subtitle,
        style = FontStyles.fontWeight340(
          ChannelScreen.getDefaultTheme().textSecondary,
          fontSizeBySize(12)
        ),
        modifier = Modifier.weight(1f)
      )

      // This uses a plain TextStyle instead of the FontStyles helpers, so the font weight is left
      // at its default.
      Text(item.statusText, style = TextStyle(
        color = when (item.status) {
          1 -> ChannelScreen.getDefaultTheme().highlight
          2 -> ChannelScreen.getDefaultTheme().hint
          3 -> ChannelScreen.getDefaultTheme().accent
          else -> ChannelScreen.getDefaultTheme().hint
        },
        fontSize = fontSizeBySize(12),
      )
      )
    }
  }
}
