/*
 * Holds the paging state for the complaint-detail list, fetching each page from ShareApi with the
 * current pageToken.
 */
package complaint.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.ShareApi
import app.paging.PagingState
import com.video.bean.ComplaintBean

internal class ComplaintDetailVm : ViewModel() {

    /**
     * This is read at every fetchPage call, so it must be set before the first load or refresh for
     * that token to be used.
     */
    var pageToken: String = ""

    val complaintPageWrapper = object : PagingState<ComplaintBean>(viewModelScope) {
        // getOrThrow makes a failed call throw inside fetchPage rather than return an empty page.
        override suspend fun fetchPage(
            page: Int,
            size: Int
        ) = ShareApi.complaintDetailList(page, size, pageToken).getOrThrow()
    }
}
