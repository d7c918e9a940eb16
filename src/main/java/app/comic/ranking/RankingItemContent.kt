/*
 * Draws one ranking row as a ComicItemCard taken from items by index. A click opens the comic's
 * detail, and favourite clicks go to the supplied callback.
 */
package app.comic.ranking

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.nav.openComicDetail
import com.video.business.discovery.norveVo.beans.ComicItem

class RankingItemContent(
    val items: List<ComicItem>,
    val context: Context,
    val onFavouriteToggle: (comicId: Long, favourite: Boolean) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within the bounds of items.
        val comic = items[index]
        ComicItemCard(
            index = index,
            comic = comic,
            onClick = { openComicDetail(context, comic) },
            onFavouriteClick = onFavouriteToggle
        )
    }
}
