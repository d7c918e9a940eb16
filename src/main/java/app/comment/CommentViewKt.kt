/*
 * Renders a comment thread in Compose. Each comment shows an author header, its content, a
 * reformatted date, a reply trigger and a like counter, and nested replies appear as an indented,
 * paged list. CommentList walks the PagingState's appendedItems and draws each one as a compact
 * CommentItem. It then shows either a button that asks for more replies or a loading animation,
 * depending on the append and refresh load states. Like taps pass through PullToRefreshContainer,
 * which holds a per-item boolean and drops taps while that boolean is true. The same state object
 * goes to the like callback, so only that callback can set or clear it.
 */
@file:JvmName("CommentViewKt")

package app.comment

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.user.UserBadge
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.video.app.R
import com.video.bean.Comment
import app.paging.PagingState
import app.compose3.ResImage as ResourceImage
import app.compose3.noRippleClickable
import kotlinx.coroutines.CoroutineScope
import app.crypto.LoadState
import app.theme.appColors
import app.theme.FontStyles.textStyle
import app.compose.layout.RemoteImage
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * Draws one comment, with text and like counter side by side. When selected is true, the avatar,
 * fonts and like offset shrink to a compact form; CommentList uses that form for every nested
 * reply.
 */
@Composable
fun CommentItem(
    modifier: Modifier = Modifier,
    comment: Comment,
    selected: Boolean = false,
    onClickReply: (Comment) -> Unit,
    onClickLike: (Comment, MutableState<Boolean>) -> Unit,
) {
    // Height of the header row, used to line up the like button with the comment text
    var headerHeight by remember { mutableStateOf(0.dp) }
    // This density converts the header's measured pixel height into dp for the like column's top
    // padding.
    val density = LocalDensity.current.density
    Row(modifier = modifier) {
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
        ) {
            Row(
                modifier = Modifier.onGloballyPositioned {
                    // Pixel height divided by density gives dp: a 90 px header at density 3 gives
                    // 30.dp. The write recomposes the item, so on the first frame headerHeight is
                    // still 0 and the like column sits only 8.dp down.
                    headerHeight = (it.size.height / density).dp
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The user may be null. The avatar and nickname then fall back to empty values,
                // and no badge is shown.
                val user = comment.appUser
                RemoteImage(
                    Modifier
                        .size(if (selected) 25.dp else 30.dp)
                        .clip(CircleShape)
                        .border(1.dp, appColors().textPrimary, CircleShape),
                    user?.avatarUrl ?: ""
                )
                Text(
                    user?.nickname ?: "",
                    modifier = Modifier.padding(start = 8.dp),
                    style = textStyle(
                        color = appColors().textSecondary,
                        fontSize = if (selected) 12.sp else 13.sp,
                        letterSpacing = 0.06.em,
                        lineHeight = if (selected) 16.sp else 17.sp
                    )
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The badge appears only when isOfficial equals exactly 1; any other value hides
                // it.
                if (user != null) {
                    if (user.isOfficial == 1) {
                        UserBadge(Modifier, user)
                    }
                }
                val replyUser = comment.replyUser
                // The reply-target block is skipped when replyUser is null or its nickname is
                // empty, so a blank arrow and name never appear.
                if (!replyUser?.nickname.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.width(6.dp))
                    ResourceImage(resId = R.drawable.ic_comment_reply_to)
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        replyUser?.nickname ?: "",
                        modifier = Modifier,
                        style = textStyle(
                            color = appColors().textSecondary,
                            fontSize = 12.sp,
                            letterSpacing = 0.06.em,
                            lineHeight = 16.sp
                        )
                    )
                }
                // This weighted spacer takes the leftover width, which keeps the header content
                // pushed to the start of the row.
                Spacer(modifier = Modifier.weight(1f))
            }
            // This 8.dp gap is matched by the "+ 8.dp" in the like column padding, so the heart
            // lines up with the top of the comment text.
            Spacer(modifier = Modifier.height(8.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Text(
                    comment.content,
                    modifier = Modifier.fillMaxWidth(),
                    style = textStyle(
                        color = appColors().textPrimary,
                        fontSize = if (selected) 12.sp else 14.sp,
                        letterSpacing = 0.05.em,
                        textAlign = TextAlign.Left
                    )
                )
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // formatDate returns null for a string it cannot parse, and the date then
                    // shows as empty text.
                    Text(
                        formatDate(comment.createdTime) ?: "",
                        modifier = Modifier.alpha(0.4f),
                        style = textStyle(color = appColors().textSecondary, fontSize = 12.sp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "回复",
                        modifier = Modifier
                            .wrapContentSize()
                            .noRippleClickable {
                                // The whole Comment object goes to the caller, so the caller can
                                // read its author and id when building a reply.
                                onClickReply(comment)
                            },
                        style = textStyle(
                            color = appColors().textPrimary,
                            fontSize = 12.sp,
                            letterSpacing = 0.06.em
                        )
                    )
                }
            }
        }

        // Each CommentItem gets its own requestingState, because the container calls remember
        // inside this item's composition.
        PullToRefreshContainer { requestingState, clickAction ->
            Column(
                modifier = Modifier
                    .padding(top = if (selected) 10.dp else headerHeight + 8.dp)
                    .noRippleClickable {
                        // The like callback runs only if clickAction lets it through. A tap made
                        // while requestingState is true is dropped, not queued.
                        clickAction { onClickLike(comment, requestingState) }
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The tint and the count come from comment.isLiked() and comment.likeCount(), so
                // the colour changes only when the Comment the parent passes in reflects the new
                // like.
                Icon(
                    painter = painterResource(R.drawable.icon_video_commentlist_love),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = if (comment.isLiked()) appColors().primary else appColors().textSecondary
                )
                Spacer(modifier = Modifier.height(3.dp))
                Text(
                    comment.likeCount().toString(),
                    modifier = Modifier.padding(),
                    style = textStyle(
                        color = if (comment.isLiked()) appColors().primary else appColors().textSecondary,
                        fontSize = 12.sp
                    )
                )
            }
        }
    }
}

/**
 * Turns a "yyyy-MM-dd HH:mm:ss" string into a "yyyy/MM/dd" string and drops the time part. Only
 * DateTimeParseException is caught, which covers a wrong pattern as well as an impossible field
 * value.
 */
private fun formatDate(raw: String): String? {
    return try {
        val dateTime = LocalDateTime.parse(
            raw,
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        )
        dateTime.format(
            DateTimeFormatter.ofPattern("yyyy/MM/dd", Locale.CHINA)
        )
    } catch (e: DateTimeParseException) {
        null
    }
}

/**
 * 加载更多指示器
 */
@Composable
fun LoadingIndicator() {
    // A caption and a looping Lottie animation sit side by side. This indicator stands in for the
    // expand button while replies are loading.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            "正在加载",
            modifier = Modifier.alpha(0.4f),
            style = textStyle(color = appColors().textSecondary, fontSize = 12.sp)
        )
        Spacer(modifier = Modifier.width(5.dp))
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.refresh_loading))
        LottieAnimation(
            composition,
            modifier = Modifier.size(13.dp, 10.dp),
            iterations = LottieConstants.IterateForever
        )
    }
}

/**
 * 展开更多子评论按钮
 */
@Composable
fun ExpandRepliesButton(
    state: PagingState<Comment>,
    total: Int,
    scope: CoroutineScope,
    onClick: () -> Unit
) {
    // With nothing appended yet, the label shows the full total. After some replies load, it shows
    // the remainder: a total of 12 with 5 appended shows 7. Once the pager reports exhausted, the
    // label is empty.
    val txt = if (state.appendedItems.size > 0) {
        if (!state.exhausted) "展开 (${total - state.appendedItems.size}条)回复" else ""
    } else {
        "展开 (${total}条)回复"
    }
    Row(
        modifier = Modifier.noRippleClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            txt,
            style = textStyle(color = appColors().textPrimary, fontSize = 10.sp)
        )
        Spacer(modifier = Modifier.width(5.dp))
        // The arrow turns 180 degrees only when items have been appended and the pager is
        // exhausted, which is the same case that empties the label. Taps still call onClick in
        // that state.
        Image(
            painter = painterResource(R.drawable.icon_arrow_down),
            contentDescription = null,
            modifier = Modifier
                .size(8.dp)
                .rotate(if (state.appendedItems.size > 0 && state.exhausted) 180f else 0f)
        )
    }
}

/**
 * Lays out the appended replies under a 20.dp indent, then adds a footer that either offers more
 * replies or shows the loading indicator.
 */
@Composable
fun CommentList(
    modifier: Modifier,
    total: Int,
    state: PagingState<Comment>,
    scope: CoroutineScope,
    onClickReply: (Comment) -> Unit,
    onClickLike: (Int, Comment, MutableState<Boolean>) -> Unit,
    onLoadMore: () -> Unit
) {
    Column {
        Column(
            modifier = modifier
                .padding(start = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The index handed to onClickLike is the reply's position in appendedItems, so the
            // caller can find that entry to update it.
            state.appendedItems.forEachIndexed { index, comment ->
                CommentItem(
                    comment = comment,
                    selected = true,
                    onClickReply = { onClickReply(it) },
                    onClickLike = { likedComment, requestingState ->
                        onClickLike(index, likedComment, requestingState)
                    }
                )
            }
        }
        // The footer is shown on the first page, or whenever the loaded count differs from total.
        // With total 5, 5 items appended and pageIndex 1, the footer is hidden.
        if (state.pageIndex == 0 || total != state.appendedItems.size) {
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier.wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                HorizontalDivider(
                    modifier = Modifier
                        .alpha(0.4f)
                        .width(34.dp)
                        .height(1.dp),
                    color = appColors().divider
                )
                Spacer(modifier = Modifier.width(10.dp))
                println("refreshState " + (state.refreshState == LoadState.Loading))
                // The button is shown only when neither appending nor refreshing is in progress;
                // during either load, the indicator replaces it.
                if (state.appendState != LoadState.Loading && state.refreshState != LoadState.Loading) {
                    ExpandRepliesButton(state, total, scope, onLoadMore)
                } else {
                    // 分页加载指示器
                    LoadingIndicator()
                }
            }
        }
    }
}

/**
 * Gives content a shared boolean and a click gate built on it. The container itself only reads the
 * boolean and never sets it.
 */
@Composable
fun PullToRefreshContainer(
    content: @Composable (requestingState: MutableState<Boolean>, clickAction: (() -> Unit) -> Unit) -> Unit
) {
    // This state lives for as long as the calling composition keeps it, so it survives
    // recompositions of the item.
    val requestingState = remember { mutableStateOf(false) }
    // Runs the click action only while no request is pending
    val clickAction: (() -> Unit) -> Unit = remember {
        { action ->
            if (!requestingState.value) {
                // The action runs synchronously and only when no request is pending. Whatever
                // action runs is the only place expected to flip requestingState.
                action()
            }
        }
    }
    // The same state instance is passed on together with the gate, so the code that sets the
    // boolean and the check that reads it act on one value.
    content(requestingState, clickAction)
}
