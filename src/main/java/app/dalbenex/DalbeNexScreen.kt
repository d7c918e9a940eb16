/*
 * Lays out a tab row over a horizontal pager inside the given padding, one page per entry of tags.
 * The pager state is created once and shared by the tab row and by TagPagerPage, which draws
 * pageWrappers[page] for each page and checks which page is current. The page count reaches the
 * pager through a remembered lambda over tags, rebuilt when the tags instance changes.
 */
package app.dalbenex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose3.PageWrapper
import app.compose.layout.PagerContent as PagerTabRow
import app.predicate.VideoOrder
import app.theme.cc
import app.theme.uc
import com.video.bean.Video

/**
 * Screen that displays a paged video list filtered by tags.
 */
class DalbeNexScreen(
    val tags: List<VideoOrder>,
    val pageWrappers: ArrayList<PageWrapper<Video>>
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(it: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // When the caller passed no flag for the padding, it is compared here: 4 marks it changed,
        // 2 unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(it)) 4 else 2
        }
        // With the padding unchanged the low bits hold 2, so masking with 19 gives 18 only if bit
        // 16 is also set; only then, and only if the composer is skipping, is the body skipped.
        if ((changed and 19) != 18 || !composer.skipping) {
            composer.startReplaceableGroup(-1076471632)
            val list = tags
            val zChanged = composer.changedInstance(list)
            var remembered: Any? = composer.rememberedValue()
            if (zChanged || remembered == Composer.Empty) {
                // Reads list.size on every call, so the pager always sees the current size of the
                // captured list.
                remembered = { list.size }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val pageCount = remembered as () -> Int
            composer.endReplaceableGroup()
            // Starts on page 0 with no offset; the same state object drives both the tab row and
            // the pager below.
            val pagerState = cc(composer) { rememberPagerState(0, 0f, pageCount) }

            // Column filling the padded screen, children centred horizontally.
            val modifier = Modifier.fillMaxSize().padding(it)
            // Only the pager state and the two lists are shared between the tab row and the pages.
            cc(composer) {
                Column(modifier, Arrangement.Top, Alignment.CenterHorizontally) {
                    val alignment = Alignment.Center
                    // A tab click needs nothing more: the row turns the pager itself.
                    val tabAction = remember { { _: Int -> } }
                    PagerTabRow(alignment = alignment, pagerState = pagerState, list = tags, onTabClick = tabAction, disabled = false)
                    // It indexes pageWrappers by page, so the list's size must match tags.
                    val pageContent = TagPagerPage(pagerState, pageWrappers)
                    HorizontalPager(pagerState, pageContent = uc<@Composable PagerScope.(Int) -> Unit>(pageContent))
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
