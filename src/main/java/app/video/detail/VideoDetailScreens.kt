/*
 * Builds the Compose UI for a video detail screen: a header with author, stats, tags, favourite
 * and share actions and a recommendation block; a tab bar; and a comment list with an input bar.
 * VideoCommentPage and DetailPager take the same PagerState, and the comment page loads comments
 * only when that state reaches page 1. Comment likes, replies and sends go through a per-video
 * VideoCommentVm, while favourite toggling goes through VideoDetailViewModel. Reply state (target,
 * hint, draft text) lives in remembered state inside VideoCommentPage and is reset after each
 * send.
 */
package app.video.detail

import advertise.showRecommendApp as TenRecommendApp
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.video.bean.Video
import app.comment.CommentPage as CommentList
import app.comments.ui.VideoCommentVm
import app.comments.ui.CommentSubmitHandler
import app.nav.openCommunityUserHome
import app.nav.openDalbeNex
import app.nav.openShareInvite
import android.content.Context
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import app.vip.openVipPage
import com.video.bean.Comment
import app.compose3.ResImage
import app.compose3.noRippleClickable
import ee4b9.e2b006e3.e3dd60.R
import app.video.screen.UserFollowButton
import grid.FixedGrid as VerticalGrid
import app.chat.InputBar as MessageInputBar
import app.video.state.VideoState
import app.theme.appColors
import app.theme.FontStyles.textStyle
import app.user.UserBadge
import app.crypto.formatCount
import app.compose.layout.Divider as LineDivider
import app.compose3.asyncImage as NetImage
import app.compose.layout.PagerContent
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * 评论列表和底部的评论输入框
 */
@Composable
fun VideoCommentPage(video: Video, pagerState: PagerState) {
    // Draft text shared with the input bar; it is replaced with an empty value when a reply target
    // is picked and again after sending.
    val inputText = remember { mutableStateOf(TextFieldValue("")) }
    // Placeholder shown in the input bar; it becomes the nickname of the comment being replied to
    // and returns to the default text after a send.
    val hint = remember { mutableStateOf("添加评论...") }
    // 正在回复的评论，为空时发表新评论
    val replyTarget = remember { mutableStateOf<Comment?>(null) }
    // Within this function the scroll state is read only by the effect below.
    val scrollState = rememberScrollState()
    val showInput = remember { mutableStateOf(false) }

    // Keyed on showInput, so the effect restarts on every open or close, but it scrolls only on
    // opening: false→true animates to maxValue, and true→false does nothing.
    LaunchedEffect(showInput.value) {
        if (showInput.value) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    // 每个视频各自持有一个评论 ViewModel
    val commentVm: VideoCommentVm = viewModel(
        key = video.id.toString(),
        factory = VideoCommentVm.Factory(video.id),
    )

    // The effect reruns on every page change and calls firstLoad whenever page 1 becomes current.
    // That is the comment tab in DetailPager's title order. Returning to the tab calls firstLoad
    // again, and what a repeat call does is decided by the pager.
    LaunchedEffect(pagerState.currentPage) {
        if (pagerState.currentPage == 1) {
            commentVm.commentPager.firstLoad()
        }
    }

    // BottomCenter alignment pins the input bar to the bottom. The list's 66.dp bottom padding
    // keeps its last items from sitting under the bar.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Arguments are positional: modifier, pager, reply callback, comment-like callback, an
        // empty callback, a true flag, then reply-like callback. Their order must match
        // CommentList's parameters. The reply callback stores the tapped comment as the target and
        // shows its author's nickname as the hint.
        CommentList(
            Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 66.dp)
                .fillMaxSize(),
            commentVm.commentPager,
            { comment ->
                replyTarget.value = comment
                hint.value = comment.appUser.nickname
                // Clears the draft so a reply does not start with text typed for a different
                // target.
                inputText.value = TextFieldValue("")
            },
            { _, comment, requesting -> commentVm.likeComment(comment, requesting) },
            { },
            true,
            { _, parent, second, requesting -> commentVm.likeReply(parent, second, requesting) },
        )
        // On send, a CommentSubmitHandler is built for this view model and video id and invoked
        // with the text and current target; a null target means a new top-level comment. Text,
        // target and hint are then reset, so the next message starts as a new comment.
        MessageInputBar(
            showInput,
            inputText,
            hint,
            onSendMsg = {
                CommentSubmitHandler(commentVm, video.id).invoke(inputText.value.text, replyTarget.value)
                inputText.value = TextFieldValue("")
                replyTarget.value = null
                hint.value = "添加评论..."
            },
        )
    }
}

/**
 * 视频信息头部
 */
@Composable
fun VideoInfoHeader(
    video: Video,
    videoState: VideoState,
    vm: VideoDetailViewModel,
) {
    // Used by the navigation calls in the click handlers below and passed down to
    // VideoActionItems.
    val context = LocalContext.current

    Column {
        // Tapping the banner opens the VIP page. FillWidth together with the fixed aspect ratio
        // keeps the banner's height proportional to the available width.
        Image(
            painter = painterResource(R.drawable.bg_open_new_friend_vip_card),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .aspectRatio(7.3958335f)
                .noRippleClickable(onClick = { openVipPage(context) }),
            contentScale = ContentScale.FillWidth,
        )

        // 作者信息和关注按钮
        Row(modifier = Modifier.padding(top = 10.dp)) {
            val user = video.appUser
            // Avatar, nickname, badge and follower count form one tap target that opens the
            // author's community home page.
            Row(
                modifier = Modifier.noRippleClickable(onClick = {
                    openCommunityUserHome(context, video.appUser)
                }),
            ) {
                // Crop fills the 25.dp square before the circle clip, and the border draws a ring
                // in the primary text colour.
                NetImage(
                    Modifier
                        .border(1.dp, appColors().textPrimary, CircleShape)
                        .size(25.dp)
                        .clip(CircleShape),
                    user.avatarUrl,
                    ContentScale.Crop,
                )
                Spacer(Modifier.width(4.dp))
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            user.nickname,
                            Modifier,
                            style = textStyle(appColors().textPrimary, 11.sp),
                        )
                        Spacer(Modifier.width(4.dp))
                        UserBadge(Modifier, video.appUser)
                    }
                    Spacer(Modifier.width(4.dp))
                    Text(
                        "${user.followerCount}粉丝",
                        Modifier,
                        style = textStyle(appColors().textSecondary, 8.sp),
                    )
                }
            }
            // Weighted spacer takes the remaining width and pushes the follow button to the right
            // edge.
            Spacer(Modifier.weight(1f))
            UserFollowButton(appUser = video.appUser)
        }

        Text(
            video.title,
            Modifier.padding(top = 10.dp),
            style = textStyle(appColors().textPrimary, 13.sp),
        )
        Spacer(Modifier.height(10.dp))

        // 播放量、时长和发布日期
        Row(verticalAlignment = Alignment.CenterVertically) {
            ResImage(Modifier.size(13.dp, 9.dp), R.drawable.ic_play_count)
            Spacer(Modifier.width(4.dp))
            // Play count is formatted by formatCount, then a fixed suffix is appended.
            Text(
                formatCount(video.playCount) + "人看过",
                Modifier.wrapContentWidth(),
                style = textStyle(appColors().textSecondary, 12.sp),
            )
            Spacer(Modifier.width(10.dp))
            ResImage(Modifier.size(11.dp, 11.dp), R.drawable.ic_video_detail_duration)
            Spacer(Modifier.width(3.dp))
            Text(
                "完整版时长：" + video.duration,
                Modifier.wrapContentWidth(),
                style = textStyle(appColors().textSecondary, 12.sp),
            )
            // Weighted spacer right-aligns the publish date in this row.
            Spacer(Modifier.weight(1f))
            // createdTime is expected as yyyy-MM-dd HH:mm:ss and is reformatted with Chinese year,
            // month and day markers. The month has no leading zero and the day always has two
            // digits. If parsing throws DateTimeParseException, publishDate stays null and orEmpty
            // renders an empty Text.
            var publishDate: String? = null
            try {
                publishDate = LocalDateTime.parse(video.createdTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .format(DateTimeFormatter.ofPattern("yyyy年M月dd日", Locale.CHINA))
            } catch (e: DateTimeParseException) {
            }
            Text(
                publishDate.orEmpty(),
                Modifier.wrapContentWidth(),
                style = textStyle(appColors().textSecondary, 12.sp),
            )
        }

        VideoExtraInfo(video)
        Spacer(Modifier.height(10.dp))

        // The action cells come from VideoActionItems. When vm.currentVideo is null, that function
        // emits nothing and the grid has no cells.
        VerticalGrid(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            5,
            10.dp,
            10.dp,
        ) {
            VideoActionItems(vm, videoState, context)
        }

        LineDivider(Modifier.padding(top = 10.dp))
        TenRecommendApp(
            Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            false,
        )
        LineDivider(Modifier.padding(top = 10.dp))

        Row(
            modifier = Modifier.padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ResImage(Modifier.size(16.dp), R.drawable.ic_video_love)
            Text(
                "猜你喜欢",
                Modifier.padding(start = 8.dp),
                style = textStyle(
                    appColors().textPrimary,
                    13.sp,
                    letterSpacing = 0.08.sp,
                    lineHeight = 17.sp,
                ),
            )
        }
        Spacer(Modifier.height(10.dp))
    }
}

/**
 * 简介与评论的标签栏
 */
@Composable
fun DetailPager(video: Video, pagerState: PagerState, onCdnClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(38.dp)
            .background(appColors().background),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Remembered without keys, so the titles are built from commentCount at first composition.
        // Later recompositions keep those same strings.
        val titles by remember { mutableStateOf(listOf("简介", "评论" + video.commentCount)) }
        // The tabs read the shared pagerState, so their selection follows the same pages
        // VideoCommentPage watches. Index 0 is the intro tab and index 1 is the comment tab.
        PagerContent(
            modifier = Modifier
                .weight(1f)
                .padding(start = 20.dp),
            pagerState = pagerState,
            list = titles,
            onTabClick = { },
        )
        // The CDN button sits after the weighted tab area at the end of the row and forwards
        // onCdnClick unchanged.
        VideoDetailComposables.cdnButtonLambda(onCdnClick)
    }
}

/**
 * 视频标签，点击打开该标签的视频列表
 */
@Composable
fun VideoExtraInfo(video: Video) {
    val context = LocalContext.current
    // Horizontal scrolling lets a long tag list run past the row width instead of wrapping.
    // spacedBy puts 8.dp between tags.
    Row(
        modifier = Modifier.padding(top = 10.dp).horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null tag list is treated as empty, leaving the row blank. Each tag opens openDalbeNex
        // with that tag's title and id.
        video.tags.orEmpty().forEach { tag ->
            Text(
                "#" + tag.title,
                Modifier.noRippleClickable(onClick = { openDalbeNex(context, tag.title, tag.id) }),
                style = textStyle(appColors().subtitle, 12.sp),
            )
        }
    }
}

/**
 * 收藏和分享
 */
@Composable
fun VideoActionItems(vm: VideoDetailViewModel, videoState: VideoState, context: Context) {
    // Reads the video from the view model instead of a parameter. If currentVideo is null, the
    // function returns before emitting anything. The favourite label is picked from isFavourite
    // each time this composes.
    val video = vm.currentVideo ?: return
    VideoActionItem(R.drawable.icon_shortvideo_favourite, if (video.isFavourite()) "已收藏" else "收藏") {
        vm.toggleFavourite(video)
    }
    VideoActionItem(R.drawable.icon_shortvideo_share, "分享") { openShareInvite(context, false) }
}

/**
 * Icon stacked over a label. The whole column is the click target and shows no ripple.
 */
@Composable
private fun VideoActionItem(icon: Int, label: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier.noRippleClickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ResImage(Modifier.size(22.dp), icon)
        Text(label, Modifier.padding(top = 4.dp), style = textStyle(appColors().textSecondary, 11.sp))
    }
}
