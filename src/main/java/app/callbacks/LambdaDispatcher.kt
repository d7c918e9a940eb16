/*
 * Runs one of several small conversions on a single untyped argument, chosen by the constructor's
 * kind, so one class can serve as many different (Any?) -> Any? callbacks. Each branch casts the
 * argument to the type it expects, so an argument of the wrong type throws ClassCastException.
 */
package app.callbacks

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.lambdas.ListLambda
import app.ui3.ViewModelState
import org.koin.core.KoinApplication
import org.koin.test.check.c

// Several single-argument callbacks share this class; kind selects which one runs.
class LambdaDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 12 each have a branch; any other value falls to the last branch, which
        // expects a GraphicsLayerScope, makes it composite offscreen and returns Unit.
        val result = when (kind) {
            // Only a ContextWrapper yields its base context, one level up; any other Context gives
            // null.
            0 -> p1.let { val context = p1 as Context; if (context is ContextWrapper) context.baseContext else null }
            1 -> p1.let { val holder = p1 as Holder; if (holder is HolderImpl) holder.source.resolve(holder.source.key) else null }
            2 -> p1.let { val handle = (p1 as CreationExtras).createSavedStateHandle(); ViewModelState(handle) }
            // The list must hold an Int then a Float first; the whole list also goes to ListLambda
            // with kind 1.
            3 -> p1.let { val list = p1 as List<*>; f0.b_2(list[0] as Int, list[1] as Float, ListLambda(1, list)) }
            4 -> p1.let { p1 as s.p_2; s.p1_2.a }
            6 -> p1.let { c(p1 as KoinApplication) }
            7 -> p1.let {
                val config = p1 as t.p0_2.b_2<g3.f_2>
                config.a = 400
                config.a(g3.f_2(24f), 50)
                config.a(g3.f_2(38f), 190)
                config.a(g3.f_2(26f), 330)
                config.a(g3.f_2(34f), 400).b = t.b0_2.c
                Unit
            }
            8 -> p1.let { val vector = p1 as t.n_2; g3.f_2(vector.a) }
            9 -> p1.let {
                val list = p1 as List<*>
                val restore = u2.z_2.w.b
                val first = list[0]
                // Both list items must restore to non-null values, else the !! throws
                // NullPointerException.
                val firstLine = (if (first != null) restore.invoke(first) as g3.p_2? else null)!!
                val second = list[1]
                val restLine = (if (second != null) restore.invoke(second) as g3.p_2? else null)!!
                f3.m_2(firstLine.a, restLine.a)
            }
            10 -> p1.let { f3.j(p1 as Int) }
            11 -> p1.let { p1 as h2.x1_2.a_2; Unit }
            12 -> p1.let { v.k2_2(p1 as Int) }
            // Returns the argument unchanged, null included.
            5 -> p1
            else -> p1.let { val scope = p1 as GraphicsLayerScope; scope.compositingStrategy = CompositingStrategy.Offscreen; Unit }
        }

        return result
    }

}
