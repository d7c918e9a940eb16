/*
 * Builds the scrollable body of the complaint-detail screen as a lambda that takes the surrounding
 * scaffold padding. The lambda pads a full-size column by those values and fills it with a
 * one-column refreshable grid driven by the given pager. Each grid row is drawn by
 * ComplaintItemsContent, and pull-to-refresh reloads the pager.
 */
package complaint.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.paging.PagingState
import app.compose3.RefreshLazyGrid
import com.video.bean.ComplaintBean

internal fun ComplaintBodyContent(
    pager: PagingState<ComplaintBean>
): @Composable (PaddingValues) -> Unit = { paddingValues ->

    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
    ) {

        // With GridCells.Fixed(1) the grid acts as a vertical list. The item count is list.size,
        // so every index handed to ComplaintItemsContent is within the list.
        RefreshLazyGrid(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 10.dp),
            pageWrapper = pager,
            content = { list -> items(list.size, itemContent = ComplaintItemsContent(list)) },
            columns = GridCells.Fixed(1),
            spacing = 0.dp,
            onRefresh = { pager.refresh() },
        )
    }
}
