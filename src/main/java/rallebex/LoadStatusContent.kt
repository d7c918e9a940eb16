/*
 * Fills a loaded category page. An empty list shows EmptyState. Otherwise every comic becomes a
 * ComicItemCard in a FixedGrid, and a tap opens that comic through openComicDetail with the given
 * context.
 */
package rallebex

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.video.business.discovery.norveVo.beans.ComicItem
import app.compose.layout.EmptyState
import app.nav.openComicDetail
import grid.FixedGrid

@Composable
internal fun LoadStatusContent(
    data: List<ComicItem>,
    context: Context,
) {
    if (data.isEmpty()) {
        EmptyState()
    } else {
        FixedGrid(Modifier.fillMaxWidth(), 3, 8.dp, 8.dp) {
            data.forEach { comic ->
                ComicItemCard(
                    comic = comic,
                    onClick = { openComicDetail(context, comic) },
                )
            }
        }
    }
}
