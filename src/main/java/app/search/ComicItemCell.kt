package app.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.platform.LocalContext
import app.nav.openComicsRead
import rallebex.ComicItemCard
import com.video.business.discovery.norveVo.beans.ComicItem

/** Grid item: the first two items get [spacing] as top padding, the others 10 dp. */
internal class ComicItemCell(
    private val spacing: Dp,
    private val comics: List<ComicItem>,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // In the two-column grid, indices 0 and 1 form the first row.
        val modifier =
            Modifier.padding(
                top = if (index < 2) spacing else 10.dp,
            )
        // index must be within comics, or the list access throws.
        val context = LocalContext.current
        val comic = comics[index]
        // A tap opens the comic's reader, as the other comic lists do.
        Box(modifier) {
            ComicItemCard(comic) { openComicsRead(context, comic.id) }
        }
    }
}
