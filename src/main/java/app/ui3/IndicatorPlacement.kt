package app.ui3

import android.content.Context
import androidx.compose.runtime.Composable
import app.compose.layout.TitledTopBar
import complaint.detail.CustomerServiceButton

/** The complaint detail page's top bar: its title, back, and 客服 at the right. */
@Composable
fun IndicatorPlacement(back: () -> Unit, context: Context) {
    TitledTopBar(title = "投诉详情", actions = CustomerServiceButton(context), onBack = back)
}
