/*
 * Draws one pager page for categories[page]. When the page enters composition it launches
 * CategoryJobSuspendLambda, then shows the category's listState through CommonLoadStatusView, with
 * LoadStatusContent drawing the loaded items. Loads run in the caller's scope rather than the
 * effect's, so leaving the page does not cancel them.
 */
package rallebex

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.video.business.discovery.norveVo.beans.ComicCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.compose.layout.CommonLoadStatusView
import app.comics.coroutines.LoadListCoroutine

@Composable
internal fun HotRecommendationsPager(
    categories: List<ComicCategory>,
    scope: CoroutineScope,
    context: Context,
    page: Int,
) {
    // Starts loading the page's category once when the page enters composition.
    LaunchedEffect(true, block = CategoryJobSuspendLambda(categories, page, scope))
    CommonLoadStatusView(
        Modifier
            .padding(horizontal = 15.dp)
            .fillMaxSize(),
        categories[page].listState,
        {
            // The retry callback repeats the cancel-then-launch steps from
            // CategoryJobSuspendLambda, so the old job stored in loadListJob is cancelled before
            // it is replaced.
            val category = categories[page]
            category.loadListJob?.cancel()
            category.loadListJob = scope.launch {
                LoadListCoroutine(category)(this)
            }
        },
    ) { data ->
        LoadStatusContent(data, context)
    }
}
