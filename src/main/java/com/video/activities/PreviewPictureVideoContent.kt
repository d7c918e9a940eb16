/*
 * Composable body of the picture and video preview. It gets the post's Koin scope and a
 * PostDetailViewModel from it, then collects detailState. It renders only when that state is
 * Result.Success: it works out whether payment is needed, builds three remembered callbacks (an
 * item lookup, a finish action and a purchase launcher), then shows PreviewVideoView followed by
 * the view model's loading tip. Any other state emits nothing from this content.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import com.video.bean.PostVideoItem
import kotlinx.coroutines.launch
import app.postdetail.purchasePost
import app.theme.cc
import com.video.bean.MemberBenefit
import com.video.bean.Post
import com.video.bean.VipPerk
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatform
import app.postdetail.PostDetailViewModel
import app.post.ui.PreviewVideoView
import app.settings.LocalUserInfo
import app.crypto.Result
import app.compose.layout.LoadingState as LoadingTip

class PreviewPictureVideoContent(
    val postId: Long,
    val index: Int,
    val activity: PreviewPictureVideoActivity
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-802645609)
            composer.startReplaceGroup(-661984390)
            // One Koin scope per post, created once and kept in the composition
            var scopeValue = composer.rememberedValue()
            // The id format and qualifier match those used by PostDetailContent, so both screens
            // of one post resolve to the same open scope.
            if (scopeValue === Composer.Empty) {
                scopeValue = KoinPlatform.getKoin().getOrCreateScope("postScope_$postId", named("postScope"))
                composer.updateRememberedValue(scopeValue)
            }
            val layScope = scopeValue as Scope
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            // The view model is taken from the post scope again when the post id changes
            composer.startReplaceGroup(-48892563)
            val postIdChanged = composer.changed(postId)
            var viewModelValue = composer.rememberedValue()
            if (postIdChanged || viewModelValue === Composer.Empty) {
                viewModelValue = layScope.get<PostDetailViewModel>(PostDetailViewModel::class, null, null)
                composer.updateRememberedValue(viewModelValue)
            }
            val layerLayer = viewModelValue as PostDetailViewModel
            composer.endReplaceGroup()
            println("Preview " + layerLayer + " scope " + layScope)
            // Each new detailState value recomposes this content.
            val uiState = cc(composer) { layerLayer.detailState.collectAsState() }.value as Result
            if (uiState is Result.Success) {
                val post = uiState.data as Post
                val paywallList = post.mediaList
                // Worked cases: price 0 gives false; price 500 with paid 1 gives false; price 500
                // and paid 0 with no vipPerk or no memberBenefit gives false; price 500 and paid 0
                // with a benefit whose enabled is false gives true, and enabled true gives false.
                val needPay: Boolean = if (post.price != 0L && post.paid == 0) {
                    val vipPerk: VipPerk? = LocalUserInfo.user.vipPerk
                    if (vipPerk != null) {
                        val benefit: MemberBenefit? = vipPerk.memberBenefit
                        benefit != null && !benefit.enabled
                    } else {
                        false
                    }
                } else {
                    false
                }
                composer.startReplaceGroup(-48875181)
                val postChanged = composer.changed(post)
                var postAction = composer.rememberedValue()
                // Rebuilt when post changes; if several items share the sort value the first wins,
                // and an empty videoVOList or no match returns the item passed in.
                if (postChanged || postAction === Composer.Empty) {
                    // The post's own copy of a video item, by its place in the post.
                    postAction = { item: PostVideoItem -> post.videoVOList.firstOrNull { it.sort == item.sort } ?: item }
                    composer.updateRememberedValue(postAction)
                }
                @Suppress("UNCHECKED_CAST")
                val showPayDialog = postAction as (PostVideoItem) -> PostVideoItem
                composer.endReplaceGroup()
                composer.startReplaceGroup(-48861953)
                val activityChanged = composer.changedInstance(activity)
                var complete = composer.rememberedValue()
                // Handed to PreviewVideoView as payComplete, so finishing the activity is its
                // completion action.
                if (activityChanged || complete === Composer.Empty) {
                    complete = { activity.finish() }
                    composer.updateRememberedValue(complete)
                }
                @Suppress("UNCHECKED_CAST")
                val payComplete = complete as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-48859972)
                val viewModelChanged = composer.changed(layerLayer)
                var unlock = composer.rememberedValue()
                // Keyed on the view model; the Boolean argument is ignored. The status is set
                // before launch, so it is already in place when purchasePost starts. The coroutine
                // runs in viewModelScope, which is cancelled when the view model is cleared.
                if (viewModelChanged || unlock === Composer.Empty) {
                    // Buys the item's post while the loading tip says so.
                    unlock = { item: PostVideoItem, _: Boolean ->
                        layerLayer.purchaseStatus.value = "\u8d2d\u4e70\u4e2d"
                        layerLayer.viewModelScope.launch { purchasePost(item.postId, layerLayer) }
                    }
                    composer.updateRememberedValue(unlock)
                }
                @Suppress("UNCHECKED_CAST")
                val onUnlockClick = unlock as (PostVideoItem, Boolean) -> Unit
                composer.endReplaceGroup()
                // Argument order: the post, its mediaList, the item lookup, needPay, the
                // constructor's starting index, the finish action and the purchase launcher.
                cc(composer) { PreviewVideoView(post, paywallList, showPayDialog, needPay, index, payComplete, onUnlockClick) }
                // Emitted after the preview, so inside the enclosing Surface it is drawn on top of
                // it.
                cc(composer) { LoadingTip(layerLayer.loadingState) }
            }
        }
    }
}
