package complaintui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar
import app.paging.PagingState
import com.video.bean.ComplaintBean
import complaint.detail.ComplaintBodyContent
import complaint.detail.CustomerServiceButton

/** The complaint detail page of a withdrawal order: its complaints listed, 客服 at the top right. */
@Composable
internal fun ComplaintDetailScreen(pager: PagingState<ComplaintBean>, back: () -> Unit) {
    val context = LocalContext.current
    AppScaffold(
        topBar = { TitledTopBar(title = "投诉详情", actions = CustomerServiceButton(context), onBack = back) },
        content = ComplaintBodyContent(pager),
    )
}
