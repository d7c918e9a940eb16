/*
 * Packs many unrelated single-argument lambdas into one class: invoke switches on id, casts the
 * argument to the type that branch expects and returns that branch's result, or Unit where it only
 * acts. An argument of the wrong type throws ClassCastException, and any id outside 0 to 17 takes
 * the drawing branch.
 */
package unnamed

import app.callbacks.p0_2
import app.callbacks.w_2
import android.content.Context
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.ui2.u0_2
import com.video.bean.VideoCategoryAll
import com.video.business.shortVideo.ShortVideoComposables
import f3.n_2
import g3.g_2
import h2.x1_2
import app.node.i_2
import app.node.r1_2
import org.koin.core.KoinApplication
import org.koin.test.check.CheckModulesKt
import r2.c0_2
import r2.f0_2
import app.animation.o_2
import u2.b0_2
import u2.h0_2
import u2.n0_2

/**
 * Single-argument callbacks sharing one class; [id] selects which one runs.
 */
class CallbackDispatcher(val id: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (id) {
        // Ids 0, 5, 7, 12 and 17 only check the argument's type and return Unit.
        0 -> {
            o as x1_2.a_2
            Unit
        }

        1 -> {
            c0_2.c(o as f0_2, 0)
            Unit
        }

        2 -> {
            // Clears k on the node before calling e0 on what i_2.f returns; this branch always
            // yields false.
            val node = (o as r1_2) as u0_2
            node.k = false
            i_2.f(node).e0()
            false
        }

        3 -> (o as w_2).o

        4 -> {
            val destination = o as p0_2
            val parent = destination.l
            // Only a parent whose id matches the destination's is returned
            if (parent == null || parent.o.c != destination.k.d) null else parent
        }

        5 -> {
            o as Throwable
            Unit
        }

        6 -> (o as VideoCategoryAll).name

        7 -> {
            o as h0_2
            Unit
        }

        // Returns the argument unchanged once it is checked to be a Long.
        8 -> o as Long

        9 -> {
            o as Context
            1.0f
        }

        10 -> (o as Int).toString()

        11 -> CheckModulesKt.a(o as KoinApplication)

        12 -> {
            o as List<*>
            Unit
        }

        13 -> {
            (o as () -> Any?).invoke()
            Unit
        }

        14 -> {
            val size = o as g_2
            o_2(g_2.a(size.a), g_2.b(size.a))
        }

        // A null string fails the !! with NullPointerException.
        15 -> n0_2((o as String?)!!)

        16 -> {
            // Restores a value saved as a list of [saved type, flag]
            val list = o as List<Any>
            val first: Any? = list[0]
            val saver = b0_2.e
            // A first element of false or null leaves type null and the !! throws; otherwise the
            // saver b0_2.e rebuilds it from the stored value.
            val type = (if (first == false || first == null) null else saver.a.invoke(first) as n_2.a_2)!!
            // A null flag throws as well.
            val flag = (list[1] as Boolean?)!!
            n_2(type.a, flag)
        }

        17 -> {
            o as x1_2.a_2
            Unit
        }

        else -> {
            // Content is drawn first, then its bounds are covered with tintColor under SrcIn, so
            // the tint shows only where the content left pixels.
            val scope = o as ContentDrawScope
            scope.drawContent()
            scope.drawRect(color = ShortVideoComposables.tintColor, blendMode = BlendMode.SrcIn)
            Unit
        }
    }
}
