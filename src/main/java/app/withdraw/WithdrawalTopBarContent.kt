/*
 * Fills a top bar row with a flexible gap and then a small tappable withdrawal records label,
 * which opens the record activity.
 */
package app.withdraw

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.clickableWithRipple
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.nav.navActivity
import com.video.activities.AgentWithdrawalRecordActivity

@Composable()
fun RowScope.WithdrawalTopBarContent(context: Context) {
    // Weight 1f takes all free width in the row and pushes the label to the end.
    Spacer(
        Modifier.weight(1f)
    )
    // The click modifier comes before the 10dp end padding, so the padding is part of the tappable
    // area. The text is drawn at 12sp in the default theme's text color.
    Text(
        text = "提现记录",
        modifier = Modifier
            .clickableWithRipple(onClick = remember(context) {
                // remember(context) keeps one action across recompositions and builds a new one
                // only when the context changes: it opens the withdrawal records.
                { context.navActivity(AgentWithdrawalRecordActivity::class.java) }
            })
            .padding(
                end = 10.dp,
            ),
        style = FontStyles.fontWeight340(
            color = ChannelScreen.defaultTheme.textColor,
            fontSize = 12.sp,
        ),
    )
}
