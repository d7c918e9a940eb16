/*
 * Draws one history row for list[index]: a history icon, the entry's keyword, a 1.0f weighted
 * element and a close icon, all inside one clickable row. Tapping the row runs
 * SearchHistoryItemClick, and tapping the close icon runs RemoveSearchHistoryAction. Each handler
 * is taken from composer.g and replaced through G only when an input check reports a change. When
 * the dirty test fails, the whole row block is bypassed and only composer.v runs.
 */
package app.search

import app.ui.b6_2
import app.callbacks.y0_2
import android.content.Context
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.x3_2
import androidx.compose.runtime.z1_2
import app.compose.j2_2
import app.compose.m1_2
import com.video.app.R
import com.video.bean.SearchListResponseBody
import app.compose3.g3_2
import search.result.SearchResultViewModel
import app.hover.d1_2
import app.theme.AppTheme
import app.theme.FontStyles as TextStyles
import androidx.compose.runtime.*
import r1.*
import b0.*

class SearchHistoryItemContent(
    val list: List<*>,
    val searchResultVm: SearchResultViewModel,
    val selectedIndex: z1_2<Int>,
    val context: Context,
    val viewModel: SearchViewModel
) : sf.r_2<Any?, Any?, Any?, Any?, Any?> {
    // The four arguments are cast to item scope, Int index, composer and change flags; a wrong
    // type throws ClassCastException.
    override fun f(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val itemScope = o as d0.e_2
        val index = (o1 as Number).toInt()
        val composer = o2 as p_2
        val changed = (o3 as Number).toInt()
        var dirty: Int
        // Worked example: changed = 0 with M(itemScope) false gives dirty = 2; if i(index) is also
        // false, dirty becomes 2 or 16 = 18.
        if ((changed and 6) == 0) {
            dirty = (if (composer.M(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(index)) 32 else 16)
        }
        // The row block runs when E returns true. With dirty = 18, dirty and 0x93 is 18, not 146,
        // so the second argument is true.
        if (composer.E(dirty and 1, (dirty and 0x93) != 146)) {
            // index must be inside list and the element must be a SearchListResponseBody, or this
            // throws.
            val body = list[index] as SearchListResponseBody
            composer.N(2078127812)
            val modifier = r1.j.a_2.b
            val rowModifier = b_2.g(b0.z1_2.h(modifier, 10f, 0.0f, 2), 36f)
            composer.N(-2011169822)
            // `or` evaluates every operand, so l or M is called for all four inputs on every pass
            // rather than stopping at the first true.
            val changedBody = composer.l(body)
            val changedVm = changedBody or composer.l(searchResultVm)
            val changedIndex = changedVm or composer.M(selectedIndex)
            val changedContext = changedIndex or composer.l(context)
            var click = composer.g()
            val empty = p_2.a_2.a
            // The click handler captures body, searchResultVm, selectedIndex and context, so it is
            // rebuilt when any of them is reported changed; otherwise the instance from g is
            // reused.
            if (changedContext || click === empty) {
                click = SearchHistoryItemClick(body, searchResultVm, selectedIndex, context)
                composer.G(click)
            }
            val onClick = click as sf.a_2<*>
            composer.F()
            val clickable = g3_2.c(rowModifier, false, onClick, composer, 6, 3)
            val centerVertically = r1.d_2.a_2.k
            val rowPolicy = j2_2.a(b0.c_2.a, centerVertically, composer, 48)
            val keyHash = java.lang.Long.hashCode(composer.x())
            val localMap = composer.A()
            val materialized = r1.i_2.c(composer, clickable)
            val constructor = j2.e_2.a_2.b_4
            // Row node of the history entry
            if (composer.u() == null) {
                x3_2.b()
            }
            composer.s()
            if (composer.m()) {
                composer.y(constructor)
            } else {
                composer.C()
            }
            io.sentry.config.b_2.U(composer, rowPolicy, j2.e_2.a_2.f_4)
            io.sentry.config.b_2.U(composer, localMap, j2.e_2.a_2.e_4)
            val setKeyHash = j2.e_2.a_2.g
            if (composer.m() || composer.g() != keyHash) {
                androidx.media3.common.e_2.c(keyHash, composer, keyHash, setKeyHash)
            }
            io.sentry.config.b_2.U(composer, materialized, j2.e_2.a_2.d_4)
            val iconModifier = b_2.l(modifier, 16f)
            d1_2.a(coil3.compose.g_2.a(R.drawable.icon_video_search_history, null, 0, composer, 6, 30),
                    "", iconModifier, null, null, 0.0f, null, composer, 432, 120)
            val textModifier = b_2.r(b0.z1_2.j(modifier, 4f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 250f, 1)
            val keyword = body.keyword
            val textStyle = TextStyles.labelStyle(AppTheme.colors().textSecondary, a5.b_2.x(14), 0L, 0, 0L, 262140)
            b6_2.b(keyword, textModifier, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 48, 24960, 110588)
            if (!(1.0f > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero")
            }
            y0_2.f(composer, m1_2(zf.m_2.J(1.0f, Float.MAX_VALUE), true))
            val closeModifier = b_2.g(b_2.u(modifier), 12f)
            composer.N(-750705000)
            // The remove handler depends only on viewModel and body, so changes to searchResultVm,
            // selectedIndex or context do not rebuild it.
            val changedRemove = composer.l(viewModel) or composer.l(body)
            var remove = composer.g()
            if (changedRemove || remove === empty) {
                remove = RemoveSearchHistoryAction(viewModel, body)
                composer.G(remove)
            }
            val onRemove = remove as sf.a_2<*>
            composer.F()
            val closeClickable = g3_2.c(closeModifier, false, onRemove, composer, 6, 3)
            d1_2.a(coil3.compose.g_2.a(R.drawable.icon_close, null, 0, composer, 6, 30), "", closeClickable, null,
                    null, 0.0f, null, composer, 48, 120)
            composer.L()
            composer.F()
        } else {
            composer.v()
        }
        // The same df.b0_2.a is returned on both the drawn and the bypassed path.
        return df.b0_2.a
    }
}
