/*
 * Builds the content lambda for each page of a pager. The page index selects a PostMedia from
 * items. An item with a non-empty image shows as a zoomable image, and any other item goes to
 * PreviewPagerItem along with the post, pager state, mapper, callback and fallback flag.
 */
package app.post.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.predicate.PostMedia
import com.video.bean.Post
import com.video.bean.PostVideoItem
import java.util.ArrayList

/**
 * Indexing items with pageIndex throws if the pager offers more pages than items holds.
 */
fun PostPageContent(
    post: Post?,
    pagerState: PagerState,
    items: ArrayList<PostMedia>,
    itemMapper: (PostVideoItem) -> PostVideoItem,
    onItemAction: (PostVideoItem, Boolean) -> Unit,
    useImageFallback: Boolean
): @Composable PagerScope.(Int) -> Unit = { pageIndex ->
    val item = items[pageIndex]

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // pages with an image show it zoomable, others show the video item
        if (!item.image.isNullOrEmpty()) {
            // A blank or null image string falls through to the video branch.
            showTitle(item)
        } else {
            PreviewPagerItem(
                item,
                pagerState,
                useImageFallback,
                pageIndex,
                itemMapper,
                post,
                onItemAction
            )
        }
    }
}
