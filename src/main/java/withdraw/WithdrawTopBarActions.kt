package withdraw

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nav.openFlowRecord
import app.theme.gameColors

/** The game-coin withdrawal page's top-bar action: its withdrawal records (the flow records' withdraw tab). */
@Composable
fun RowScope.WithdrawTopBarActions(context: Context) {
    Text(
        text = "提现记录",
        modifier = Modifier.clickable { openFlowRecord(context, false) }.padding(end = 10.dp),
        style = TextStyle(color = gameColors().textColor, fontSize = 12.sp),
    )
}
