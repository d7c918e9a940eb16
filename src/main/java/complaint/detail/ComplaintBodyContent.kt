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
import app.post.compose.DispatchLambda
import app.paging.PagingState
import app.video.detail.renderPageWithDefaults
import com.video.bean.ComplaintBean

/**
 * The scaffold padding is applied before fillMaxSize so the list stays clear of the bars. A fixed
 * single column makes the grid behave as a vertical list.
 */
internal fun ComplaintBodyContent(
    pager: PagingState<ComplaintBean>
): @Composable (PaddingValues) -> Unit = { paddingValues ->

    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
    ) {

        renderPageWithDefaults(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 10.dp),
            pager = pager,
            content = remember { DispatchLambda(3) },
            columns = GridCells.Fixed(1)
        )
    }
}
