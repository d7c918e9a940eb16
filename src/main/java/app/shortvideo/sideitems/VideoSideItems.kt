/*
 * Lays out the right-hand action column of a short video: avatar with follow badge, then like,
 * comment, collect, share and more buttons, then a footer. The action group is skipped while the
 * shared ShortVideoViewModel loading flag is true, but the footer is always composed. Tapping the
 * avatar opens the author's page. The follow callback adds the current video to the collected list
 * and then runs actionEnd.
 */
package app.shortvideo.sideitems

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose3.AppShapes
import app.compose3.noRippleClickable as clickableNoEffect
import app.video.screen.UserFollowWrapper as FollowButton
import app.theme.appColors
import app.compose.layout.RemoteImage as ImageAsync
import app.user.openUserPage
import app.shortvideo.sideitems.ClearScreenButton as SideMoreButton
import app.shortvideo.sideitems.FavouriteButton as CollectButton
import coil3.compose.rememberAsyncImagePainter
import com.video.R
import com.video.bean.Video
import com.video.business.shortVideo.ShortVideoViewModel

/**
 * A top-level property, so one set lives for the whole process and is shared by every caller.
 * Composables that read it recompose when it changes.
 */
val selectedIds = SnapshotStateSet<Long>()
/**
 * Has the same lifetime and observability as selectedIds but is a separate set.
 */
val pendingIds = SnapshotStateSet<Long>()

@Composable
fun videoSideItems(
    modifier: Modifier,
    vm: ShortVideoViewModel,
    video: Video,
    actionEnd: () -> Unit
) {
    val context = LocalContext.current
    // collectAsState recomposes with the flow's latest value. The follow callback calls add on
    // that same value.
    val list = vm.videoListFlow.collectAsState().value
    // 45dp is both the avatar diameter and the column's minimum width. The avatar Box is 51dp
    // high, so the 15dp badge aligned to its bottom spans 36–51dp and overlaps the avatar by 9dp.
    val sizeOrigin = 45.dp
    Column(
        modifier = modifier.widthIn(min = sizeOrigin),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isLoadingState is read through the companion, so every instance shares one flag; while
        // it is true, only the footer shows.
        if (!ShortVideoViewModel.isLoadingState.value) {
            Column(
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(modifier = Modifier.size(sizeOrigin, 51.dp)) {
                    // The border comes before the clip, so the 1.5dp ring is not cropped by
                    // CircleShape while the image is.
                    val author = video.author
                    // 作者头像
                    ImageAsync(
                        Modifier
                            .size(sizeOrigin)
                            .border(1.5.dp, SolidColor(appColors().primary), AppShapes.round)
                            .clip(CircleShape)
                            .clipToBounds()
                            .clickableNoEffect { openUserPage(context, video) },
                        author.avatarUrl,
                        ContentScale.Crop
                    )
                    // 关注按钮
                    Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                        // The second argument adds this video to the collected list and then calls
                        // actionEnd, in that order. The trailing lambda draws the badge and gets
                        // follow, which the badge's tap invokes. The badge icon reflects
                        // author.isFollowed() at composition time.
                        FollowButton(author, {
                            list.add(video)
                            actionEnd()
                        }) { follow ->
                            Image(
                                painter = rememberAsyncImagePainter(
                                    if (video.author.isFollowed()) R.drawable.icon_shortvideo_followed
                                    else R.drawable.icon_shortvideo_follow
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(15.dp)
                                    .clip(AppShapes.round)
                                    .clickableNoEffect { follow() }
                            )
                        }
                    }
                }
                // The order of these calls is their top-to-bottom order, spaced 20dp apart.
                LikeButton(video, vm)
                CommentButton(Modifier, video)
                CollectButton(Modifier, video, vm)
                shareEarnButton(Modifier, context)
                SideMoreButton()
            }
        }
        // Placed outside the loading check, so the footer stays visible while loading.
        SideItemsFooter()
    }
}
