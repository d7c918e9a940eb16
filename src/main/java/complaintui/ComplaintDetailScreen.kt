/*
 * Shows a complaint's detail page: a scaffold whose top bar is the back indicator and whose body
 * is built from the paging state.
 */
package complaintui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.compose.layout.AppScaffold
import app.paging.PagingState
import app.ui3.IndicatorPlacement
import com.video.bean.ComplaintBean
import complaint.detail.ComplaintBodyContent

/** The complaint detail page of a withdrawal order (moved from app/apk/ApkUtilsKt.kt). */
@Composable
fun ShowPageWithBack(pageWrapper: PagingState<ComplaintBean>, back: () -> Unit) {
    val context: Context = LocalContext.current
    // The content is the value returned by ComplaintBodyContent, not a lambda written here.
    AppScaffold(topBar = { IndicatorPlacement(back, context) }, content = ComplaintBodyContent(pageWrapper))
}
