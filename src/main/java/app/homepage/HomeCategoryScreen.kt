/*
 * Builds the category screen from the MainViewModel and GlobalConfig states, and emits content
 * only when both LoadState values pass isReady. Once ready, it keeps a Boolean flag, a page-count
 * lambda over filterAndPageWrapperList and an inner pager state. NestScrollLayout then gets the
 * grid state of the page at the inner pager's k(), plus lambdas for the header, tabs and pager. A
 * CategoryScrollEffect is passed to a1_2.e with three keys: the collapsed value, that grid's
 * scroll flag and the outer pager's scroll flag. The same flag is shared with
 * CategoryHeaderContent.
 */
package app.homepage

import androidx.compose.runtime.a1_2
import androidx.compose.runtime.c4_2
import androidx.compose.runtime.e4_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.z1_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.foundation.pager.rememberPagerState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.theme.cc
import main.GlobalConfig
import main.MainViewModel
import nestscroll.NestScrollLayout
import nestscroll.NestScrollState
import state.LoadState
import state.isReady
import f0.k
import androidx.compose.runtime.*

fun HomeCategoryScreen(
    modifier: r1.j, videoCategoryList: List<*>, filterAndPageWrapperList: ArrayList<FilterAndPageWrapper>,
    nestScrollState: NestScrollState, currentIndex: Int, isShowingAnnounce: z1_2<Boolean>, isActive: Boolean,
    pagerState: f0.b_2, composer: p_2, changed: Int
) {
    val startedComposer = composer.q(2121408629)
    // Each parameter owns a bit group. When changed leaves a group empty, a check fills it with
    // the larger value on true, for example 4 or 2 for modifier and 32 or 16 for
    // videoCategoryList.
    var dirty = if ((changed and 6) == 0) (if (startedComposer.M(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (startedComposer.l(videoCategoryList)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (startedComposer.l(filterAndPageWrapperList)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (startedComposer.l(nestScrollState)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (startedComposer.i(currentIndex)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if (startedComposer.M(isShowingAnnounce)) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (startedComposer.d(isActive)) 1048576 else 524288
    }
    val dirtyAll = if ((changed and 0xc00000) == 0) {
        dirty or (if (startedComposer.M(pagerState)) 8388608 else 4194304)
    } else {
        dirty
    }
    // 0x492493 keeps bit 0 plus the lower flag bit of all eight groups. The result equals 0x492492
    // only when bit 0 is clear and every group holds its false value (2, 16, 128, … 4194304),
    // whether from a check or from changed. Only then is t() consulted.
    if ((dirtyAll and 0x492493) == 4793490 && startedComposer.t()) {
        startedComposer.v()
    } else {
        // A null owner ends the call with IllegalStateException before anything is emitted.
        val owner = w4.a_2.a(startedComposer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners of type androidx.lifecycle.i_2 supply their own creation extras. Any other owner
        // falls back to CreationExtras.Empty.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = w4.b_2.a(owner, MainViewModel::class, null, null, extras) as MainViewModel
        val mainState = viewModel.state.value as LoadState
        val configState = t4.b_2.a(GlobalConfig.state, startedComposer).value as LoadState
        val empty = Composer.Empty
        val coroutineScope = cc(startedComposer) { rememberCoroutineScope() }
        // If either state is not ready, this block is skipped and nothing is emitted, but the
        // scope at the end is still set.
        if (mainState.isReady() && configState.isReady()) {
            startedComposer.N(-1526848231)
            var rememberedFlag = startedComposer.g()
            // Only an empty slot creates the flag, so the same e4_2.g(false) holder is reused on
            // every later pass.
            if (rememberedFlag === empty) {
                rememberedFlag = e4_2.g(false)
                startedComposer.G(rememberedFlag)
            }
            @Suppress("UNCHECKED_CAST")
            val flagState = rememberedFlag as z1_2<Boolean>
            startedComposer.V(false)

            startedComposer.N(-1526845064)
            val listChanged = startedComposer.l(filterAndPageWrapperList)
            var rememberedCount = startedComposer.g()
            if (listChanged || rememberedCount === empty) {
                // The lambda reads size on each call, so in-place changes to the list show without
                // a new lambda. A different list instance replaces the lambda when l() reports a
                // change.
                rememberedCount = { filterAndPageWrapperList.size }
                startedComposer.G(rememberedCount)
            }
            @Suppress("UNCHECKED_CAST")
            val pageCount = rememberedCount as () -> Int
            startedComposer.V(false)
            val innerPagerState = cc(startedComposer) { rememberPagerState(0, 0f, pageCount) }

            val nestScrollKey = nestScrollState.collapsed.value
            // The inner pager's k() is used as an index, so an empty list or a value past its end
            // throws IndexOutOfBoundsException here and again when gridState is read below.
            val gridScrollKey = filterAndPageWrapperList[innerPagerState.k()].pageWrapper.gridState.isScrollInProgress
            val pagerScrollKey = pagerState.isScrollInProgress
            startedComposer.N(-1526835151)
            // pagerState is judged through the dirty bits. (dirtyAll and 0x1c00000) equals 8388608
            // only when M(pagerState) returned true and bits 22 and 24 are clear. flagState is
            // left out because it is created once above.
            val effectChanged = startedComposer.l(nestScrollState) or startedComposer.l(filterAndPageWrapperList) or
                startedComposer.M(innerPagerState) or ((dirtyAll and 0x1c00000) == 8388608)
            var rememberedEffect = startedComposer.g()
            if (effectChanged || rememberedEffect === empty) {
                val effect = CategoryScrollEffect(
                    nestScrollState, filterAndPageWrapperList, innerPagerState, pagerState, flagState, null
                )
                startedComposer.G(effect)
                rememberedEffect = effect
            }
            val effectBlock = rememberedEffect as Function2<*, *, *>
            startedComposer.V(false)
            a1_2.e(nestScrollKey, gridScrollKey, pagerScrollKey, effectBlock, startedComposer)

            val gridState = filterAndPageWrapperList[innerPagerState.k()].pageWrapper.gridState
            startedComposer.N(-1526820215)
            val scrollChanged = startedComposer.l(filterAndPageWrapperList) or startedComposer.M(innerPagerState)
            var rememberedScroll = startedComposer.g()
            if (scrollChanged || rememberedScroll === empty) {
                rememberedScroll = ScrollToTopAction(filterAndPageWrapperList, innerPagerState, null)
                startedComposer.G(rememberedScroll)
            }
            val scrollToTop = rememberedScroll as Function1<*, *>
            startedComposer.V(false)
            // The first flags value keeps bits 1–3 of dirtyAll and moves bits 10–12 down to bits
            // 4–6, then adds 0xdb0000. For example, a true modifier check (4) and a true
            // nestScrollState check (2048) give 0xdb0024.
            NestScrollLayout(
                modifier, nestScrollState, gridState, null, scrollToTop,
                l1.e_2.c(
                    662869334, startedComposer,
                    CategoryHeaderContent(
                        isActive, mainState, configState, isShowingAnnounce, videoCategoryList, currentIndex, flagState
                    )
                ),
                l1.e_2.c(
                    1812701621, startedComposer,
                    CategoryTabContent(filterAndPageWrapperList, innerPagerState, coroutineScope, nestScrollState)
                ),
                l1.e_2.c(
                    -1332433388, startedComposer,
                    CategoryPagerContent(innerPagerState, filterAndPageWrapperList, isActive)
                ),
                startedComposer, (dirtyAll and 0xe) or 0xdb0000 or ((dirtyAll shr 6) and 0x70), 8
            )
        }
    }
    // ListLambda receives every argument and the original changed, not dirtyAll. It is assigned on
    // both the ready and the not-ready paths.
    val scope = startedComposer.X()
    if (scope != null) {
        scope.d = ListLambda(
            modifier, videoCategoryList, filterAndPageWrapperList, nestScrollState, currentIndex,
            isShowingAnnounce, isActive, pagerState, changed
        )
    }
}
