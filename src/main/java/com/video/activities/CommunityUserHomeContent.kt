/*
 * Renders a community user's home page. It finds the ViewModelStoreOwner, obtains a
 * CommunityUserHomeVm keyed by the user's id, and reads its follower count and tab titles. It
 * remembers the vm's loadUser and the activity's finish as callbacks. MainContent then receives
 * the user, the vm's four pagers and pull-refresh state, those values and both callbacks, and lays
 * them out under a titled top bar through AppScaffold and UserHomeContent. A missing owner throws
 * IllegalStateException.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.community.userhome.CommunityUserHomeVm
import app.compose.ThemeScope
import app.viewmodel.obtainViewModel
import androidx.compose.runtime.Composable
import app.community.userhome.UserHomeContent
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar
import app.paging.PagingState
import app.pullrefresh.PullRefreshState
import app.theme.cc
import com.video.bean.AppUser
import com.video.bean.Post
import com.video.bean.Video
import com.video.business.discovery.norveVo.beans.ComicItem

class CommunityUserHomeContent(
    val appUser: AppUser,
    val activity: CommunityUserHomeActivity,
) : (ThemeScope, Composer, Int) -> Unit {
    override fun invoke(scope: ThemeScope, composer: Composer, changed: Int) {
        // Masked with 0x11, changed 16 skips if the composer can skip; changed 17 always runs the
        // body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A user with id 1001 gives the key "1001"; the factory receives the whole AppUser.
            val key = appUser.id.toString()
            val factory = CommunityUserHomeVm.Factory(appUser)
            val current = cc(composer) { LocalViewModelStoreOwner.current }
            if (current != null) {
                val extras = if (current is HasDefaultViewModelProviderFactory) {
                    current.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val viewModel = obtainViewModel(
                    current,
                    CommunityUserHomeVm::class,
                    key,
                    factory,
                    extras
                )
                val vm = viewModel as CommunityUserHomeVm
                // Both values are read once per pass and passed down as plain values, not as the
                // state holders themselves.
                val followerCount = vm.followerCountState.value
                val tabTitles = vm.tabTitlesState.value

                // Tab callback kept in the composition until the view model changes
                composer.startReplaceGroup(-24810723)
                val vmChanged = composer.changed(vm)
                var rememberedSelect = composer.rememberedValue()
                if (vmChanged || rememberedSelect === Composer.Empty) {
                    // onSelect is bound to loadUser and bound again only when changed finds a vm
                    // not equal to the last one.
                    rememberedSelect = vm::loadUser
                    composer.updateRememberedValue(rememberedSelect)
                }
                @Suppress("UNCHECKED_CAST")
                val onSelect = rememberedSelect as () -> Unit
                composer.endReplaceGroup()

                // Back callback kept in the composition until the activity changes
                composer.startReplaceGroup(-24806018)
                val activityChanged = composer.changedInstance(activity)
                var rememberedBack = composer.rememberedValue()
                if (activityChanged || rememberedBack === Composer.Empty) {
                    // Back here ends the activity with finish instead of calling an onBack method.
                    rememberedBack = activity::finish
                    composer.updateRememberedValue(rememberedBack)
                }
                @Suppress("UNCHECKED_CAST")
                val onBack = rememberedBack as () -> Unit
                composer.endReplaceGroup()

                // All four pagers and the refresh state come from the same vm.
                cc(composer) {
                    // Named arguments map each vm pager to its parameter; the vm's shortVideoPager
                    // goes to the parameter shortVideoPager2.
                    MainContent(
                        appUser = appUser,
                        longVideoPager = vm.longVideoPager,
                        shortVideoPager2 = vm.shortVideoPager,
                        comicPager = vm.comicPager,
                        postPager = vm.postPager,
                        pullRefreshState = vm.pullRefreshState,
                        tabTitles = tabTitles,
                        followerCount = followerCount,
                        onSelect = onSelect,
                        onBack = onBack,
                    )
                }
            } else {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
        }
    }
}

/** The user home page: the back bar (the user's name) over the header, the tabs and their lists; pulling reloads the user and the shown list. */
@Composable
fun MainContent(
    appUser: AppUser,
    longVideoPager: PagingState<Video>,
    shortVideoPager2: PagingState<Video>,
    comicPager: PagingState<ComicItem>,
    postPager: PagingState<Post>,
    pullRefreshState: PullRefreshState,
    tabTitles: List<String>,
    followerCount: Long,
    onSelect: () -> Unit,
    onBack: () -> Unit,
) {
    // The scaffold's padding is the last positional argument to UserHomeContent, after the user,
    // follower count and tab titles; any change to either parameter list must keep this order
    // matching.
    AppScaffold(topBar = { TitledTopBar(title = appUser.nickname, onBack = onBack) }) { padding ->
        UserHomeContent(
            pullRefreshState, longVideoPager, shortVideoPager2, comicPager, postPager, onSelect,
            appUser, followerCount, tabTitles, padding,
        )
    }
}
