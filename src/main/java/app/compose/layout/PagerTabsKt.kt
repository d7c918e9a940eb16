/*
 * Composable tab strips tied to a pager. pagerTabList lays out a centered box holding a row of
 * fixed tabs, whose background and text color follow pagerState.k(), and gives each tab a
 * TabItemClick. scrollableTabRow resolves defaulted parameters and passes indicator and tab
 * content lambdas to v0.g0_2.a. tabRowWithIndicator keeps a first-scroll flag, starts
 * TabScrollEffect and feeds a lazy row. Each function folds its argument checks into a dirty mask,
 * skips when the mask and t() allow, and registers a restart lambda on the scope from X().
 */
package app.compose.layout

import androidx.compose.foundation.lazy.LazyListState
import app.ui.b6_2
import app.ui.c6_2
import androidx.compose.runtime.e4_2
import androidx.compose.runtime.y2_2
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.compose3.g3_2
import app.compose3.z3
import androidx.compose.runtime.*
import kotlinx.coroutines.CoroutineScope
import r1.*
import b0.*

fun pagerTabList(
    modifier: r1.j,
    list: List<*>,
    pagerState: f0.b_2,
    itemTitle: sf.l_2<Any?, String>,
    changeCurrentItem: sf.p_2<*, *, *>,
    enabled: Boolean,
    animateScroll: Boolean,
    composer: androidx.compose.runtime.p_2,
    changed: Int,
) {
    // Starts as the caller's value and becomes true after a full composition, so the restart then
    // passes true. In the skip branch the caller's value is kept.
    var resolvedEnabled = enabled
    val composerImpl = composer.q(-1986159131)
    // Each argument adds one of two bits. 16, 128 and 8192 are added when l(list), M(pagerState)
    // and l(changeCurrentItem) return false, and 32, 256 and 16384 when they return true. 0x30000
    // is always added.
    val dirty = changed or (if (composerImpl.l(list)) 32 else 16) or (if (composerImpl.M(pagerState)) 256 else 128) or
        (if (composerImpl.l(changeCurrentItem)) 16384 else 8192) or 0x30000
    // Skip when no argument changed since the last composition.
    if ((0x92493 and dirty) == 599186 && composerImpl.t()) {
        // The skip needs bit 0 clear and bits 1, 4, 7, 10, 13, 16 and 19 set. Bits 1, 10 and 19
        // come only from changed. For example, changed 0x80402 with all three checks false gives
        // dirty 0xB2492, which masks to 599186.
        composerImpl.v()
    } else {
        // Sentinel compared by identity with values read from g(). On a match, a fresh value is
        // built instead of using the one read.
        val empty = androidx.compose.runtime.p_2.a_2.a
        var scopeSlot: Any? = composerImpl.g()
        if (scopeSlot === empty) {
            // With the sentinel read, the scope comes from d_2.d using z(). The result is the
            // CoroutineScope that every TabItemClick captures.
            scopeSlot = androidx.media3.common.d_2.d(composerImpl.z(), composerImpl)
        }
        val coroutineScope = scopeSlot as CoroutineScope
        val outerModifier = b0.z1_2.h(androidx.compose.foundation.layout.b_2.e(modifier, 1.0f), 0.0f, 10f, 1)
        val center = r1.d_2.a_2.e
        val boxPolicy = b0.l_2.d(center, false)
        // The box is emitted in a fixed order: hash and locals are read, y(constructor) or C() is
        // called depending on S, then measure policy, locals, hash and modifier are set. The row
        // and each tab repeat the same sequence.
        val boxHash = composerImpl.T.hashCode()
        val boxLocals = composerImpl.Q()
        val boxModifier = r1.i_2.c(composerImpl, outerModifier)
        val constructor = j2.e_2.a_2.b_4
        composerImpl.s()
        if (composerImpl.S) {
            composerImpl.y(constructor)
        } else {
            composerImpl.C()
        }
        val setMeasurePolicy = j2.e_2.a_2.f_4
        io.sentry.config.b_2.U(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals = j2.e_2.a_2.e_4
        io.sentry.config.b_2.U(composerImpl, boxLocals, setLocals)
        val setHash = j2.e_2.a_2.g
        // The hash is written only when S is set or the value from g() differs from boxHash.
        if (composerImpl.S || composerImpl.g() != boxHash) {
            unnamed.j.c(boxHash, composerImpl, boxHash, setHash)
        }
        val setModifier = j2.e_2.a_2.d_4
        io.sentry.config.b_2.U(composerImpl, boxModifier, setModifier)
        val companion = r1.j.a_2.b
        // The row uses tabBackground with shape i0.g_2.a, the same pair the unselected tabs use.
        val rowModifier = v.q_2.b(companion, ChannelScreen.colors().tabBackground, i0.g_2.a)
        val rowPolicy = b0.j2_2.a(b0.c_2.a, r1.d_2.a_2.j, composerImpl, 0)
        val rowHash = composerImpl.T.hashCode()
        val rowLocals = composerImpl.Q()
        val rowNodeModifier = r1.i_2.c(composerImpl, rowModifier)
        composerImpl.s()
        if (composerImpl.S) {
            composerImpl.y(constructor)
        } else {
            composerImpl.C()
        }
        io.sentry.config.b_2.U(composerImpl, rowPolicy, setMeasurePolicy)
        io.sentry.config.b_2.U(composerImpl, rowLocals, setLocals)
        if (composerImpl.S || composerImpl.g() != rowHash) {
            unnamed.j.c(rowHash, composerImpl, rowHash, setHash)
        }
        io.sentry.config.b_2.U(composerImpl, rowNodeModifier, setModifier)
        composerImpl.N(-2001853974)
        // Tabs are built one per list entry, in list order, so an empty list leaves the row with
        // no tabs. Equality with pagerState.k() picks the selected look: if k() returns 2, the
        // third tab gets selectedTabBackground and selectedText and the rest get tabBackground and
        // unselectedText.
        list.forEachIndexed { index, item ->
            val tabModifier = v.q_2.b(
                androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.layout.b_2.r(companion, 71f, 0.0f, 2),
                    32f,
                ),
                if (index == pagerState.k()) ChannelScreen.colors().selectedTabBackground else ChannelScreen.colors().tabBackground,
                i0.g_2.a,
            )
            composerImpl.N(987305375)
            // Rebuild the click action when any of its captured values changed.
            val invalid = ((dirty and 0xe000) == 16384) or composerImpl.i(index) or composerImpl.l(item) or
                composerImpl.l(coroutineScope) or ((dirty and 0x380) == 256) or composerImpl.l(animateScroll)
            // (dirty and 0xe000) == 16384 holds when l(changeCurrentItem) returned true and
            // changed set neither bit 13 nor bit 15, and (dirty and 0x380) == 256 tracks
            // M(pagerState) the same way. Kotlin's or evaluates every operand, so each check runs
            // for this tab's index and item even when an earlier one is true.
            var clickSlot: Any? = composerImpl.g()
            if (invalid || clickSlot === empty) {
                // The click holds this tab's index and item plus the shared scope, pager state and
                // animateScroll. It is passed to G and used directly for this composition.
                val click = TabItemClick(changeCurrentItem, index, item, coroutineScope, animateScroll, pagerState)
                composerImpl.G(click)
                clickSlot = click
            }
            val clickAction = clickSlot as sf.a_2<*>
            composerImpl.V(false)
            val itemModifier = b0.z1_2.h(g3_2.c(tabModifier, true, clickAction, composerImpl, 48, 2), 9f, 0.0f, 2)
            val itemPolicy = b0.l_2.d(center, false)
            val itemHash = composerImpl.T.hashCode()
            val itemLocals = composerImpl.Q()
            val itemNodeModifier = r1.i_2.c(composerImpl, itemModifier)
            val itemConstructor = j2.e_2.a_2.b_4
            composerImpl.s()
            if (composerImpl.S) {
                composerImpl.y(itemConstructor)
            } else {
                composerImpl.C()
            }
            io.sentry.config.b_2.U(composerImpl, itemPolicy, j2.e_2.a_2.f_4)
            io.sentry.config.b_2.U(composerImpl, itemLocals, j2.e_2.a_2.e_4)
            val setItemHash = j2.e_2.a_2.g
            if (composerImpl.S || composerImpl.g() != itemHash) {
                unnamed.j.c(itemHash, composerImpl, itemHash, setItemHash)
            }
            io.sentry.config.b_2.U(composerImpl, itemNodeModifier, j2.e_2.a_2.d_4)
            // The title text comes from itemTitle for the item. Its color follows the same index
            // check as the background, at size a5.b_2.x(13).
            b6_2.b(
                itemTitle.invoke(item),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                1,
                0,
                FontStyles.createFontStyle(
                    if (index == pagerState.k()) {
                        ChannelScreen.colors().selectedText
                    } else {
                        ChannelScreen.colors().unselectedText
                    },
                    a5.b_2.x(13),
                    0L,
                    null,
                    0,
                    0L,
                    262140,
                ),
                composerImpl,
                0,
                24576,
                114686,
            )
            composerImpl.V(true)
        }
        androidx.compose.ui.graphics.colorspace.a_2.k(composerImpl, false, true, true)
        // Set only after the full body has run; it feeds the restart below.
        resolvedEnabled = true
    }
    // Recompose with the same arguments when this scope is invalidated.
    val scope: y2_2? = composerImpl.X()
    // When X() returns null, no restart is registered. Otherwise the lambda captures the same
    // arguments plus the original changed bits.
    if (scope != null) {
        scope.d = PagerTabListRestart(modifier, list, pagerState, itemTitle, changeCurrentItem, resolvedEnabled, animateScroll, changed)
    }
}

fun scrollableTabRow(
    modifier: r1.j,
    list: List<*>,
    secondaryList: List<*>?,
    tertiaryList: List<*>?,
    pagerState: f0.l0_2,
    shape: i0.f_2?,
    itemTitle: sf.l_2<Any?, String>?,
    indicator: l1.d_2?,
    enabled: Boolean,
    animateScroll: Boolean,
    onTabClick: sf.p_2<*, *, *>?,
    composer: androidx.compose.runtime.p_2,
    changed: Int,
    defaults: Int,
) {
    var resolvedEnabled = enabled
    val composerImpl = composer.q(327534944)
    // dirty1 tracks onTabClick alone: 6 when it is defaulted, 2 when l(onTabClick) is false, and
    // otherwise 4. The skip needs the low two bits to equal 2, so 6 and 2 can skip while 4 cannot.
    var dirty1 = 4
    // The modifier is checked only when changed leaves bits 1 and 2 clear; otherwise the caller's
    // bits are kept.
    val dirtyBase = (if ((changed and 6) == 0) changed or (if (composerImpl.M(modifier)) 4 else 2) else changed) or
        (if (composerImpl.l(list)) 32 else 16)
    // Bit 4 of defaults marks secondaryList as defaulted: its dirty bits are forced to 0x180
    // without a check, and the composing branch replaces it with null. Bits 8, 0x80 and 0x400 do
    // the same for tertiaryList, indicator and onTabClick, so defaults 0x84 makes both secondary
    // and indicator null even when values are passed.
    val secondaryDefault = defaults and 4
    val dirtySecondary: Int
    var secondary: List<*>?
    if (secondaryDefault != 0) {
        dirtySecondary = dirtyBase or 0x180
        secondary = secondaryList
    } else {
        secondary = secondaryList
        dirtySecondary = dirtyBase or (if (composerImpl.l(secondaryList)) 256 else 128)
    }
    val tertiaryDefault = defaults and 8
    val dirtyTertiary: Int
    var tertiary: List<*>?
    if (tertiaryDefault != 0) {
        dirtyTertiary = dirtySecondary or 0xc00
        tertiary = tertiaryList
    } else {
        tertiary = tertiaryList
        dirtyTertiary = dirtySecondary or (if (composerImpl.l(tertiaryList)) 2048 else 1024)
    }
    val dirtyState = dirtyTertiary or (if (composerImpl.M(pagerState)) 16384 else 8192)
    var dirty = 0x30000 or dirtyState
    val indicatorDefault = defaults and 0x80
    var indicatorContent: l1.d_2?
    if (indicatorDefault != 0) {
        dirty = 0xc30000 or dirtyState
        indicatorContent = indicator
    } else if ((changed and 0xc00000) == 0) {
        indicatorContent = indicator
        dirty = dirty or (if (composerImpl.l(indicator)) 8388608 else 4194304)
    } else {
        indicatorContent = indicator
    }
    // Bits 19 and 28 of the skip mask are set only through changed, so the skip also depends on
    // the caller's bits.
    val dirtyAll = dirty or 0x6000000
    val onTabClickDefault = defaults and 0x400
    var tabClick: sf.p_2<*, *, *>?
    if (onTabClickDefault != 0) {
        dirty1 = 6
        tabClick = onTabClick
    } else {
        tabClick = onTabClick
        if (!composerImpl.l(onTabClick)) {
            dirty1 = 2
        }
    }
    val resolvedShape: i0.f_2?
    // Skip when no argument changed since the last composition.
    if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.t()) {
        // The target 306783378 is 0x12492492: bit 0 must be clear, every other masked bit must be
        // set, and dirty1 must give 2.
        composerImpl.v()
        resolvedShape = shape
    } else {
        if (secondaryDefault != 0) {
            secondary = null
        }
        if (tertiaryDefault != 0) {
            tertiary = null
        }
        // Shape becomes z3.a on every full composition, whatever the caller passed.
        resolvedShape = z3.a
        if (indicatorDefault != 0) {
            indicatorContent = null
        }
        if (onTabClickDefault != 0) {
            tabClick = null
        }
        // The selected index comes from pagerState.k(). The indicator and tab list are wrapped
        // with l1.e_2.c and capture the resolved values, so the null defaults reach
        // TabIndicatorContent and TabListContent.
        v0.g0_2.a(
            pagerState.k(),
            androidx.compose.foundation.lazy.layout.u1_2.n(modifier, resolvedShape),
            ChannelScreen.colors().tabBackground,
            ChannelScreen.colors().selectedTabBackground,
            l1.e_2.c(-75328824, composerImpl, TabIndicatorContent(indicatorContent, pagerState, resolvedShape)),
            ScrollableTabRowSlots.divider,
            l1.e_2.c(
                -378986296,
                composerImpl,
                TabListContent(list, animateScroll, pagerState, tabClick, secondary, tertiary, itemTitle),
            ),
            composerImpl,
            1794048,
        )
        resolvedEnabled = true
    }
    // Recompose with the same arguments when this scope is invalidated.
    val scope: y2_2? = composerImpl.X()
    if (scope != null) {
        // The restart carries the resolved lists, shape, indicator and click rather than the raw
        // parameters, together with the original changed and defaults.
        scope.d = ScrollableTabRowRestart(
            modifier,
            list,
            secondary,
            tertiary,
            pagerState,
            resolvedShape,
            itemTitle,
            indicatorContent,
            resolvedEnabled,
            animateScroll,
            tabClick,
            changed,
            defaults,
        )
    }
}

fun tabRowWithIndicator(
    data: List<*>,
    itemTitle: sf.l_2<Any?, String>?,
    shape: i0.f_2?,
    alignment: r1.f_2.a_2?,
    spacing: Float,
    paddingStart: Float,
    paddingEnd: Float,
    listState: LazyListState,
    pagerState: f0.b_2,
    onClickTabItem: sf.p_2<*, *, *>,
    composer: androidx.compose.runtime.p_2,
    changed: Int,
) {
    // Starts as the caller's spacing and is replaced by 13f when the defaults below apply. The
    // restart passes the resolved value.
    var resolvedSpacing = spacing
    val composerImpl = composer.q(-37194961)
    // Each argument is checked only when changed leaves its two bits clear. 0x6d80 marks shape,
    // alignment and spacing as unchanged without any check.
    val dirtyData = if ((changed and 6) == 0) {
        changed or (if (composerImpl.l(data)) 4 else 2)
    } else {
        changed
    }
    var dirty = (if ((changed and 0x30) == 0) dirtyData or (if (composerImpl.l(itemTitle)) 32 else 16) else dirtyData) or 0x6d80
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.h(paddingStart)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.h(paddingEnd)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.M(listState)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.M(pagerState)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.l(onClickTabItem)) 536870912 else 268435456)
    }
    val resolvedShape: i0.f_2?
    val resolvedAlignment: r1.f_2.a_2?
    // Skip when no argument changed since the last composition.
    if ((0x12492493 and dirty) == 306783378 && composerImpl.t()) {
        // Every bit group must read as unchanged. For example, changed 0 with every check false
        // gives 2, 16, 65536, 524288, 4194304, 33554432 and 268435456 plus 0x6d80, which masks to
        // 306783378.
        composerImpl.v()
        resolvedShape = shape
        resolvedAlignment = alignment
    } else {
        composerImpl.w0()
        // When changed has bit 0 set and d0() is false, the given shape and alignment are kept.
        // Otherwise, including when changed is 0, shape becomes z3.b, alignment becomes
        // r1.d_2.a_2.m and spacing becomes 13f, overriding the spacing argument.
        if ((changed and 1) != 0 && !composerImpl.d0()) {
            composerImpl.v()
            resolvedShape = shape
            resolvedAlignment = alignment
        } else {
            resolvedShape = z3.b
            resolvedAlignment = r1.d_2.a_2.m
            resolvedSpacing = 13f
        }
        composerImpl.W()
        composerImpl.N(1035820196)
        // The flag is built from e4_2.g(true) only when g() yields the sentinel, and is then
        // passed to G. TabScrollEffect receives it as firstScroll.
        var stateSlot: Any? = composerImpl.g()
        val empty = androidx.compose.runtime.p_2.a_2.a
        if (stateSlot === empty) {
            stateSlot = e4_2.g(true)
            composerImpl.G(stateSlot)
        }
        val firstScroll = stateSlot as androidx.compose.runtime.z1_2<*>
        composerImpl.V(false)
        val unit = df.b0_2.a
        composerImpl.N(1035822561)
        // Both sides are always evaluated, so the list state change is recorded.
        val effectInvalid = ((0xe000000 and dirty) == 67108864) or
            (((0x1c00000 and dirty) xor 0xc00000) > 8388608 && composerImpl.M(listState) || (dirty and 0xc00000) == 8388608)
        // The first test holds when bit 26 alone is set among bits 25 to 27, meaning M(pagerState)
        // returned true and changed set neither neighbouring bit. The second test tracks listState
        // the same way through bits 22 to 24.
        var effectSlot: Any? = composerImpl.g()
        if (effectInvalid || effectSlot === empty) {
            // A new effect is built with the current pager state, flag and list state, and is
            // handed to a1_2.d together with Unit.
            effectSlot = TabScrollEffect(pagerState, firstScroll, listState, null)
            composerImpl.G(effectSlot)
        }
        val effect = effectSlot as sf.p_2<*, *, *>
        composerImpl.V(false)
        androidx.compose.runtime.a1_2.d(composerImpl, unit, effect)
        val rowModifier = c6_2.l(androidx.compose.foundation.layout.b_2.e(r1.j.a_2.b, 1.0f), listState, composerImpl)
        val arrangement = b0.c_2.j(resolvedSpacing, true, b0.b_2(0, resolvedAlignment))
        val verticalAlignment = r1.d_2.a_2.k
        composerImpl.N(1035847692)
        // Bit 29 alone among bits 28 to 30 means l(onClickTabItem) returned true, so the a_2
        // wrapper is rebuilt around the new callback.
        val clickInvalid = (0x70000000 and dirty) == 536870912
        var clickSlot: Any? = composerImpl.g()
        if (clickInvalid || clickSlot === empty) {
            clickSlot = androidx.media3.ui.compose.state.a_2(1, onClickTabItem)
            composerImpl.G(clickSlot)
        }
        val onClick = clickSlot as sf.p_2<*, *, *>
        composerImpl.V(false)
        // The item content captures pagerState, the resolved shape and itemTitle.
        val itemContent = l1.e_2.c(1489022673, composerImpl, TabRowItemContent(pagerState, resolvedShape, itemTitle))
        // The packed values move change bits. Data bits 1 to 3 go to bits 4 to 6, and listState
        // bits 22 to 24 go to bits 7 to 9. Through shifted, paddingStart bits 16 to 18 go to bits
        // 7 to 9 and paddingEnd bits 19 to 21 go to bits 10 to 12 of the second value.
        val shifted = dirty shr 9
        e7.b0_2.a(
            rowModifier,
            data,
            listState,
            null,
            arrangement,
            verticalAlignment,
            null,
            false,
            false,
            null,
            onClick,
            paddingStart,
            paddingEnd,
            null,
            null,
            itemContent,
            composerImpl,
            ((dirty shl 3) and 0x70) or 0x180000 or ((dirty shr 15) and 0x380),
            (shifted and 0x380) or 0x180000 or (shifted and 0x1c00),
            51096,
        )
    }
    // Recompose with the same arguments when this scope is invalidated.
    val scope: y2_2? = composerImpl.X()
    // The restart passes the resolved shape, alignment and spacing with the original changed bits.
    if (scope != null) {
        scope.d = TabRowWithIndicatorRestart(
            data,
            itemTitle,
            resolvedShape,
            resolvedAlignment,
            resolvedSpacing,
            paddingStart,
            paddingEnd,
            listState,
            pagerState,
            onClickTabItem,
            changed,
        )
    }
}
