/*
 * Adds a customer-service label to the end of a top-bar row; tapping it calls openSystemConfigUrl,
 * imported as openCustomerService, with the context the class holds.
 */
package app.withdraw

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.compose3.noRippleClickable as clickableNoRipple
import app.nav.openSystemConfigUrl as openCustomerService

class CustomerServiceLambda(val context: Context) {
    @Composable
    fun Content(scope: RowScope) {
        // Pushes the customer service entry to the end of the top bar
        with(scope) {
            // Modifier.weight is only available in RowScope, so the scope is borrowed through
            // with(scope); the spacer takes all free width in the row, which leaves the label at
            // the trailing edge.
            Spacer(Modifier.weight(1f))
        }
        Text(
            text = "客服",
            modifier = Modifier
                .clickableNoRipple(onClick = { openCustomerService(context) })
                .padding(end = 10.dp),
            style = FontStyles.createFontStyle(ChannelScreen.getDefaultTheme().textSecondary, 12.sp),
        )
    }
}
