package app.comment

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.compose.IndicatorPlacement
import app.compose3.PageLayout
import app.paging.PagingState
import app.postdetail.ContentSlot
import com.video.bean.Comment

@Composable
fun CommentPage(
    modifier: Modifier,
    pageWrapper: PagingState<Comment>,
    onClickReply: (Comment) -> Unit,
    onClickLike: (Int, Comment, MutableState<Boolean>) -> Unit,
    onClickExpandChildReply: (Comment) -> Unit,
    indicatorPlacement: IndicatorPlacement? = null,
    enabled: Boolean = false,
    content: (@Composable (List<Comment>, Modifier) -> Unit)?
) {
    // This scope is cancelled when CommentPage leaves composition, so work launched through
    // ContentSlot stops with it.
    val scope = rememberCoroutineScope()
    val gridCells = GridCells.Fixed(1)
    val loadingScale = 10.0f
    // onClickExpandChildReply reaches the slot under the name onClickExpand.
    val contentSlot = ContentSlot(
        onClickReply = onClickReply,
        onClickLike = onClickLike,
        scope = scope,
        content = content,
        onClickExpand = onClickExpandChildReply
    )

    PageLayout.renderPageWithDefaults(
        modifier = modifier,
        pageWrapper = pageWrapper,
        content = contentSlot,
        loadingScaleProvide = gridCells,
        loadingScale = loadingScale,
        enabled = enabled,
        indicatorPlacement = indicatorPlacement
    )

}
