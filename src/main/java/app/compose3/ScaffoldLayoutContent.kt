/*
 * Builds the page body of a scaffold from captured slots and paging state. It is a composable
 * function object: each invoke either skips or passes every captured value, plus a fill-size
 * modifier, to PageLayout.renderPageBody. The object holds no state of its own, so all
 * recomposition behaviour comes from the composer and the forwarded values.
 */
package app.compose3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * The fields are read only inside invoke, and the constructor sets each one once; renderPageBody
 * takes them in a different order than they are declared here.
 */
class ScaffoldLayoutContent(
    @JvmField val state: e0.m0_2,
    @JvmField val header: ComposableLambda,
    @JvmField val footer: ComposableLambda,
    @JvmField val items: PagingState<Any?>,
    @JvmField val itemSpacing: Float,
    @JvmField val arrangement: e0.b_2,
    @JvmField val placeholder: (Composer, Int) -> Unit,
    @JvmField val emptyContent: ComposableLambda,
    @JvmField val options: LayoutOptions,
    @JvmField val contentSpacing: Float,
    @JvmField val loadingContent: ComposableLambda,
    @JvmField val errorContent: ComposableLambda,
    @JvmField val itemContent: (e0.f0_2, List<Any?>) -> Unit,
    @JvmField val topBar: ComposableLambda,
    @JvmField val bottomBar: ComposableLambda,
    @JvmField val floatingActionButton: ComposableLambda,
    @JvmField val snackbarHost: ComposableLambda
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of the changed mask equal 2 and the
        // composer allows skipping; any other mask value re-runs the forwarding call.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A new fillMaxSize modifier is built on each run and passed as the modifier argument,
            // so the page body always fills its parent.
            val fillModifier = Modifier.fillMaxSize()
            val header = this.header
            val footer = this.footer
            // State, header and footer come after the modifier in this call, not first as in the
            // fields, so mixing up this order would pass the wrong slot to each parameter.
            PageLayout.renderPageBody(
                items,
                itemSpacing,
                arrangement,
                placeholder,
                emptyContent,
                options,
                contentSpacing,
                loadingContent,
                errorContent,
                itemContent,
                topBar,
                bottomBar,
                floatingActionButton,
                snackbarHost,
                fillModifier,
                state,
                header,
                footer,
                composer,
                6
            )
        }
    }
}
