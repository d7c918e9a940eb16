/*
 * Builds a post detail screen in Jetpack Compose: a scaffold whose top bar is PostDetailPage, a
 * comment list whose header is the post body, and a comment input bar pinned to the bottom.
 * postDetailScreen holds the remembered input state (hint, draft text, reply target, emoji panel
 * flag) and passes list and input events to PostDetailViewModel, which also supplies the list
 * state. postContent draws the title, images, text blocks, video covers and an action row, and
 * sends like and favourite taps back through callbacks. Every text block goes through
 * buildFormattedText first. commentCountHeader draws a divider block above a centered total
 * comment label.
 */
@file:JvmName("PostDetailKt")

package app.postdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.app.R
import com.video.bean.Comment
import com.video.bean.Post
import comment.CommentList
import app.compose3.AppShapes
import app.compose3.ResImage as ImageLoader
import app.compose3.clickableWithRipple as appClickable
import androidx.compose.foundation.background
import app.crypto.formatCount
import app.chat.InputBar as CommentInputBar
import java.util.regex.Pattern
import app.theme.appColors
import app.compose.layout.Divider as AppDivider
import app.compose.layout.AppScaffold
import app.compose.layout.showImage
import app.compose.layout.Divider as SectionDivider

/**
 * Stacks two dividers, a centered label and a 16.5dp bottom gap. The count is joined after a
 * space, so a count of 12 ends the label with " 12".
 */
@Composable
fun commentCountHeader(count: Int) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // AppDivider and SectionDivider are aliases of the same Divider. This one is inset 10dp on
        // both sides, and the next spans the full width after a 10dp gap.
        AppDivider(modifier = Modifier.padding(horizontal = 10.dp))
        SectionDivider(
            Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
        )
        Text(
            text = "全部评论 " + count,
            modifier = Modifier.padding(top = 16.5.dp),
            style = TextStyle(
                color = appColors().textPrimary,
                fontSize = 14.sp,
                letterSpacing = 0.07.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
            ),
        )
        Spacer(modifier = Modifier.height(16.5.dp))
    }
}

@Composable
fun postDetailScreen(
    modifier: Modifier,
    vm: PostDetailViewModel,
    post: Post,
    back: () -> Unit,
) {
    // These holders are created once per composition and handed to CommentInputBar by reference,
    // so the bar and this screen read and write the same values.
    val hintState = remember {
        mutableStateOf("添加评论...")
    }
    val content = remember {
        mutableStateOf(TextFieldValue(""))
    }
    // Stays null unless onReply has picked a comment. It is passed to sendComment and reset after
    // every send, so only the next message is tied to the chosen comment.
    val replyTo = remember {
        mutableStateOf<Comment?>(null)
    }
    val lazyListState = remember {
        mutableStateOf<Int?>(null)
    }
    val showEmojiPanel = remember {
        mutableStateOf(false)
    }
    AppScaffold(
        modifier = a5.u_2.F(modifier.background(appColors().pageBackground)),
        topBar = {
            PostDetailPage(post, back)
        },
    ) { paddingValues ->
        val density = LocalDensity.current
        // BottomCenter alignment puts CommentInputBar at the bottom edge, on top of the full-size
        // list. clipToBounds keeps anything that overflows from drawing outside the scaffold body.
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .clipToBounds(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            val detail = vm.detail
            // While there are no comments the list keeps an empty area of 200dp.
            if (detail.comments.size == 0) {
                // This runs on every recomposition while the list is empty, and the dp value is
                // converted through the current density. At density 3.0, 200dp becomes 600 px.
                detail.emptyHeight.value = with(density) { 200.dp.roundToPx() }
            }
            // The 66dp bottom padding keeps the last rows clear of the input bar. Choosing a reply
            // target also clears the draft text. The post body is drawn as the list header, so it
            // scrolls with the comments.
            CommentList(
                modifier = Modifier
                    .padding(bottom = 66.dp)
                    .fillMaxSize()
                    .padding(horizontal = 10.dp),
                state = detail,
                onReply = { comment ->
                    replyTo.value = comment
                    content.value = TextFieldValue("")
                },
                onLike = vm::likeComment,
                onChildLike = vm::likeReply,
                onImageClick = {},
                header = {
                    postContent(post, vm::likePost, vm::favoritePost)
                },
                onMore = vm::loadReplies,
            )
            // onSendMsg reads replyTo before clearing it. If the order were reversed, every
            // message would be sent with a null reply target.
            CommentInputBar(
                showEmojiPanel,
                content,
                hintState,
                modifier = Modifier,
                onSendMsg = { text ->
                    vm.sendComment(post, text, replyTo.value)
                    replyTo.value = null
                },
            )
        }
    }
}

/**
 * Lays out the post body in a fixed order: title, pictures, main text, extra text blocks, videos,
 * then the action row. Each optional section adds its own 10dp spacer, so missing sections leave
 * no empty gaps.
 */
@Composable
fun postContent(post: Post, onLike: (Post) -> Unit, onFavorite: (Post) -> Unit) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.padding(horizontal = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = post.title,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = appColors().textPrimary,
                fontSize = 16.sp,
                letterSpacing = 0.07.sp,
            ),
        )
        // Each picture gets its own spacer, so an empty pictureList adds no height.
        post.pictureList.forEach {
            Spacer(modifier = Modifier.height(10.dp))
            PostImageItem(post, it)
        }
        // The main text and its spacer are skipped when content is empty.
        if (post.content.isNotEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = post.content.buildFormattedText(),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = appColors().textContent,
                    fontSize = 14.sp,
                    letterSpacing = 0.65.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 18.sp,
                ),
            )
        }

        // A null postContents list draws nothing. Each item is styled the same way as the main
        // text.
        post.postContents?.forEach { item ->
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = item.content.buildFormattedText(),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = appColors().textContent,
                    fontSize = 14.sp,
                    letterSpacing = 0.65.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 18.sp,
                ),
            )
        }
        post.videoVOList.forEach { video ->
            Spacer(modifier = Modifier.height(10.dp))
            // The 1.775 ratio sets the height from the width. A 355dp wide cover becomes 200dp
            // tall. Tapping anywhere on the box calls openVideo for that video.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.775f)
                    .appClickable {
                        openVideo(context, post, video)
                    },
                contentAlignment = Alignment.Center,
            ) {
                // The cover may be null when playInfo is null, and it is passed to showImage as
                // is.
                showImage(
                    Modifier
                        .fillMaxSize()
                        .clip(AppShapes.cover),
                    video.playInfo?.cover,
                    ContentScale.Crop,
                )
                // Drawn after the cover, so the 42dp play icon sits centered on top of it.
                ImageLoader(
                    modifier = Modifier.size(42.dp),
                    resId = R.drawable.ic_video_play_new,
                    contentScale = ContentScale.FillBounds,
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The row is fixed at 36dp tall. Its three weighted spacers share the free width equally,
        // which spreads the view, like, favourite and share groups evenly.
        Row(
            modifier = Modifier.height(36.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImageLoader(
                modifier = Modifier
                    .width(17.dp)
                    .wrapContentHeight(),
                resId = R.drawable.ic_post_look_count,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = formatCount(post.viewCount) + "浏览",
                modifier = Modifier.wrapContentWidth(),
                style = TextStyle(
                    color = appColors().textPrimary,
                    fontSize = 12.sp,
                    letterSpacing = 0.05.sp,
                ),
            )
            Spacer(modifier = Modifier.weight(1f))
            // Color.Unspecified leaves the painter's own colors, so the tint only shows the liked
            // state. The icon and its count both call onLike.
            Icon(
                painter = painterResource(R.drawable.ic_post_like),
                contentDescription = null,
                modifier = Modifier
                    .width(15.dp)
                    .wrapContentHeight()
                    .appClickable {
                        onLike(post)
                    },
                tint = if (post.isLiked()) appColors().accent else Color.Unspecified,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The like count is shown with toString, while the view and favourite counts go
            // through formatCount.
            Text(
                text = post.likeCountState.value.toString(),
                modifier = Modifier
                    .wrapContentWidth()
                    .appClickable {
                        onLike(post)
                    },
                style = TextStyle(
                    color = if (post.isLiked()) appColors().accent else appColors().textPrimary,
                    fontSize = 12.sp,
                ),
            )
            Spacer(modifier = Modifier.weight(1f))
            // The favourite state switches the drawable rather than the tint. The checked and
            // unchecked icons keep their own colors.
            Icon(
                painter = painterResource(
                    if (post.isFavourite()) R.drawable.ic_post_favorite_checked else R.drawable.ic_post_favorite,
                ),
                contentDescription = null,
                modifier = Modifier
                    .width(15.dp)
                    .wrapContentHeight()
                    .appClickable {
                        onFavorite(post)
                    },
                tint = Color.Unspecified,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = formatCount(post.favouriteCountState.value),
                modifier = Modifier
                    .wrapContentWidth()
                    .appClickable {
                        onFavorite(post)
                    },
                style = TextStyle(
                    color = if (post.isFavourite()) appColors().favoriteActive else appColors().textPrimary,
                    fontSize = 12.sp,
                ),
            )
            Spacer(modifier = Modifier.weight(1f))
            // fillMaxHeight makes the whole 36dp height of the share group tappable, not just the
            // icon and text.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .appClickable {
                        sharePost(context)
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ImageLoader(
                    modifier = Modifier
                        .width(15.dp)
                        .wrapContentHeight(),
                    resId = R.drawable.ic_post_share,
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = "分享赚钱",
                    modifier = Modifier.wrapContentWidth(),
                    style = TextStyle(
                        color = appColors().textPrimary,
                        fontSize = 12.sp,
                        letterSpacing = 0.05.sp,
                    ),
                )
            }
        }
    }
}

// Trims the text, drops the indentation after line breaks and indents the first line.
fun String.buildFormattedText(): AnnotatedString {
    // For "  a\n   b  ", trimming gives "a\n   b", and the replacement gives "a\nb". Only spaces
    // after a line break are removed, so tabs stay.
    return buildAnnotatedString {
        // The pattern is compiled again on every call.
        val pattern = Pattern.compile("\n +")
        val matcher = pattern.matcher(this@buildFormattedText.trim())
        val result = matcher.replaceAll("\n")
        // The whole result is wrapped in a single ParagraphStyle with a 2sp first-line indent.
        withStyle(style = ParagraphStyle(textIndent = TextIndent(firstLine = 2.sp))) {
            append(result)
        }
    }
}
