/*
 * Builds the recharge history screen and its item card. renderPage places
 * RechargeRecordButtonContent as the top bar and PageBodyContent as the content of a Scaffold.
 * renderHistoryItem draws one ReChargeHistory as a card with three rows: order number with two
 * copy actions, title with price, and time with a status whose color is picked from the default
 * theme. Both functions open a group with q and compose or skip depending on change bits. Each
 * then registers a lambda through X() so the composer can rerun it with the same arguments.
 */
package recharge

import android.content.Context
import androidx.compose.runtime.p_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.compose3.AppShapes
import app.compose.layout.IconImage
import app.compose.layout.Scaffold
import app.compose.layout.clickableModifier
import app.postdetail.ActionWrapper
import app.postdetail.UiActionRunner
import app.compose.j2_2
import app.compose.n2_2
import app.compose.w_2
import app.compose.z1_2
import com.video.bean.ReChargeHistory
import ee4b9.e2b006e3.e3dd60.R
import u2.k0_2
import unnamed.MediaHelper
import app.hover.q_2
import app.text.m0_2
import androidx.compose.runtime.*
import r1.*
import b0.*

// Scaffold
fun renderPage(pageWrapper: RechargeHistorySource, back: sf.a_2<Unit>, composer: p_2, flags: Int) {
    val comp = composer.q(-1401067633)
    // pageWrapper adds 4 or 2 from l(pageWrapper), and back adds 32 or 16 from l(back), or-ed with
    // flags. Example: flags 0 and both l calls false give 0x12, so t() decides between skipping
    // and composing.
    val bits = (if (comp.l(pageWrapper)) 4 else 2) or flags or (if (comp.l(back)) 32 else 16)
    if ((bits and 0x13) != 0x12 || !comp.t()) {

        // The top bar and the body are each wrapped by l1.e_2.c under a fixed integer key.
        val topBar = l1.e_2.c(-547339038, comp, RechargeRecordButtonContent(back))
        val content = l1.e_2.c(-39481159, comp, PageBodyContent(pageWrapper))

        Scaffold(
                null,
                topBar,
                null,
                null,
                null,
                0,
                null,
                content,
                comp,
                12582960,
                125
        )
    } else {
        comp.v()
    }
    val o = comp.X()
    // The rerun captures pageWrapper and back and sets the lowest bit of flags.
    o?.d = { c: p_2, _: Int -> renderPage(pageWrapper, back, c, flags or 1) }
}

/**
 * The copy handlers below depend on both the Context from the composition local and history, so a
 * change to either rebuilds them.
 */
fun renderHistoryItem(history: ReChargeHistory, composer: p_2, flags: Int) {

    val comp = composer.q(-1741130415)
    // With a single parameter, bits holds only 4 or 2 from M(history) plus flags, and the skip
    // test checks the low two bits.
    val bits = flags or (if (comp.M(history)) 4 else 2)
    if ((bits and 3) != 2 || !comp.t()) {
        // The Context is passed to both copy handlers, ActionWrapper and UiActionRunner.
        val ctx = comp.w(AndroidCompositionLocals_androidKt.b_4) as Context

        val base = r1.j.a_2.b
        // 10f is used for three of the four outer margin arguments and for the inner padding; the
        // fourth margin argument is 0f.
        val spacing = 10f
        // Card: outer margins, full width, themed background, inner padding.
        val outerBox = z1_2.f(
            q_2.b(
                androidx.compose.foundation.layout.b_2.e(z1_2.j(base, spacing, spacing, spacing, 0f, 8), 1f),
                ChannelScreen.getDefaultTheme().cardBackground,
                AppShapes.card
            ),
            spacing
        )

        // The card and each row follow the same call sequence: policy, key hash from T, locals
        // from Q, modifier, s(), y or C, then the three U setters.
        val box = w_2.a(b0.c_2.c, r1.d_2.a_2.m, comp, 0)
        val k1 = java.lang.Long.hashCode(comp.T)
        val p2 = comp.Q()
        val p = r1.i_2.c(comp, outerBox)

        val f = j2.e_2.a_2.b_4

        comp.s()
        if (comp.S) comp.y(f) else comp.C()
        val setPolicy = j2.e_2.a_2.f_4
        io.sentry.config.b_2.U(comp, box, setPolicy)
        val setLocals = j2.e_2.a_2.e_4
        io.sentry.config.b_2.U(comp, p2, setLocals)

        val p3 = j2.e_2.a_2.g
        // The key hash is rewritten only when S is set or the stored value differs from k1, so
        // passes with the same T skip the write.
        if (comp.S || comp.g() != k1) {
            MediaHelper.updateCompositeKeyHash(k1, comp, k1, p3)
        }

        val setModifier = j2.e_2.a_2.d_4
        io.sentry.config.b_2.U(comp, p, setModifier)

        // Order number row with the copy actions.
        val fullWidth = androidx.compose.foundation.layout.b_2.e(base, 1f)
        val row = r1.d_2.a_2.k
        val arr = b0.c_2.a

        val orderRow = j2_2.a(arr, row, comp, 48)
        val k3 = java.lang.Long.hashCode(comp.T)
        val p32 = comp.Q()
        val orderRowModifier = r1.i_2.c(comp, fullWidth)

        comp.s()
        if (comp.S) comp.y(f) else comp.C()

        io.sentry.config.b_2.U(comp, orderRow, setPolicy)
        io.sentry.config.b_2.U(comp, p32, setLocals)

        if (comp.S || comp.g() != k3) {
            MediaHelper.updateCompositeKeyHash(k3, comp, k3, p3)
        }

        io.sentry.config.b_2.U(comp, orderRowModifier, setModifier)

        val scope = n2_2.a

        val orderNoModifier = scope.a(base)
        m0_2.a(
            "订单编号：${history.orderNo}",
            orderNoModifier,
            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            FontStyles.bodyStyle(ChannelScreen.getDefaultTheme().secondaryText, a5.b_2.x(12), 0L, null, 0, 0L, 262140),
            comp,
            0,
            0,
            65532
        )

        val m1 = androidx.compose.foundation.layout.b_2.l(base, 13f)

        comp.N(373069012)
        val contextChanged = comp.l(ctx)
        // bits and 0xe keeps the history bits, and only the value 4 from M(history) counts.
        // Example: flags 0 and M true give bits 4, so historyBits is 4 and the handler is rebuilt.
        val historyBits = bits and 0xe
        val invalid = contextChanged or (historyBits == 4)
        var copyIconClick = comp.g()
        val empty = p_2.a_2.a
        // Once stored with G, the handler is reused on later passes until l(ctx) is true or
        // historyBits is 4; the empty marker forces creation on the first pass.
        if (invalid || copyIconClick == empty) {
            // The icon gets ActionWrapper and the text label gets UiActionRunner; both receive
            // ctx, 1 and history.
            copyIconClick = ActionWrapper(ctx, 1, history)
            comp.G(copyIconClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onCopyIcon = copyIconClick as sf.a_2<Unit>
        comp.V(false)

        IconImage(
            clickableModifier(m1, false, onCopyIcon, comp, 6, 3),
            R.drawable.ic_copy_in_card,
            null,
            null,
            null,
            comp,
            48,
            124
        )

        comp.N(373076724)
        // Repeats the icon's check: this handler is rebuilt when l(ctx) is true or historyBits is
        // 4.
        val invalidText = comp.l(ctx) or (historyBits == 4)
        var copyTextClick = comp.g()
        if (invalidText || copyTextClick == empty) {
            copyTextClick = UiActionRunner(ctx, 1, history)
            comp.G(copyTextClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onCopyText = copyTextClick as sf.a_2<Unit>
        comp.V(false)

        m0_2.a(
            "复制单号",
            clickableModifier(base, false, onCopyText, comp, 6, 3),
            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            FontStyles.bodyStyle(ChannelScreen.getDefaultTheme().secondaryText, a5.b_2.x(12), 0L, null, 0, 0L, 262140),
            comp,
            6,
            0,
            65532
        )

        comp.V(true)

        // Title and amount row.
        val userData = z1_2.j(androidx.compose.foundation.layout.b_2.e(base, 1f), 0f, spacing, 0f, 0f, 13)

        val titleRow = j2_2.a(arr, row, comp, 48)
        val titleKey = java.lang.Long.hashCode(comp.T)
        val titleLocals = comp.Q()
        val titleRowModifier = r1.i_2.c(comp, userData)

        comp.s()
        if (comp.S) comp.y(f) else comp.C()

        io.sentry.config.b_2.U(comp, titleRow, setPolicy)
        io.sentry.config.b_2.U(comp, titleLocals, setLocals)

        if (comp.S || comp.g() != titleKey) {
            MediaHelper.updateCompositeKeyHash(titleKey, comp, titleKey, p3)
        }

        io.sentry.config.b_2.U(comp, titleRowModifier, setModifier)

        val titleModifier = scope.a(base)
        val titleStyle = FontStyles.titleStyle(ChannelScreen.getDefaultTheme().primaryText, a5.b_2.x(16), 0L, 0, 0L, 262140)
        m0_2.a(
            history.title,
            titleModifier,
            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle,
            comp,
            0,
            0,
            65532
        )

        // The price is shown with a yen prefix and only string interpolation of history.price,
        // with no rounding.
        m0_2.a(
            "¥ ${history.price}",
            base,
            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            FontStyles.titleStyle(ChannelScreen.getDefaultTheme().primaryText, a5.b_2.x(16), 0L, 0, 0L, 262140),
            comp,
            48,
            0,
            65532
        )

        comp.V(true)

        // Time and status row.
        val statusRowModifier = androidx.compose.foundation.layout.b_2.e(z1_2.j(base, 0f, 4f, 0f, 0f, 13), 1f)

        val info = j2_2.a(arr, row, comp, 48)
        val target = java.lang.Long.hashCode(comp.T)
        val statusLocals = comp.Q()
        val statusModifier = r1.i_2.c(comp, statusRowModifier)

        comp.s()
        if (comp.S) comp.y(f) else comp.C()

        io.sentry.config.b_2.U(comp, info, setPolicy)
        io.sentry.config.b_2.U(comp, statusLocals, setLocals)

        if (comp.S || comp.g() != target) {
            MediaHelper.updateCompositeKeyHash(target, comp, target, p3)
        }

        io.sentry.config.b_2.U(comp, statusModifier, setModifier)

        val timeModifier = scope.a(base)
        val timeStyle = FontStyles.bodyStyle(ChannelScreen.getDefaultTheme().secondaryText, a5.b_2.x(12), 0L, null, 0, 0L, 262140)
        m0_2.a(
            history.time,
            timeModifier,
            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            timeStyle,
            comp,
            0,
            0,
            65532
        )

        // Status 1 uses accent, 3 uses warning, and 2 or any other value uses hint. Example:
        // status 0 falls to else and gets hint.
        val status =
            when (history.status) {
                1 -> ChannelScreen.getDefaultTheme().accent
                2 -> ChannelScreen.getDefaultTheme().hint
                3 -> ChannelScreen.getDefaultTheme().warning
                else -> ChannelScreen.getDefaultTheme().hint
            }

        // Unlike the other texts, the status style is built directly with k0_2 from the chosen
        // color and a5.b_2.x(12).
        val statusStyle = k0_2(
            status, a5.b_2.x(12), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0,
            0, 0L, null, null, null, 16777212
        )

        // The status text passes a null modifier and 65534 as the last argument, while the other
        // texts pass a modifier and 65532.
        m0_2.a(
            history.statusText,
            null,
            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            statusStyle,
            comp,
            0,
            0,
            65534
        )

        comp.V(true)
        comp.V(true)
    } else {
        comp.v()
    }
    val composable = comp.X()
    // The rerun captures the same history and sets the lowest bit of flags.
    composable?.d = { c: p_2, _: Int ->
        renderHistoryItem(
            history,
            c,
            flags or 1
        )
    }
}
