/*
 * Supplies the screen shell and the card drawn for each record. topBar places pageContent in an
 * AppScaffold under a titled bar whose back press calls the given callback. detailRow draws one
 * GoldCoinDetail with its type and signed amount, its creation time and an optional name.
 */
package goldcoin.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.bean.GoldCoinDetail
import app.compose3.AppShapes.cardShape
import app.theme.FontStyles.amountStyle
import app.theme.appColors
import app.theme.FontStyles.remarkStyle
import app.theme.FontStyles.timeStyle
import app.theme.FontStyles.titleStyle
import app.compose.layout.AppScaffold
import androidx.compose.material3.HorizontalDivider as DividerLine
import app.compose.layout.TitledTopBar

/**
 * Renders the whole screen, both the bar and pageContent as the scaffold body.
 */
@Composable
fun topBar(back: () -> Unit) {
    val context = LocalContext.current
    AppScaffold(
        topBar = { TitledTopBar(title = "抖币明细", onBack = { back() }) },
        content = pageContent
    )
}

@Composable
fun detailRow(item: GoldCoinDetail) {
    // The padding before background leaves a 10dp gap between cards, and the padding after it
    // insets the text inside the card.
    Column(
        Modifier
            .padding(top = 10.dp)
            .background(appColors.itemBackground, cardShape)
            .padding(16.dp, 10.dp)
    ) {
        Row(
            Modifier
                .padding(bottom = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(item.usageType, style = titleStyle(appColors.textPrimary, 14.sp))
            // An operatorType of 0 counts as spending, so an amount of 5 shows as "-5" in the
            // expense colour; any other value, such as 1, shows "+5" in the income colour.
            Text(
                if (item.operatorType == 0) {
                    ("-${item.amount}")
                } else {
                    ("+${item.amount}")
                },
                style = amountStyle(
                    if (item.operatorType == 0) appColors.expenseText else appColors.incomeText,
                    14.sp
                )
            )
        }
        Text(item.createTime, style = timeStyle(appColors.textSecondary, 12.sp))
        // The divider and name appear only when buyName is non-empty, and the name is cut to one
        // line with an ellipsis.
        if (item.buyName.isNotEmpty()) {
            DividerLine(Modifier.padding(top = 10.dp).fillMaxWidth(), 1.dp)
            Text(
                item.buyName,
                Modifier.padding(top = 10.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = remarkStyle(appColors.textSecondary, 14.sp)
            )
        }
    }
}
