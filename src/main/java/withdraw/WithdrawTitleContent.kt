/*
 * Puts a tappable withdrawal-records label at the end of a top bar row; tapping it opens the flow
 * record screen for the given context.
 */
package withdraw

import app.nav.openFlowRecord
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
import app.compose3.noRippleClickable as clickableNoIndication
import app.theme.AppTheme
import app.theme.FontStyles.textStyle

// Trailing content of the withdraw screen's top bar: a "records" link pushed to the end.
@Composable
fun RowScope.WithdrawTitleContent(context: Context) {
    // Weight 1f makes the spacer take all leftover row width, which pushes the text to the
    // trailing edge.
    Spacer(Modifier.weight(1f))
    // The click lambda is remembered per context, so the same instance is reused across
    // recompositions until a different context is passed in.
    Text(
        "提现记录",
        modifier = Modifier
            .clickableNoIndication(onClick = remember(context) { { openFlowRecord(context, false) } })
            .padding(end = 10.dp),
        style = textStyle(
            color = AppTheme.colors().textSecondary,
            fontSize = 12.sp,
        )
    )
}
