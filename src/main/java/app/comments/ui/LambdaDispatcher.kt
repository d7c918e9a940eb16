/*
 * Runs one of several small conversions from a single function object, picked by caseIndex in
 * invoke. Each branch casts the input to the type it expects, then either builds a new value from
 * it, changes the input in place, or returns Unit. The secondary constructor ignores its argument
 * and fixes caseIndex at 21.
 */
package app.comments.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.e4_2
import androidx.lifecycle.w_2
import androidx.media3.ui.compose.d
import org.koin.core.definition.BeanDefinition
import ui.animation.n1_2
import ui.animation.x0_2
import u0.d2_2
import u2.z_2

/**
 * Function object shared by several small lambdas; [caseIndex] selects which one runs.
 */
class LambdaDispatcher(@JvmField val caseIndex: Int): (Any?) -> Any? {

    /**
     * No branch matches 21, so objects built this way always take the else branch.
     */
    constructor(owner: g3.e_2): this(21)

    /**
     * Every branch begins with a cast, so an input of the wrong type throws ClassCastException,
     * even in branches that only return Unit.
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                input as Int
                return Unit
            }
            1 -> {
                return d(input as Context)
            }
            2 -> {
                input as s.p_2
                return x0_2.c(t.l_2.d(700, 6, null), 2)
            }
            3 -> {
                val list = input as List<*>
                // For example, [3, 120] gives a LazyListState with first visible item 3 and scroll
                // offset 120; a list with fewer than two entries throws IndexOutOfBoundsException.
                return LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            4 -> {
                return e0.c_2(w_2.a((input as e0.s_2).a()))
            }
            5 -> {
                // For example, 5 becomes -5; Int.MIN_VALUE overflows and comes back unchanged.
                return -(input as Int)
            }
            6 -> {
                val intent = input as Intent
                // The caller's intent is changed in place, and the result is Unit rather than the
                // intent.
                intent.putExtra("goToMine", true)
                return Unit
            }
            7 -> {
                val activity = input as Activity
                // Passing 0 for both animations asks the platform to show no transition animation.
                activity.overridePendingTransition(0, 0)
                return Unit
            }
            8 -> {
                return BeanDefinition.a(input as ag.c_2)
            }
            9 -> {
                val item: u0.i_2 = input as d2_2
                // A null from d() makes the whole result null, so callers must accept null.
                val number = item.d() ?: return null
                // Only the low 32 bits of f are kept, so f = 0x1_0000_0064 counts as 100; with d()
                // = 40 the first argument is 60.
                return z2.h_2((item.f and 0xffffffffL).toInt() - number.toInt(), 0)
            }
            10 -> {
                input as s.p_2
                return n1_2.a
            }
            11 -> {
                input as s.p_2
                return n1_2.a
            }
            12 -> {
                val list = input as List<*>
                val currentPage = list[0] as Int
                val pageOffset = list[1] as Float
                val pageCount = qd.a_2(0, list)
                val state = qd.b_2(currentPage, pageOffset)
                // J is set after b_2 returns, so the page count is not passed into b_2.
                state.J = e4_2.g(pageCount)
                return state
            }
            13 -> {
                input as Long
                return Unit
            }
            14 -> {
                val packed = (input as g3.m_2).a
                // Each half is converted as a number, not as a bit pattern; for example,
                // 0x0000_0003_0000_0005 gives (3.0, 5.0).
                return t.o_2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            15 -> {
                val vector = input as t.o_2
                // The mask stops the sign extension of b's raw bits from spreading into the high
                // half, where a's bits are stored.
                val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
                return x1.b_2(packed)
            }
            16 -> {
                val list = input as List<Any?>
                val annotationsValue = list[1]
                // false or null in the second entry means no annotations.
                val annotations = if (annotationsValue == false || annotationsValue == null) null else z_2.b_4.a.invoke(annotationsValue) as List<Any?>
                // If the first entry is null, !! throws NullPointerException.
                return u2.b_2(annotations, (list[0] as String?)!!)
            }
            17 -> {
                // A bare false input is handled here, before the list cast that would otherwise
                // fail.
                if (input == false) {
                    return g3.p_2(g3.p_2.c)
                }
                val list = input as List<Any>
                val value = (list[0] as Float?)!!
                val typeValue = list[1]
                val type = (if (typeValue != null) z_2.x.b.invoke(typeValue) as g3.q_2 else null)!!
                return g3.p_2(a5.b_2.D(value, type.a))
            }
            18 -> {
                val value = input as Float
                f3.f_2.a_2.a(value)
                return f3.f_2.a_2(value)
            }
            19 -> {
                input as Long
                return Unit
            }
            20 -> {
                input as Intent
                return Unit
            }
            else -> {
                val item = input as y2.z_2.a_2
                // For example, b() = x and a() = 3 gives 'x' 3.
                return "'" + item.b() + "' " + item.a()
            }
        }
    }
}
