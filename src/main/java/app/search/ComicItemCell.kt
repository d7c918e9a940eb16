package app.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.comic.ranking.comicCard
import com.video.business.discovery.norveVo.beans.ComicItem

/** Grid item: the first two items get [spacing] as top padding, the others 10 dp. */
private class ComicItemCell(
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
        comicCard(modifier, comics[index], radius = 10.dp)
    }
}
