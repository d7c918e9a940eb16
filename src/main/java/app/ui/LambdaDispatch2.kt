/*
 * Kind-indexed single-argument function object with branches 0 to 17 and a final branch for every
 * other kind. Most branches cast and read an id, return a constant, or restore a value. Kind 11 is
 * the largest: it registers five routes on a GraphBuilder, each with its own kind-indexed lambdas
 * and ScreenContents entry, reusing LambdaDispatch1 and this class as arguments. Other branches
 * log and toast an image failure, declare a named Koin scope, restore a Link.Address, or play the
 * backward slide transition.
 */
package app.ui

import android.app.Activity
import androidx.compose.ui.geometry.Offset
import animation.TransitionEffect
import animation.TransitionScope
import animation.core.TwoFloatVector
import archive.ArchiveEntry
import archive.ResourceFiles
import com.video.R
import com.video.bean.AIFaceTemplateCategory
import com.video.business.discovery.norveVo.beans.ComicCategory
import common.CommonLambdas
import effect.EffectLambdas
import grid.GridSpan
import grid.SpanScope
import keyboard.ImeActionScope
import layout.PlacementHost
import log.DebugLog
import navgraph.GraphLambdas
import navgraph.GraphScreens
import navigation.BackStackItem
import navigation.DestinationLambdas
import navigation.EntryLambdas
import navigation.GraphBuilder
import navigation.NavLambdas
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import routes.PrimaryRoute
import routes.QuaternaryRoute
import routes.QuinaryRoute
import routes.ScreenContents
import routes.SecondaryRoute
import routes.TertiaryRoute
import semantics.PropertyReceiver
import semantics.SemanticsKeys
import shared.ModuleLambdas
import shared.SharedLambdas
import state.RestoredStateMap
import text.Link
import text.LinkStyles
import text.StateSavers
import toast.ToastHelper

class LambdaDispatch2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        // Same effect as kind 16 of LambdaDispatch1: sets flagKey to true.
        0 -> {
            val p = p as PropertyReceiver
            p.set(SemanticsKeys.flagKey, true)
            Unit
        }

        1 -> {
            // Kinds 1, 2 and 8 only check the argument type and return Unit.
            p as PlacementHost.Scope
            Unit
        }
        2 -> { p as PropertyReceiver; Unit }
        3 -> { val p = p as BackStackItem; p.destination.route }
        // Any Int is ignored and -1 is returned.
        4 -> { p as Int; -1 }
        5 -> { val p = p as Int; -p }
        6 -> { val p = p as SpanScope; val k = androidx.lifecycle.w_2.a(p.maxSpan()); GridSpan(k) }
        7 -> {
            val p = p as String
            // The message is logged under the widget's tag, then shown unchanged as a toast.
            DebugLog.e("SimpleImageUploadWidget", "处理图片失败: $p")
            ToastHelper.instance.show(p)
            Unit
        }
        8 -> { p as ImeActionScope; Unit }
        // The scope is qualified by the name searchScope and filled by ModuleLambdas(9).
        9 -> { val p = p as Module; p.scope(named("searchScope"), ModuleLambdas(9)); Unit }
        10 -> { p as TransitionScope; TransitionEffect.NONE }
        11 -> {
            // Five routes are registered in this order; each call passes the builder, the route
            // class, four lambdas and the matching ScreenContents entry.
            val p = p as GraphBuilder
            GraphScreens.addScreen(
                p, PrimaryRoute::class, EffectLambdas(9), GraphLambdas(7),
                androidx.media3.ui.compose.b_2(8), ScreenLambdas(10), ScreenContents.primary
            )
            GraphScreens.addScreen(
                p, SecondaryRoute::class, SheetLambdas(10), NavLambdas(4),
                androidx.compose.runtime.d2_2(8), EntryLambdas(11), ScreenContents.secondary
            )
            // LambdaDispatch1 kinds 7 here and 6 below both return TransitionEffect.NONE for any
            // TransitionScope.
            GraphScreens.addScreen(
                p, TertiaryRoute::class, CommonLambdas(7), DestinationLambdas(8),
                SharedLambdas(11), LambdaDispatch1(7), ScreenContents.tertiary
            )
            // LambdaDispatch2(10) is this class's own kind 10, which also returns
            // TransitionEffect.NONE.
            GraphScreens.addScreen(
                p, QuaternaryRoute::class, GraphLambdas(8), androidx.media3.ui.compose.b_2(9),
                ScreenLambdas(11), LambdaDispatch2(10), ScreenContents.quaternary
            )
            GraphScreens.addScreen(
                p, QuinaryRoute::class, ModuleLambdas(10), EffectLambdas(8),
                SharedLambdas(10), LambdaDispatch1(6), ScreenContents.quinary
            )
            Unit
        }
        12 -> { val p = p as Map<*, *>; RestoredStateMap(p) }
        13 -> { val p = p as ComicCategory; p.id }
        14 -> { val p = p as AIFaceTemplateCategory; p.id }
        15 -> { val p = p as TwoFloatVector; Offset(p.v1, p.v2) }
        16 -> {
            val p = p as List<*>
            val url = (p[0] as String?)!!
            val stylesValue = p[1]
            // Unlike kind 14 of LambdaDispatch1, a false or null styles entry is allowed and gives
            // null styles; only a null url throws.
            val styles = if (stylesValue != false && stylesValue != null) {
                StateSavers.linkStylesSaver.restore(stylesValue) as LinkStyles?
            } else null
            Link.Address(url, styles)
        }
        17 -> { val p = p as ArchiveEntry; ResourceFiles.accepts(p.path) }
        else -> {
            // Every kind above 17 or below 0 lands here, playing the reverse of LambdaDispatch1
            // kind 17's slide pair.
            val p = p as Activity
            p.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            Unit
        }
    }
}
