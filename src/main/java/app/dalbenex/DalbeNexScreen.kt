package app.dalbenex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.media3.common.e_2
import app.compose3.PageWrapper
import app.common.IndexedLambda
import app.compose.layout.PagerTabRow
import app.predicate.VideoOrder
import com.video.bean.Video
import io.sentry.config.b_2

/**
 * Screen that displays a paged video list filtered by tags.
 */
class DalbeNexScreen(
    val tags: List<VideoOrder>,
    val pageWrappers: ArrayList<PageWrapper<Video>>
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(it: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // If the caller has not reported the padding's state, compare it here: 4 marks it changed,
        // 2 unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(it)) 4 else 2
        }
        if ((changed and 19) != 18 || !composer.skipping) {
            composer.startReplaceableGroup(-1076471632)
            val list = tags
            // Rebuilt only when a different tags instance arrives. The lambda reads list.size on
            // each call, so it still sees the live size of the captured list.
            val zChanged = composer.changedInstance(list)
            var remembered: Any? = composer.rememberedValue()
            if (zChanged || remembered == Composer.Empty) {
                remembered = { list.size }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val pageCount = remembered as () -> Int
            composer.endReplaceableGroup()
            // Starts on page 0. With the view model's two tags this gives two pages.
            val pagerState = rememberPagerState(0, pageCount, composer, 0, 3)

            // Column node filling the padded screen, children centred horizontally.
            val modifier = Modifier.fillMaxSize().padding(it)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Opens the column node. Everything emitted before endNode becomes its child, so the
            // two calls must stay paired.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            b_2.U(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            b_2.U(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on first insertion or when it differs from the
            // remembered value. This avoids a redundant node update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                e_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            b_2.U(composer, materialized, ComposeUiNode.SetModifier)

            val alignment = Alignment.Center
            composer.startReplaceableGroup(-1831257615)
            var tabLambda: Any? = composer.rememberedValue()
            // Remembered with no key, so the tab lambda is built once for this position and never
            // replaced.
            if (tabLambda == Composer.Empty) {
                tabLambda = IndexedLambda(21)
                composer.updateRememberedValue(tabLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val tabAction = tabLambda as (Any?) -> Any?
            composer.endReplaceableGroup()
            // The tab row and the pager receive the same pagerState, so both read one current
            // page.
            PagerTabRow(
                null,
                alignment,
                pagerState,
                tags,
                null,
                null,
                tabAction,
                0.0f,
                null,
                false,
                false,
                null,
                composer,
                806879280,
                0,
                3505
            )
            // Given a fixed key so the page content keeps its identity across recompositions. It
            // indexes pageWrappers by page, so the list's size must match tags.
            val pageContent = composableLambda(composer, -157725349, true, TagPagerPage(pagerState, pageWrappers))
            HorizontalPager(
                pagerState,
                null,
                null,
                null,
                0,
                0.0f,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                pageContent,
                composer,
                0,
                24576,
                16382
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
