/*
 * Adds a right-aligned link text to a top bar row that starts the activity imported as
 * RechargeRecordActivity.
 */
package app.recharge

import android.content.Context
import android.content.Intent
import com.video.activities.FlowRecordActivity as RechargeRecordActivity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.clickableIf
import app.theme.appColors
import app.theme.FontStyles.textStyle

//充值记录顶栏
@Composable
fun RowScope.RechargeRecordTopBar(context: Context) {
    // The weighted spacer takes all free width in the row, which pushes the link to the end.
    Spacer(Modifier.weight(1f))
    val clickRouteDepositRecord: () -> Unit = {
        context.startActivity(Intent(context, RechargeRecordActivity::class.java))
    }
    // Padding comes after clickableIf, so the 10dp end gap is part of the tap target.
    Text(
        "充值记录",
        modifier = Modifier
            .clickableIf(onClick = clickRouteDepositRecord)
            .padding(end = 10.dp),
        style = textStyle(appColors().textSecondary, 12.sp)
    )
}
