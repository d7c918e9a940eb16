/*
 * Puts a HorizontalPager inside a full-size Column. The pager's pages come from PostPageContent,
 * and the pagerState passed in drives both the pager and each page.
 */
package app.post.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.predicate.PostMedia
import com.video.bean.Post
import com.video.bean.PostVideoItem
import java.util.ArrayList

/**
 * Returns a content lambda, not a composable call, so callers can pass it into a slot that
 * supplies PaddingValues.
 */
fun PostPagerContent(
    post: Post?,
    pagerState: PagerState,
    items: ArrayList<PostMedia>,
    itemMapper: (PostVideoItem) -> PostVideoItem,
    onItemAction: (PostVideoItem, Boolean) -> Unit,
    useImageFallback: Boolean
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    Column(modifier = Modifier.fillMaxSize()) {
        // Each page indexes items, so the page count in pagerState must not exceed items.size.
        // Setting beyondViewportPageCount to 0 keeps neighbouring pages, and their video previews,
        // uncomposed until they scroll into view.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 0,
            pageContent = PostPageContent(
                post,
                pagerState,
                items,
                itemMapper,
                onItemAction,
                useImageFallback
            )
        )
    }
}
