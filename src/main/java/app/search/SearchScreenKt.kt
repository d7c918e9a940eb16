/*
 * Builds the parts of the search page: a confirm dialog for clearing history, a grid of
 * suggested-search tags, a hot-search header over a paged list, the rounded search input, and a
 * history section that combines the history list, an expand toggle and the clear dialog. Each
 * function takes composerImpl from composer.q with its own key. It then uses its dirty bits and
 * t() to choose between calling only v and emitting its layout. It ends by storing an object built
 * from its own arguments in the d field of the scope returned by X. Every layout node is emitted
 * by the same sequence: s, then y(constructor) when m() or S is true and C() otherwise, then U for
 * measure policy, local map, key hash and modifier. Tap handlers are taken from g and are only
 * built anew, then handed to G, when an input check with l, M or d is true or g returns the
 * p_2.a_2.a marker.
 */
package app.search

import app.ui.b6_2
import app.ui.f6_2
import app.ui.z0_2
import app.callbacks.y0_2
import android.content.Context
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.layout.k0_2
import androidx.compose.foundation.lazy.layout.u1_2
import androidx.compose.runtime.e4_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q4_2
import androidx.compose.runtime.x3_2
import androidx.compose.runtime.z1_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.u0_2
import app.compose.j2_2
import app.compose.m1_2
import com.video.app.R
import com.video.bean.SearchHotSearchItem
import app.compose3.b4_2
import app.compose3.g3_2
import app.compose3.j4_2
import app.compose3.v1_2
import app.compose3.z3
import app.compose.layout.w0_2
import app.layout.measure.g1_2
import app.layout.measure.h1_2
import k2.c3_2
import k2.q1_2
import search.result.SearchResultViewModel
import app.hover.d1_2
import app.theme.AppFonts
import app.theme.AppTheme
import app.theme.FontStyles as TextStyles
import androidx.compose.runtime.*
import r1.*
import b0.*

fun ClearHistoryDialog(isShowing: z1_2<Boolean>, confirmAction: sf.a_2<df.b0_2>, composer: p_2, changed: Int) {
    // Shows the clear-history confirmation only while isShowing.value is true. The confirm button
    // runs a handler built from confirmAction and isShowing, and the cancel button runs one built
    // from isShowing alone.
    val composerImpl = composer.q(-48782337)
    // dirty is changed plus 32 or 16 from the confirmAction check, and isShowing is not checked.
    // Worked example: SearchHistorySection passes changed = 6, so with l false dirty = 22, and 22
    // and 0x13 = 18, which bypasses the body if t() is also true. With l true, dirty = 38, and 38
    // and 0x13 = 2, so the body runs.
    if ((((if (composerImpl.l(confirmAction)) 32 else 16) or changed) and 0x13) == 18 && composerImpl.t()) {
        composerImpl.v()
    } else {
        // While hidden, the object k0_2 built from changed, isShowing and confirmAction is stored
        // in scope.d and the function returns at once. The registration at the end is not reached
        // and no dialog content is emitted.
        if (!isShowing.value) {
            val scope = composerImpl.X()
            if (scope != null) {
                scope.d = k0_2(changed, 3, isShowing, confirmAction)
            }
            return
        }
        val position = v1_2.CENTER
        val properties = e7.o_2(true, true, position, 0L, 2025)
        composerImpl.N(-671174289)
        // The dismiss handler f6_2(3, isShowing) is built only when g returns the marker, with no
        // input check, so a new isShowing does not rebuild it.
        var dismiss = composerImpl.g()
        if (dismiss === p_2.a_2.a) {
            dismiss = f6_2(3, isShowing)
            composerImpl.G(dismiss)
        }
        val onDismiss = dismiss as sf.a_2<*>
        composerImpl.V(false)
        // The dialog content is an object wrapped by l1.e_2.c with key -1786188291; its body runs
        // whenever invoke is called with a composer c and flags.
        e7.n_2.a(null, false, properties, onDismiss, l1.e_2.c(-1786188291, composerImpl, object : sf.p_2<Any?, Any?, Any?> {
            override fun invoke(o1: Any?, o2: Any?): Any? {
                val c = o1 as p_2
                // (flags and 3) == 2 with t() true bypasses the whole column and only v is called;
                // flags of 0, 1 or 3 always draw it.
                if (((o2 as Number).toInt() and 3) == 2 && c.t()) {
                    c.v()
                } else {
                    val modifier = r1.j.a_2.b
                    // The column is sized from 289f and combined with the surface color and a
                    // shape from i0.g_2.a(20f). twentyDp is reused as the second value passed to
                    // b0.z1_2.j for the tip image.
                    val sized = b_2.s(b_2.p(modifier, 289f))
                    val background = AppTheme.colors().surface
                    val twentyDp = 20f
                    val dialogModifier = v.q_2.b(sized, background, i0.g_2.a(twentyDp))
                    val centerHorizontally = r1.d_2.a_2.n
                    val columnPolicy = b0.w_2.a(b0.c_2.c, centerHorizontally, c, 48)
                    val keyHash = java.lang.Long.hashCode(c.x())
                    val localMap = c.A()
                    val materialized = r1.i_2.c(c, dialogModifier)
                    // constructor is reused for every node below: the column, the button row and
                    // both button boxes.
                    val constructor = j2.e_2.a_2.b_4
                    // Column node of the dialog content
                    if (c.u() == null) {
                        x3_2.b()
                    }
                    c.s()
                    if (c.m()) {
                        c.y(constructor)
                    } else {
                        c.C()
                    }
                    // The setter references are held in locals so the row and both button boxes
                    // can pass the same four to U.
                    val setMeasurePolicy = j2.e_2.a_2.f_4
                    io.sentry.config.b_2.U(c, columnPolicy, setMeasurePolicy)
                    val setLocalMap = j2.e_2.a_2.e_4
                    io.sentry.config.b_2.U(c, localMap, setLocalMap)
                    val setKeyHash = j2.e_2.a_2.g
                    if (c.m() || c.g() != keyHash) {
                        androidx.media3.common.e_2.c(keyHash, c, keyHash, setKeyHash)
                    }
                    val setModifier = j2.e_2.a_2.d_4
                    io.sentry.config.b_2.U(c, materialized, setModifier)
                    val tipModifier = b_2.l(b0.z1_2.j(modifier, 0.0f, twentyDp, 0.0f, 0.0f, 13), 80f)
                    d1_2.a(p2.b_2.a(R.drawable.delete_conform_tip, 6, c), "", tipModifier, null,
                            null, 0.0f, null, c, Painter.`$stable` or 0x1b0, 120)
                    y0_2.f(c, b_2.g(modifier, AppTheme.dialogIconGap))
                    // Message with the highlighted middle part
                    val builder = u2.b_2.b_3()
                    val fontFamily = AppFonts.defaultFamily
                    val h = builder.h(u2.c0_2(AppTheme.colors().textPrimary, a5.b_2.x(14), null, null, null, fontFamily, null, 0L,
                            null, null, null, 0L, null, null, 65500))
                    // Each span is opened with h and ended by f in a finally block, so f gets its
                    // handle back even when b throws, and the calls stay paired. Only the middle
                    // span uses colors().highlight; the first and last use textPrimary.
                    try {
                        builder.b("\u4f60\u786e\u8ba4\u8981")
                    } finally {
                        builder.f(h)
                    }
                    val h2 = builder.h(u2.c0_2(AppTheme.colors().highlight, a5.b_2.x(14), null, null, null, fontFamily, null, 0L, null,
                            null, null, 0L, null, null, 65500))
                    try {
                        builder.b("\u6e05\u7a7a\u8bb0\u5f55")
                    } finally {
                        builder.f(h2)
                    }
                    val h3 = builder.h(u2.c0_2(AppTheme.colors().textPrimary, a5.b_2.x(14), null, null, null, fontFamily, null, 0L, null,
                            null, null, 0L, null, null, 65500))
                    try {
                        builder.b("\u5417\uff1f")
                    } finally {
                        builder.f(h3)
                    }
                    // builder.i() yields the text built from the three spans, and b6_2.c draws it
                    // with size 14.
                    b6_2.c(builder.i(), modifier, 0L, a5.b_2.x(14), 0L, f3.h_2(3), 0L, 0, false, 0, 0, null, null, null,
                            c, 24624, 0, 523244)
                    y0_2.f(c, b_2.g(modifier, AppTheme.dialogTextGap))
                    // Row with the two buttons
                    val rowPolicy = j2_2.a(b0.c_2.a, r1.d_2.a_2.j, c, 0)
                    val rowKeyHash = java.lang.Long.hashCode(c.x())
                    val rowLocalMap = c.A()
                    val rowMaterialized = r1.i_2.c(c, modifier)
                    if (c.u() == null) {
                        x3_2.b()
                    }
                    c.s()
                    if (c.m()) {
                        c.y(constructor)
                    } else {
                        c.C()
                    }
                    io.sentry.config.b_2.U(c, rowPolicy, setMeasurePolicy)
                    io.sentry.config.b_2.U(c, rowLocalMap, setLocalMap)
                    if (c.m() || c.g() != rowKeyHash) {
                        androidx.media3.common.e_2.c(rowKeyHash, c, rowKeyHash, setKeyHash)
                    }
                    io.sentry.config.b_2.U(c, rowMaterialized, setModifier)
                    // Both buttons are built from the same 109f by 39f size and 50f corner values.
                    val buttonWidth = 109f
                    val buttonHeight = 39f
                    val buttonSize = b_2.m(modifier, buttonWidth, buttonHeight)
                    val buttonCorner = 50f
                    val confirmBackground = g3_2.b(u1_2.n(buttonSize, i0.g_2.a(buttonCorner)), Color(4294192212L),
                            Color(4294925996L))
                    c.N(-1730011496)
                    // The confirm handler dc.l_2 captures isShowing and confirmAction and is
                    // rebuilt when either check reports a change; otherwise the earlier instance
                    // from g is reused.
                    val changedAction = c.M(confirmAction)
                    val changedState = changedAction or c.M(isShowing)
                    var confirm = c.g()
                    val empty = p_2.a_2.a
                    if (changedState || confirm === empty) {
                        confirm = dc.l_2(2, isShowing, confirmAction)
                        c.G(confirm)
                    }
                    val onConfirm = confirm as sf.a_2<*>
                    c.F()
                    val confirmModifier = g3_2.c(confirmBackground, false, onConfirm, c, 0, 3)
                    val center = r1.d_2.a_2.e
                    val confirmPolicy = b0.l_2.d(center, false)
                    val confirmKeyHash = java.lang.Long.hashCode(c.x())
                    val confirmLocalMap = c.A()
                    val confirmMaterialized = r1.i_2.c(c, confirmModifier)
                    if (c.u() == null) {
                        x3_2.b()
                    }
                    c.s()
                    if (c.m()) {
                        c.y(constructor)
                    } else {
                        c.C()
                    }
                    io.sentry.config.b_2.U(c, confirmPolicy, setMeasurePolicy)
                    io.sentry.config.b_2.U(c, confirmLocalMap, setLocalMap)
                    if (c.m() || c.g() != confirmKeyHash) {
                        androidx.media3.common.e_2.c(confirmKeyHash, c, confirmKeyHash, setKeyHash)
                    }
                    io.sentry.config.b_2.U(c, confirmMaterialized, setModifier)
                    val confirmTextSize = a5.b_2.x(15)
                    b6_2.b("\u786e\u5b9a", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyles.buttonStyle(262140, AppTheme.colors().textPrimary, confirmTextSize, 0L), c, 6, 0, 131070)
                    // This L closes the confirm box opened by the s above; the next s starts the
                    // cancel box inside the same row, after the 11f element.
                    c.L()
                    y0_2.f(c, b_2.p(modifier, 11f))
                    val cancelBackground = v.q_2.b(b_2.m(modifier, buttonWidth, buttonHeight), AppTheme.colors().buttonBackground,
                            i0.g_2.a(buttonCorner))
                    c.N(-1729986420)
                    // The cancel handler b5.c0_2 needs only isShowing, so confirmAction changes
                    // never rebuild it.
                    val changedShowing = c.M(isShowing)
                    var cancel = c.g()
                    if (changedShowing || cancel === empty) {
                        cancel = b5.c0_2(6, isShowing)
                        c.G(cancel)
                    }
                    val onCancel = cancel as sf.a_2<*>
                    c.F()
                    val cancelModifier = g3_2.c(cancelBackground, false, onCancel, c, 0, 3)
                    val cancelPolicy = b0.l_2.d(center, false)
                    val cancelKeyHash = java.lang.Long.hashCode(c.x())
                    val cancelLocalMap = c.A()
                    val cancelMaterialized = r1.i_2.c(c, cancelModifier)
                    if (c.u() == null) {
                        x3_2.b()
                    }
                    c.s()
                    if (c.m()) {
                        c.y(constructor)
                    } else {
                        c.C()
                    }
                    io.sentry.config.b_2.U(c, cancelPolicy, setMeasurePolicy)
                    io.sentry.config.b_2.U(c, cancelLocalMap, setLocalMap)
                    if (c.m() || c.g() != cancelKeyHash) {
                        androidx.media3.common.e_2.c(cancelKeyHash, c, cancelKeyHash, setKeyHash)
                    }
                    io.sentry.config.b_2.U(c, cancelMaterialized, setModifier)
                    val cancelTextSize = a5.b_2.x(15)
                    b6_2.b("\u6682\u4e0d", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyles.buttonStyle(262140, AppTheme.colors().textPrimary, cancelTextSize, 0L), c, 6, 0, 131070)
                    // The three L calls close, in order, the cancel box, the button row and the
                    // column; the bottom gap between the second and third stays inside the column.
                    c.L()
                    c.L()
                    y0_2.f(c, b_2.g(modifier, AppTheme.dialogBottomGap))
                    c.L()
                }
                return df.b0_2.a
            }
        }), composerImpl, 24624, 1)
    }
    // On the path that did not return early, the object gc.q_2 built from isShowing, confirmAction
    // and changed is stored instead.
    val scope = composerImpl.X()
    if (scope != null) {
        scope.d = gc.q_2(isShowing, confirmAction, changed, 2)
    }
}

/**
 * Shows a title row with an icon and a fixed label, then one clickable tag per entry of
 * viewModel.guessSearchList. A tag's handler is fe.g_2, built from searchResultVm, that item,
 * selectedIndex and context.
 */
fun SearchSuggestionList(viewModel: SearchViewModel, searchResultVm: SearchResultViewModel, selectedIndex: z1_2<Int>,
        composer: p_2, changed: Int) {
    val composerImpl = composer.q(496944988)
    // Only viewModel and searchResultVm are checked here. Worked example: changed = 0 with both
    // checks false gives 2 or 16 = 18, and 18 and 0x93 = 18, not 146, so the body runs. A bypass
    // also needs bit 128 from changed.
    if (((changed or (if (composerImpl.l(viewModel)) 4 else 2) or (if (composerImpl.l(searchResultVm)) 32 else 16)) and 0x93) == 146
            && composerImpl.t()) {
        composerImpl.v()
    } else {
        // context comes from composerImpl.w with the key from AndroidCompositionLocals_androidKt
        // and is captured by every tag handler; a non-Context value throws ClassCastException.
        val context = composerImpl.w(AndroidCompositionLocals_androidKt.b_4) as Context
        val modifier = r1.j.a_2.b
        val padding = 10f
        val rowModifier = b_2.e(b0.z1_2.j(modifier, padding, 15f, 0.0f, 0.0f, 12), 1.0f)
        val centerVertically = r1.d_2.a_2.k
        val rowPolicy = j2_2.a(b0.c_2.a, centerVertically, composerImpl, 48)
        // The outer level reads T, Q() and S on composerImpl, while the nested lambdas call x(),
        // A() and m() on their own composer.
        val keyHash = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.Q()
        val materialized = r1.i_2.c(composerImpl, rowModifier)
        val constructor = j2.e_2.a_2.b_4
        // Title row
        composerImpl.s()
        if (composerImpl.S) {
            composerImpl.y(constructor)
        } else {
            composerImpl.C()
        }
        io.sentry.config.b_2.U(composerImpl, rowPolicy, j2.e_2.a_2.f_4)
        io.sentry.config.b_2.U(composerImpl, localMap, j2.e_2.a_2.e_4)
        val setKeyHash = j2.e_2.a_2.g
        if (composerImpl.S || composerImpl.g() != keyHash) {
            unnamed.j.c(keyHash, composerImpl, keyHash, setKeyHash)
        }
        io.sentry.config.b_2.U(composerImpl, materialized, j2.e_2.a_2.d_4)
        b4_2.a(b_2.l(modifier, 16f), R.drawable.search_guess_icon, null, null, null, composerImpl, 54, 124)
        val titleSize = a5.b_2.x(14)
        val titleStyle = TextStyles.titleStyle(AppTheme.colors().textPrimary, titleSize, 0L, null, 0L, null, 262140)
        b6_2.b("\u731c\u4f60\u60f3\u641c", b0.z1_2.j(modifier, 8f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, titleStyle, composerImpl, 54, 0, 131068)
        // This V(true) is the call paired with the title row's s, so the tag grid that follows is
        // not a child of that row.
        composerImpl.V(true)
        // The cast does not check elements, so an element of another type fails later, inside the
        // loop, once it is used as a SearchHotSearchItem.
        val items = t4.b_2.a(viewModel.guessSearchList, composerImpl).value as List<SearchHotSearchItem>
        // ba.u_2.c receives the padding modifier, 5, padding twice and the tag lambda keyed
        // 327638172; that lambda bypasses its body in the same (flags and 3) == 2 and t() way as
        // the dialog content.
        ba.u_2.c(b0.z1_2.f(modifier, padding), 5, padding, padding, l1.e_2.c(327638172, composerImpl, object : sf.p_2<Any?, Any?, Any?> {
            override fun invoke(o: Any?, o1: Any?): Any? {
                val c = o as p_2
                if (((o1 as Number).toInt() and 3) == 2 && c.t()) {
                    c.v()
                } else {
                    // Tags are emitted in list order, each using the same key 1574223414 for its
                    // handler group. An empty list emits no tags, but the title row above is still
                    // shown.
                    items.forEachIndexed { _, item ->
                        val itemModifier = r1.j.a_2.b
                        val tagModifier = v.q_2.b(b_2.g(itemModifier, 27f), AppTheme.colors().tagBackground, z3.b)
                        c.N(1574223414)
                        // A tag's handler is rebuilt when searchResultVm, the item, selectedIndex
                        // or context is reported changed.
                        val changedItem = c.l(searchResultVm) or c.l(item)
                        val changedIndex = changedItem or c.M(selectedIndex)
                        val changedContext = changedIndex or c.l(context)
                        var click = c.g()
                        if (changedContext || click === p_2.a_2.a) {
                            click = fe.g_2(searchResultVm, item, selectedIndex, context)
                            c.G(click)
                        }
                        val onClick = click as sf.a_2<*>
                        c.F()
                        val clickable = g3_2.c(tagModifier, false, onClick, c, 0, 3)
                        val boxPolicy = b0.l_2.d(r1.d_2.a_2.e, false)
                        val itemKeyHash = java.lang.Long.hashCode(c.x())
                        val itemLocalMap = c.A()
                        val itemMaterialized = r1.i_2.c(c, clickable)
                        val itemConstructor = j2.e_2.a_2.b_4
                        if (c.u() == null) {
                            x3_2.b()
                        }
                        c.s()
                        if (c.m()) {
                            c.y(itemConstructor)
                        } else {
                            c.C()
                        }
                        io.sentry.config.b_2.U(c, boxPolicy, j2.e_2.a_2.f_4)
                        io.sentry.config.b_2.U(c, itemLocalMap, j2.e_2.a_2.e_4)
                        val setItemKeyHash = j2.e_2.a_2.g
                        if (c.m() || c.g() != itemKeyHash) {
                            androidx.media3.common.e_2.c(itemKeyHash, c, itemKeyHash, setItemKeyHash)
                        }
                        io.sentry.config.b_2.U(c, itemMaterialized, j2.e_2.a_2.d_4)
                        // unnamed.m_2.b draws item.keyword in bodyStyle at size 14 inside the tag
                        // box, and the L after it closes that box.
                        unnamed.m_2.b(item.keyword, itemModifier, 0L, 0L, null,
                                TextStyles.bodyStyle(AppTheme.colors().textPrimary, a5.b_2.x(14), 0L, null, 0, 0L, 262140), c, 48, 252)
                        c.L()
                    }
                }
                return df.b0_2.a
            }
        }), composerImpl, 28086, 0)
    }
    // dc.k_2 stores viewModel, searchResultVm, selectedIndex and changed. This function has no
    // early return, so the object is stored on every path.
    val scope = composerImpl.X()
    if (scope != null) {
        scope.d = dc.k_2(viewModel, searchResultVm, selectedIndex, changed, 2)
    }
}

/**
 * Lays out a column holding a y0_2 element, a title row with the hot-search icon and a fixed
 * label, and the w0_2.a list of viewModel.hotSearchList driven by listState.
 */
fun HotSearchHeader(viewModel: SearchViewModel, listState: f0.b_2, composer: p_2, changed: Int) {
    val composerImpl = composer.q(2079175282)
    // Worked example: changed = 0 with neither check true gives 18, and 18 and 0x13 = 18, so the
    // body is bypassed when t() is true. l(viewModel) true gives 20, which masks to 16, and
    // M(listState) true gives 34, which masks to 2, so either change makes the body run.
    val dirty = changed or (if (composerImpl.l(viewModel)) 4 else 2) or (if (composerImpl.M(listState)) 32 else 16)
    if ((dirty and 0x13) == 18 && composerImpl.t()) {
        composerImpl.v()
    } else {
        val modifier = r1.j.a_2.b
        val columnPolicy = b0.w_2.a(b0.c_2.c, r1.d_2.a_2.m, composerImpl, 0)
        val keyHash = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.Q()
        val materialized = r1.i_2.c(composerImpl, modifier)
        val constructor = j2.e_2.a_2.b_4
        composerImpl.s()
        if (composerImpl.S) {
            composerImpl.y(constructor)
        } else {
            composerImpl.C()
        }
        val setMeasurePolicy = j2.e_2.a_2.f_4
        io.sentry.config.b_2.U(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = j2.e_2.a_2.e_4
        io.sentry.config.b_2.U(composerImpl, localMap, setLocalMap)
        val setKeyHash = j2.e_2.a_2.g
        if (composerImpl.S || composerImpl.g() != keyHash) {
            unnamed.j.c(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = j2.e_2.a_2.d_4
        io.sentry.config.b_2.U(composerImpl, materialized, setModifier)
        // padding 10f goes both to b_2.g for the first y0_2 element and as the first value to
        // b0.z1_2.j for the title row.
        val padding = 10f
        y0_2.f(composerImpl, b_2.g(modifier, padding))
        // Title row
        val rowModifier = b0.z1_2.j(modifier, padding, 0.0f, 0.0f, 0.0f, 14)
        val centerVertically = r1.d_2.a_2.k
        val rowPolicy = j2_2.a(b0.c_2.a, centerVertically, composerImpl, 48)
        val rowKeyHash = java.lang.Long.hashCode(composerImpl.T)
        val rowLocalMap = composerImpl.Q()
        val rowMaterialized = r1.i_2.c(composerImpl, rowModifier)
        composerImpl.s()
        if (composerImpl.S) {
            composerImpl.y(constructor)
        } else {
            composerImpl.C()
        }
        io.sentry.config.b_2.U(composerImpl, rowPolicy, setMeasurePolicy)
        io.sentry.config.b_2.U(composerImpl, rowLocalMap, setLocalMap)
        if (composerImpl.S || composerImpl.g() != rowKeyHash) {
            unnamed.j.c(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        io.sentry.config.b_2.U(composerImpl, rowMaterialized, setModifier)
        d1_2.a(coil3.compose.g_2.a(R.drawable.icon_hot_search, null, 0, composerImpl, 6, 30), "",
                b_2.l(modifier, 16f), null, null, 0.0f, null, composerImpl, 432, 120)
        val titleModifier = b0.z1_2.j(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
        val titleSize = a5.b_2.x(14)
        b6_2.b("\u70ed\u641c\u699c", titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyles.labelStyle(AppTheme.colors().textPrimary, titleSize, 0L, 0, 0L, 262140), composerImpl, 54, 0, 131068)
        // This V(true) is paired with the title row's s, so the list below sits directly in the
        // column.
        composerImpl.V(true)
        val center = r1.d_2.a_2.e
        composerImpl.N(-614478208)
        // The page key a5.e0_2(10) is built only when g returns the marker and has no inputs to
        // check.
        var key = composerImpl.g()
        if (key === p_2.a_2.a) {
            key = a5.e0_2(10)
            composerImpl.G(key)
        }
        val pageKey = key as sf.l_2<*, *>
        composerImpl.V(false)
        // The flags forward listState's bits from dirty: shl 3 moves 32 to 256 or 16 to 128, 0x380
        // keeps only the moved bits, and 0x30180030 is ORed in. For example, M(listState) true
        // yields 256 here.
        w0_2.a(null, center, listState, viewModel.hotSearchList, null, null, pageKey, 0.0f, null, false, false, null, composerImpl,
                ((dirty shl 3) and 0x380) or 0x30180030, 0, 3505)
        // This V(true) is paired with the column's s.
        composerImpl.V(true)
    }
    val scope = composerImpl.X()
    if (scope != null) {
        // ab.p0_2 stores changed, 7, viewModel and listState.
        scope.d = ab.p0_2(changed, 7, viewModel, listState)
    }
}

/**
 * Draws the rounded input: an optional search icon, the text field bound to state, and a clear
 * icon shown only while the text is non-empty. When showBadge is true, the field gets the options
 * h1_2(0, 3, 119) and a keyboard action built by ab.n_2 from onItem, state and the keyboard
 * controller. Otherwise it uses h1_2.e and g1_2.d.
 */
fun SearchTextField(modifier: r1.j, placeholder: String, state: z1_2<z2.e0_2>, showHeader: Boolean, showFooter: Boolean,
        showBadge: Boolean, footerModifier: r1.j, onClick: sf.a_2<df.b0_2>, onItem: sf.l_2<Any?, Any?>, composer: p_2,
        changed: Int) {
    // footerShown starts as showFooter and is only passed on to the stored SearchTextFieldRestart;
    // the drawn path sets it to true at the end.
    var footerShown = showFooter
    val composerImpl = composer.q(630502790)
    // Each checked argument gets its own pair of bits: modifier 4/2, state 256/128, footerModifier
    // 8388608/4194304 and onItem 536870912/268435456, with 0x30000 always set. placeholder,
    // showHeader, showFooter, showBadge and onClick are not checked here.
    val dirty = changed or (if (composerImpl.M(modifier)) 4 else 2) or (if (composerImpl.M(state)) 256 else 128) or 0x30000 or
            (if (composerImpl.M(footerModifier)) 8388608 else 4194304) or (if (composerImpl.l(onItem)) 536870912 else 268435456)
    // 306775186 is 0x12490492. Worked example: changed = 0 with every check false masks to
    // 0x10410082, so the body runs. A bypass needs the bits 0x02080410 from changed as well, plus
    // t() true.
    if ((0x12490493 and dirty) == 306775186 && composerImpl.t()) {
        composerImpl.v()
    } else {
        val empty = p_2.a_2.a
        // The keyboard controller from composerImpl.w is cast to c3_2 and is only used by the
        // search action built when showBadge is true.
        val keyboardController = composerImpl.w(q1_2.p_3) as c3_2
        val heightModifier = b_2.i(b_2.e(modifier, 1.0f), 0.0f, 60f, 1)
        val base = r1.j.a_2.b
        // The outer box adds the surface color and a shape from i0.g_2.a(50f) on top of the sized
        // modifier.
        val boxModifier = heightModifier.then(v.q_2.b(base, AppTheme.colors().surface, i0.g_2.a(50f)))
        val boxPolicy = b0.l_2.d(r1.d_2.a_2.a, false)
        val keyHash = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.Q()
        val materialized = r1.i_2.c(composerImpl, boxModifier)
        val constructor = j2.e_2.a_2.b_4
        composerImpl.s()
        if (composerImpl.S) {
            composerImpl.y(constructor)
        } else {
            composerImpl.C()
        }
        val setMeasurePolicy = j2.e_2.a_2.f_4
        io.sentry.config.b_2.U(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocalMap = j2.e_2.a_2.e_4
        io.sentry.config.b_2.U(composerImpl, localMap, setLocalMap)
        val setKeyHash = j2.e_2.a_2.g
        if (composerImpl.S || composerImpl.g() != keyHash) {
            unnamed.j.c(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = j2.e_2.a_2.d_4
        io.sentry.config.b_2.U(composerImpl, materialized, setModifier)
        val fillMaxSize = b_2.c
        val horizontalPadding = 8f
        // The inner row uses fillMaxSize with horizontalPadding 8f, the same value later given to
        // the element after the header icon.
        val rowModifier = b0.z1_2.h(fillMaxSize, horizontalPadding, 0.0f, 2)
        val centerVertically = r1.d_2.a_2.k
        val rowPolicy = j2_2.a(b0.c_2.a, centerVertically, composerImpl, 48)
        val rowKeyHash = java.lang.Long.hashCode(composerImpl.T)
        val rowLocalMap = composerImpl.Q()
        val rowMaterialized = r1.i_2.c(composerImpl, rowModifier)
        composerImpl.s()
        if (composerImpl.S) {
            composerImpl.y(constructor)
        } else {
            composerImpl.C()
        }
        io.sentry.config.b_2.U(composerImpl, rowPolicy, setMeasurePolicy)
        io.sentry.config.b_2.U(composerImpl, rowLocalMap, setLocalMap)
        if (composerImpl.S || composerImpl.g() != rowKeyHash) {
            unnamed.j.c(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        io.sentry.config.b_2.U(composerImpl, rowMaterialized, setModifier)
        composerImpl.N(98620925)
        // The N(98620925) to V(false) group is entered either way, and the icon and its following
        // element are emitted inside it only when showHeader is true.
        if (showHeader) {
            d1_2.a(p2.b_2.a(R.drawable.home_ic_search, 6, composerImpl), "",
                    b_2.l(base, 24f), null, null, 0.0f, null, composerImpl,
                    Painter.`$stable` or 0x1b0, 120)
            y0_2.f(composerImpl, b_2.p(base, horizontalPadding))
        }
        composerImpl.V(false)
        val value = state.value
        if (!(1.0f > 0.0)) {
            c0.a_2.a("invalid weight; must be greater than zero")
        }
        // The field's modifier starts from footerModifier, not modifier, and adds the weighted
        // element; j4_2.a then wraps the result, which v.q_2.c combines with Color.Transparent.
        val weighted = footerModifier.then(m1_2(zf.m_2.J(1.0f, Float.MAX_VALUE), true))
        val fieldModifier = j4_2.a(v.q_2.c(Color.Transparent, weighted))
        val keyboardOptions = if (showBadge) h1_2(0, 3, 119) else h1_2.e
        composerImpl.N(98653022)
        val keyboardActions: g1_2
        if (showBadge) {
            composerImpl.N(98655888)
            // Instead of calling M and l again, the state and onItem results are read back from
            // dirty. With M(state) true, dirty and 0x380 is 256, and with l(onItem) true, dirty
            // and 0x70000000 is 536870912. The keyboard controller is checked directly.
            val changedSearch = ((dirty and 0x380) == 256) or ((dirty and 0x70000000) == 536870912) or composerImpl.M(keyboardController)
            var search = composerImpl.g()
            if (changedSearch || search === empty) {
                search = ab.n_2(onItem, state, keyboardController)
                composerImpl.G(search)
            }
            val onSearch = search as sf.l_2<*, *>
            composerImpl.V(false)
            // g1_2 receives the handler in its third argument, with null for the first two.
            keyboardActions = g1_2(null, null, onSearch, 47)
        } else {
            keyboardActions = g1_2.d
        }
        composerImpl.V(false)
        val textStyle = TextStyles.bodyStyle(AppTheme.colors().textPrimary, a5.b_2.x(14), 0L, null, 0, 0L, 262140)
        val cursorBrush = SolidColor(AppTheme.colors().cursor)
        composerImpl.N(98634574)
        // stateFlags is kept because the clear handler below reuses the same state test.
        val stateFlags = dirty and 0x380
        val changedState = if (stateFlags == 256) 1 else 0
        var valueChange = composerImpl.g()
        // The value-change handler jd.g_2(1, state) depends only on state, so a new placeholder,
        // header flag or badge flag does not rebuild it.
        if (changedState != 0 || valueChange === empty) {
            valueChange = jd.g_2(1, state)
            composerImpl.G(valueChange)
        }
        val onValueChange = valueChange as sf.l_2<*, *>
        composerImpl.V(false)
        // A new SearchFieldPlaceholder(state, placeholder) is created on every pass and wrapped by
        // l1.e_2.c with key -2146834771.
        j0.k_2.b(value, onValueChange, fieldModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, cursorBrush,
                l1.e_2.c(-2146834771, composerImpl, SearchFieldPlaceholder(state, placeholder)), composerImpl, 100663296, 196608, 15896)
        composerImpl.N(98698538)
        // Clear icon only while there is text
        if (state.value.a.k.length > 0) {
            val clearIcon = p2.b_2.a(R.drawable.ic_search_clear, 6, composerImpl)
            val tint = Color.Unspecified
            val iconModifier = b_2.l(base, 16f)
            composerImpl.N(98709728)
            val changedClear = if ((stateFlags == 256) or composerImpl.l(onClick)) 1 else 0
            var clear = composerImpl.g()
            if (changedClear != 0 || clear === empty) {
                // The clear handler is built from onClick and state. It is rebuilt when state is
                // reported changed, when onClick differs, or on first composition.
                clear = bc.a_2(onClick, 3, state)
                composerImpl.G(clear)
            }
            val onClear = clear as sf.a_2<*>
            composerImpl.V(false)
            // z0_2.a draws the clear icon with the description "Clear" and Color.Unspecified, on a
            // 16f modifier made clickable with onClear.
            z0_2.a(clearIcon, "Clear", g3_2.c(iconModifier, false, onClear, composerImpl, 6, 3), tint, composerImpl,
                    Painter.`$stable` or 0xc30, 0)
        }
        androidx.compose.ui.graphics.colorspace.a_2.k(composerImpl, false, true, true)
        footerShown = true
    }
    // SearchTextFieldRestart receives every argument plus changed, with footerShown in the
    // showFooter position.
    val scope = composerImpl.X()
    if (scope != null) {
        scope.d = SearchTextFieldRestart(modifier, placeholder, state, showHeader, footerShown, showBadge, footerModifier, onClick, onItem, changed)
    }
}

/**
 * Shows the history list for viewModel.searchHistory. When there are more than 3 entries, it adds
 * a toggle row built on aj.f_2(14, viewModel), and while expanded, a control that sets the dialog
 * flag used by ClearHistoryDialog. The dialog receives clearAll as confirmAction.
 */
fun SearchHistorySection(viewModel: SearchViewModel, searchResultVm: SearchResultViewModel, selectedIndex: z1_2<Int>,
        isTouching: z1_2<Boolean>, composer: p_2, changed: Int) {
    val composerImpl = composer.q(-1339269798)
    // Worked example: changed = 0 with all three checks false gives 2 or 16 or 1024 = 1042, and
    // 1042 and 0x493 = 1042, not 1170, so the body runs. selectedIndex is not checked.
    if (((changed or (if (composerImpl.l(viewModel)) 4 else 2) or (if (composerImpl.l(searchResultVm)) 32 else 16) or
                    (if (composerImpl.M(isTouching)) 2048 else 1024)) and 0x493) == 1170 && composerImpl.t()) {
        composerImpl.v()
    } else {
        val context = composerImpl.w(AndroidCompositionLocals_androidKt.b_4) as Context
        val historyState = viewModel.searchHistory
        // An empty history stores SearchHistorySectionRestart in scope.d and returns before
        // anything is emitted, so the dialog, the list, the toggle and the bottom ee.z_2 element
        // are all absent.
        val history = historyState.value as List<*>
        if (history.isEmpty()) {
            val scope = composerImpl.X()
            if (scope != null) {
                scope.d = SearchHistorySectionRestart(viewModel, searchResultVm, selectedIndex, isTouching, changed)
            }
            return
        }
        val modifier = r1.j.a_2.b
        val padding = 10f
        y0_2.f(composerImpl, b_2.g(modifier, padding))
        composerImpl.N(439978971)
        // The dialog flag e4_2.g(false) is created only when g returns the marker, so it starts
        // false and is not recreated by passes where g returns something else.
        var dialogState = composerImpl.g()
        val empty = p_2.a_2.a
        if (dialogState === empty) {
            dialogState = e4_2.g(false)
            composerImpl.G(dialogState)
        }
        val showClearDialog = dialogState as z1_2<Boolean>
        composerImpl.V(false)
        composerImpl.N(439982138)
        val changedVm = composerImpl.l(viewModel)
        var clearAll = composerImpl.g()
        if (changedVm || clearAll === empty) {
            // Reference to viewModel::deleteSearchHistoryAll
            clearAll = object : tf.i_2(0, viewModel, SearchViewModel::class.java, "deleteSearchHistoryAll",
                    "deleteSearchHistoryAll()V", 0), sf.a_2<df.b0_2> {
                // invoke does not call deleteSearchHistoryAll itself. It casts k to
                // SearchViewModel and passes u0_2.a(target), null, a new
                // ClearSearchHistoryTask(target, null) and 3 to a7.d_2.H.
                override fun invoke(): df.b0_2 {
                    val target = k as SearchViewModel
                    a7.d_2.H(u0_2.a(target), null, ClearSearchHistoryTask(target, null), 3)
                    return df.b0_2.a
                }
            }
            composerImpl.G(clearAll)
        }
        composerImpl.V(false)
        // The dialog is called on every pass with changed = 6, and it returns early itself while
        // showClearDialog is false.
        ClearHistoryDialog(showClearDialog, clearAll as sf.a_2<df.b0_2>, composerImpl, 6)
        val expandedState = viewModel.historyExpanded
        val expanded = expandedState.value as Boolean
        val currentHistory = historyState.value as List<*>
        composerImpl.N(439984325)
        // The derived value is rebuilt when expanded or the history list is reported changed.
        // ab.e_2 receives viewModel, 7 and the history read at the top of this pass, and e4_2.e
        // wraps it.
        val changedList = composerImpl.d(expanded) or composerImpl.M(currentHistory)
        var derived = composerImpl.g()
        if (changedList || derived === empty) {
            derived = e4_2.e(ab.e_2(viewModel, 7, history))
            composerImpl.G(derived)
        }
        val shownHistory = derived as q4_2<*>
        composerImpl.V(false)
        // The list modifier passes padding 10f and then 288f to b_2.i before the touch handling is
        // added.
        val listModifier = b_2.i(b0.z1_2.h(modifier, padding, 0.0f, 2), 0.0f, 288f, 1)
        // Tracks touches on the list and consumes no nested scroll
        val touchModifier = c2.f_2.a(d2.k0_2.a(listModifier, df.b0_2.a, le.v_2(isTouching)), object : c2.a_2 {
            override fun J(source: Int, available: Long): Long {
                return 0L
            }
        }, null)
        composerImpl.N(440012971)
        // `or` evaluates every operand, so all five inputs are checked on every pass.
        val changedContent = composerImpl.M(shownHistory) or composerImpl.l(searchResultVm) or composerImpl.l(context) or
                composerImpl.l(viewModel) or composerImpl.M(selectedIndex)
        var content = composerImpl.g()
        // The item content is rebuilt when shownHistory, searchResultVm, context, viewModel or
        // selectedIndex differ.
        if (changedContent || content === empty) {
            // be.u0_2 receives the derived shownHistory rather than the raw list, so its content
            // is tied to the rebuilds keyed on expanded and history.
            val listContent = be.u0_2(shownHistory, searchResultVm, selectedIndex, context, viewModel, 1)
            composerImpl.G(listContent)
            content = listContent
        }
        val listContent = content as sf.l_2<*, *>
        composerImpl.V(false)
        d0.d_2.a(touchModifier, null, null, null, null, null, true, null, listContent, composerImpl, 12582912, 382)
        composerImpl.N(440084357)
        // Worked example: 3 entries show no toggle and no clear control; 4 entries show the
        // toggle, and the clear control also needs expanded to be true.
        if (history.size > 3) {
            // expanded is read again here, so the label, the arrow and the clear control all use
            // one value within this block.
            val expandedNow = expandedState.value as Boolean
            val boxModifier = b_2.e(modifier, 1.0f)
            val boxPolicy = b0.l_2.d(r1.d_2.a_2.e, false)
            val keyHash = java.lang.Long.hashCode(composerImpl.T)
            val localMap = composerImpl.Q()
            val materialized = r1.i_2.c(composerImpl, boxModifier)
            val constructor = j2.e_2.a_2.b_4
            composerImpl.s()
            if (composerImpl.S) {
                composerImpl.y(constructor)
            } else {
                composerImpl.C()
            }
            val setMeasurePolicy = j2.e_2.a_2.f_4
            io.sentry.config.b_2.U(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocalMap = j2.e_2.a_2.e_4
            io.sentry.config.b_2.U(composerImpl, localMap, setLocalMap)
            val setKeyHash = j2.e_2.a_2.g
            if (composerImpl.S || composerImpl.g() != keyHash) {
                unnamed.j.c(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = j2.e_2.a_2.d_4
            io.sentry.config.b_2.U(composerImpl, materialized, setModifier)
            val boxScope = b0.q_2.a
            val centerVertically = r1.d_2.a_2.k
            val toggleModifier = b0.z1_2.g(modifier, 15f, 5f)
            composerImpl.N(2101594264)
            val changedToggle = composerImpl.l(viewModel)
            var toggle = composerImpl.g()
            // The toggle handler aj.f_2(14, viewModel) is rebuilt only when l(viewModel) is true.
            if (changedToggle || toggle === empty) {
                toggle = aj.f_2(14, viewModel)
                composerImpl.G(toggle)
            }
            val onToggle = toggle as sf.a_2<*>
            composerImpl.V(false)
            val toggleClickable = g3_2.c(toggleModifier, false, onToggle, composerImpl, 6, 3)
            val arrangementStart = b0.c_2.a
            val rowPolicy = j2_2.a(arrangementStart, centerVertically, composerImpl, 48)
            val rowKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val rowLocalMap = composerImpl.Q()
            val rowMaterialized = r1.i_2.c(composerImpl, toggleClickable)
            composerImpl.s()
            if (composerImpl.S) {
                composerImpl.y(constructor)
            } else {
                composerImpl.C()
            }
            io.sentry.config.b_2.U(composerImpl, rowPolicy, setMeasurePolicy)
            io.sentry.config.b_2.U(composerImpl, rowLocalMap, setLocalMap)
            if (composerImpl.S || composerImpl.g() != rowKeyHash) {
                unnamed.j.c(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            io.sentry.config.b_2.U(composerImpl, rowMaterialized, setModifier)
            // The label is one of two fixed texts chosen by expandedNow.
            val label = if (expandedNow) "\u6536\u8d77" else "\u663e\u793a\u66f4\u591a"
            val labelSize = a5.b_2.x(14)
            b6_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyles.labelStyle(AppTheme.colors().textPrimary, labelSize, 0L, 0, 0L, 262140), composerImpl, 0, 0, 131070)
            // Arrow points up while expanded
            val arrowModifier = androidx.lifecycle.y0_2.A(b0.z1_2.j(modifier, 4f, 0.0f, 0.0f, 0.0f, 14),
                    if (expandedNow) 180.0f else 0.0f)
            d1_2.a(coil3.compose.g_2.a(R.drawable.icon_search_down, null, 0, composerImpl, 6, 30), "",
                    arrowModifier, null, null, 0.0f, null, composerImpl, 48, 120)
            // This V(true) is paired with the toggle row's s, so the clear control below is a
            // sibling inside the box, placed by boxScope.f with r1.d_2.a_2.f.
            composerImpl.V(true)
            composerImpl.N(2101618424)
            if (expandedNow) {
                val clearModifier = b0.z1_2.j(boxScope.f(modifier, r1.d_2.a_2.f), 0.0f, 0.0f, padding, 0.0f, 11)
                composerImpl.N(2101624606)
                var showDialog = composerImpl.g()
                // The open-dialog handler be.a0_2(2, showClearDialog) is built only when g returns
                // the marker, like dialogState, with no input check.
                if (showDialog === empty) {
                    showDialog = be.a0_2(2, showClearDialog)
                    composerImpl.G(showDialog)
                }
                val onShowDialog = showDialog as sf.a_2<*>
                composerImpl.V(false)
                val clearClickable = g3_2.c(clearModifier, false, onShowDialog, composerImpl, 3072, 3)
                val clearPolicy = j2_2.a(arrangementStart, centerVertically, composerImpl, 48)
                val clearKeyHash = java.lang.Long.hashCode(composerImpl.T)
                val clearLocalMap = composerImpl.Q()
                val clearMaterialized = r1.i_2.c(composerImpl, clearClickable)
                composerImpl.s()
                if (composerImpl.S) {
                    composerImpl.y(constructor)
                } else {
                    composerImpl.C()
                }
                io.sentry.config.b_2.U(composerImpl, clearPolicy, setMeasurePolicy)
                io.sentry.config.b_2.U(composerImpl, clearLocalMap, setLocalMap)
                if (composerImpl.S || composerImpl.g() != clearKeyHash) {
                    unnamed.j.c(clearKeyHash, composerImpl, clearKeyHash, setKeyHash)
                }
                io.sentry.config.b_2.U(composerImpl, clearMaterialized, setModifier)
                val clearSize = a5.b_2.x(12)
                val clearStyle = TextStyles.labelStyle(AppTheme.colors().textSecondary, clearSize, 0L, 0, 0L, 262140)
                b6_2.b("\u6e05\u7a7a\u8bb0\u5f55", b0.z1_2.j(modifier, 2f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, clearStyle, composerImpl, 54, 0, 131068)
                d1_2.a(coil3.compose.g_2.a(R.drawable.ic_delete, null, 0, composerImpl, 6, 30), "",
                        b_2.l(modifier, 16f), null, null, 0.0f, null, composerImpl, 432, 120)
                composerImpl.V(true)
            }
            // This V(false) ends the group opened by N(2101618424), and the following V(true) is
            // paired with the box's s.
            composerImpl.V(false)
            composerImpl.V(true)
        }
        // This V(false) ends the N(440084357) group, which is entered even when there are 3 or
        // fewer entries.
        composerImpl.V(false)
        // ee.z_2.a is emitted after the list and toggle on every non-empty pass, with padding 10f,
        // 9f and 10f passed to b0.z1_2.j.
        ee.z_2.a(b0.z1_2.j(modifier, padding, 9f, padding, 0.0f, 8), 0.0f, 0L, false, composerImpl, 0, 14)
    }
    // fb.i_2 stores changed, 1 and all four arguments; the empty-history path stores
    // SearchHistorySectionRestart instead.
    val scope = composerImpl.X()
    if (scope != null) {
        scope.d = fb.i_2(changed, 1, viewModel, searchResultVm, selectedIndex, isTouching)
    }
}
