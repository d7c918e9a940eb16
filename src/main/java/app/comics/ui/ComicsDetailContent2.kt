/*
 * Builds the comics reader's content as a function object that the scaffold calls with padding, a
 * composer and a change mask, and emits one full-size layout node by hand through the composer.
 * Inside that node the reader pages come first. Three sliding overlays follow (bottom bar, catalog
 * and top bar), shown or hidden by the view model's isControlsHidden() and currentPanel(), and a
 * corner button comes last. The reader, the overlays and the button each go through a small
 * private wrapper that recasts a composable lambda with uc, so the composer and a change mask can
 * be passed as plain arguments. Lambdas and the open action are stored through the composer and
 * reused on later passes until one of their keys changes.
 */
package app.comics.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.comics.uc
import androidx.compose.foundation.lazy.layout.u1_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.x3_2
import com.video.business.discovery.norveVo.beans.ComicsDetail
import app.reader.ContentMode as ComicsPanel
import androidx.compose.runtime.*
import r1.*
import b0.*

/**
 * Scaffold content of the comics detail screen: the reader with its animated
 * overlays, laid out in a full-size box.
 */
class ComicsDetailContent2(
    val viewModel: ComicsReadVm,
    val detail: ComicsDetail,
    val context: Context,
    val launcher: ActivityResultLauncher<Intent>,
    val onBack: () -> Unit
) : (PaddingValues, p_2, Int) -> Unit {
    override fun invoke(contentPadding: PaddingValues, composer: p_2, changed: Int) {
        // The mask test is true only when bit 4 of changed is set and bit 0 is clear. With changed
        // = 16, 16 and 17 = 16, so if composer.t() is also true only composer.v() runs and nothing
        // below is emitted. With changed = 0 or 17 the test fails and the else branch runs.
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            // Base modifier for the three aligned children; each passes it through AlignScope.f
            // with its own r1.d_2.a_2 alignment.
            val modifier = r1.j.a_2.b
            // The same value is the box's own modifier and the start of the catalog's modifier
            // chain.
            val fillMaxSize: Modifier = androidx.compose.foundation.layout.b_2.c
            val measurePolicy = b0.l_2.d(r1.d_2.a_2.a, false)

            // Full-size box node
            val compositeKeyHash = composer.x().hashCode()
            val compositionLocalMap = composer.A()
            val modifierChain = r1.i_2.c(composer, fillMaxSize)
            val factory = j2.e_2.a_2.b_4
            // When composer.u() returns null, x3_2.b() is called and a NullPointerException ends
            // the pass before the node is started.
            if (composer.u() == null) {
                x3_2.b()
                throw NullPointerException()
            }
            composer.s()
            // composer.m() chooses between composer.y(factory) and composer.C(). The same test
            // also forces the hash step below, so whenever y(factory) runs, the hash is set too.
            if (composer.m()) {
                composer.y(factory)
            } else {
                composer.C()
            }
            // The measure policy, the composition-local map and the modifier chain each go to
            // io.sentry.config.b_2.U with a different j2.e_2.a_2 member. The modifier chain goes
            // last, after the hash step.
            io.sentry.config.b_2.U(composer, measurePolicy, j2.e_2.a_2.f_4)
            io.sentry.config.b_2.U(composer, compositionLocalMap, j2.e_2.a_2.e_4)
            val setCompositeKeyHash = j2.e_2.a_2.g
            if (composer.m() ||
                composer.g() != compositeKeyHash
            ) {
                androidx.media3.common.e_2.c(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            io.sentry.config.b_2.U(composer, modifierChain, j2.e_2.a_2.d_4)
            val boxScope = AlignScope

            composer.N(-874566802)
            // Kotlin's Boolean or evaluates both sides, so all three composer.l calls run on every
            // pass. The action is rebuilt when context, launcher or detail changed, or when the
            // slot still holds Composer.Empty.
            val openActionChanged = composer.l(context) or composer.l(launcher) or composer.l(detail)
            var rememberedValue = composer.g()
            val empty = Composer.Empty
            if (openActionChanged || rememberedValue === empty) {
                // The stored ComicsDetailOpenAction is later used as a plain () -> Unit and
                // becomes the reader's gotoDetail argument.
                rememberedValue = ComicsDetailOpenAction(context, launcher, detail)
                composer.G(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val openAction = rememberedValue as () -> Unit
            composer.F()
            // The reader is composed before the overlays and the corner button, which all follow
            // it inside the same node.
            ComicsReader(viewModel, detail, openAction, onBack, composer, 0)

            // AlignScope.f makes the bar's modifier fill the box and place its content by the
            // r1.d_2.a_2.h alignment; b_2.e then wraps that modifier with 1.0f.
            val bottomModifier = androidx.compose.foundation.layout.b_2.e(
                boxScope.f(modifier, r1.d_2.a_2.h), 1.0f
            )
            // The bottom bar's visibility depends only on the controls, whatever panel is current.
            val bottomVisible = !viewModel.isControlsHidden()
            composer.N(-874547955)
            // The offset lambda has no keys, so it is created once, while the slot is still
            // Composer.Empty, and the same instance is reused on every later pass.
            var bottomEnterOffset = composer.g()
            if (bottomEnterOffset === empty) {
                // Returning fullHeight makes the bar start one of its own heights below its
                // resting place: a 120 px bar enters from y = +120 and slides to 0.
                bottomEnterOffset = { fullHeight: Int -> fullHeight }
                composer.G(bottomEnterOffset)
            }
            composer.F()
            @Suppress("UNCHECKED_CAST")
            val bottomEnter = slideInVertically(initialOffsetY = bottomEnterOffset as (Int) -> Int)
            composer.N(-874545715)
            var bottomExitOffset = composer.g()
            if (bottomExitOffset === empty) {
                // The exit mirrors the entry, so a 120 px bar slides from 0 down to +120 as it
                // leaves.
                bottomExitOffset = { fullHeight: Int -> fullHeight }
                composer.G(bottomExitOffset)
            }
            composer.F()
            @Suppress("UNCHECKED_CAST")
            animatedVisibility(
                bottomVisible,
                bottomModifier,
                bottomEnter,
                slideOutVertically(targetOffsetY = bottomExitOffset as (Int) -> Int),
                null,
                l1.e_2.c(1000677536, composer, ComicsBottomBar(viewModel)),
                composer,
                0
            )

            // The catalog starts from the full-size modifier and is padded by 50.dp at the bottom,
            // so the last 50 dp of its area stay free of catalog content; u1_2.o wraps the result.
            val catalogModifier = u1_2.o(a5.u_2.A(fillMaxSize).padding(bottom = 50.dp))
            // Both conditions must hold. With controls hidden, the catalog slides out even while
            // currentPanel() is still ComicsPanel.Catalog. With controls shown, it slides out as
            // soon as the panel changes.
            val catalogVisible = !viewModel.isControlsHidden() && viewModel.currentPanel() == ComicsPanel.Catalog
            composer.N(-874527027)
            var catalogEnterOffset = composer.g()
            if (catalogEnterOffset === empty) {
                // Like the bottom bar, the catalog enters from one full height below its resting
                // place.
                catalogEnterOffset = { fullHeight: Int -> fullHeight }
                composer.G(catalogEnterOffset)
            }
            composer.F()
            @Suppress("UNCHECKED_CAST")
            val catalogEnter = slideInVertically(initialOffsetY = catalogEnterOffset as (Int) -> Int)
            composer.N(-874524787)
            var catalogExitOffset = composer.g()
            if (catalogExitOffset === empty) {
                // The positive exit offset slides the catalog down out of view, mirroring its
                // entry.
                catalogExitOffset = { fullHeight: Int -> fullHeight }
                composer.G(catalogExitOffset)
            }
            composer.F()
            @Suppress("UNCHECKED_CAST")
            animatedVisibility(
                catalogVisible,
                catalogModifier,
                catalogEnter,
                slideOutVertically(targetOffsetY = catalogExitOffset as (Int) -> Int),
                null,
                l1.e_2.c(1641049929, composer, ComicsCatalog(viewModel)),
                composer,
                0
            )

            // The top bar uses the same visibility rule as the bottom bar, so both bars appear and
            // disappear together.
            val topVisible = !viewModel.isControlsHidden()
            val topModifier = androidx.compose.foundation.layout.b_2.e(
                boxScope.f(modifier, r1.d_2.a_2.b), 1.0f
            )
            composer.N(-874491538)
            var topEnterOffset = composer.g()
            if (topEnterOffset === empty) {
                // The negative offset brings the top bar in from above: an 80 px bar starts at y =
                // -80 and slides down to 0.
                topEnterOffset = { fullHeight: Int -> -fullHeight }
                composer.G(topEnterOffset)
            }
            composer.F()
            @Suppress("UNCHECKED_CAST")
            val topEnter = slideInVertically(initialOffsetY = topEnterOffset as (Int) -> Int)
            composer.N(-874489266)
            var topExitOffset = composer.g()
            if (topExitOffset === empty) {
                // On exit the top bar moves back up by its own height, from 0 to -80 for an 80 px
                // bar.
                topExitOffset = { fullHeight: Int -> -fullHeight }
                composer.G(topExitOffset)
            }
            composer.F()
            @Suppress("UNCHECKED_CAST")
            val topExit = slideOutVertically(targetOffsetY = topExitOffset as (Int) -> Int)
            // This content lambda is created anew on each pass that gets here, and it holds the
            // same five values the class was given.
            val topBar = ComicsTopBar(viewModel, detail, context, launcher, onBack)
            animatedVisibility(
                topVisible,
                topModifier,
                topEnter,
                topExit,
                null,
                l1.e_2.c(-1600880600, composer, topBar),
                composer,
                0
            )
            // The corner button is not wrapped in animatedVisibility, so every pass through this
            // branch composes it whatever isControlsHidden() returns. It is placed by the
            // r1.d_2.a_2.i alignment.
            ComicsCornerButton(viewModel, boxScope.f(modifier, r1.d_2.a_2.i), composer, 0)
            // composer.L() comes after every child, matching the composer.s() call made before the
            // node setup.
            composer.L()
        }
    }
}

/** The box's alignments: a child fills the box and sits where the alignment puts it. */
private object AlignScope {
    /**
     * fillMaxSize comes first, so the child claims the whole box; wrapContentSize then keeps the
     * content at its own size and positions it by alignment. For example, a 300×60 bar in a
     * 1080×1920 box with a bottom-center alignment stays 300×60 and sits at the bottom center.
     */
    fun f(modifier: Modifier, alignment: Alignment): Modifier = modifier.fillMaxSize().wrapContentSize(alignment)
}

/**
 * The fifth argument is accepted and dropped, and the overlay content goes through uc before it
 * reaches AnimatedVisibility.
 */
private val animatedVisibilityLambda: @Composable (Boolean, Modifier, EnterTransition, ExitTransition, Any?, Any) -> Unit =
    { visible, modifier, enter, exit, _, content -> AnimatedVisibility(visible, modifier, enter, exit, content = uc(content)) }

/**
 * uc recasts the lambda so it takes the composer and the change mask as two extra trailing
 * arguments. Each shown caller passes null as the label and 0 as the mask.
 */
private fun animatedVisibility(visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: Any?, content: Any, composer: Composer, changed: Int) =
    uc<(Boolean, Modifier, EnterTransition, ExitTransition, Any?, Any, Composer, Int) -> Unit>(animatedVisibilityLambda)(visible, modifier, enter, exit, label, content, composer, changed)

/** The reader's pages (ComicsImageListView). */
private val readerLambda: @Composable (ComicsReadVm, ComicsDetail, () -> Unit, () -> Unit) -> Unit = ::ComicsImageListView

/**
 * gotoDetail is the open action built in invoke; vm, detail and onBack pass through to
 * ComicsImageListView unchanged.
 */
private fun ComicsReader(vm: ComicsReadVm, detail: ComicsDetail, gotoDetail: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    uc<(ComicsReadVm, ComicsDetail, () -> Unit, () -> Unit, Composer, Int) -> Unit>(readerLambda)(vm, detail, gotoDetail, onBack, composer, changed)

/**
 * The corner button is CollectButton, called with the view model and the aligned modifier.
 */
private val cornerButtonLambda: @Composable (ComicsReadVm, Modifier) -> Unit = ::CollectButton

/**
 * Same recasting as animatedVisibility, with the composer and mask added at the end.
 */
private fun ComicsCornerButton(vm: ComicsReadVm, modifier: Modifier, composer: Composer, changed: Int) =
    uc<(ComicsReadVm, Modifier, Composer, Int) -> Unit>(cornerButtonLambda)(vm, modifier, composer, changed)

/** The overlays' contents: bottom bar, catalog and top bar. */
private fun ComicsBottomBar(vm: ComicsReadVm): @Composable AnimatedVisibilityScope.() -> Unit = { ReadContentVisibility(vm) }

/**
 * Catalog overlay content, calling ComicsCatalogContent with only the view model.
 */
private fun ComicsCatalog(vm: ComicsReadVm): @Composable AnimatedVisibilityScope.() -> Unit = { ComicsCatalogContent(vm) }

/**
 * The top bar gets the same view model, detail, context, launcher and onBack as this class, so
 * both hold the same launcher instance.
 */
private fun ComicsTopBar(vm: ComicsReadVm, detail: ComicsDetail, context: Context, launcher: ActivityResultLauncher<Intent>, onBack: () -> Unit): @Composable AnimatedVisibilityScope.() -> Unit =
    { ComicsDetailContent(vm, detail, context, launcher, onBack) }
