package app.homepage

import app.ui.b6_2
import action.ItemClickAction
import android.content.Context
import androidx.compose.foundation.lazy.layout.u1_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.x3_2
import com.video.bean.VideoTag
import com.video.business.discovery.norveVo.beans.ComicItem
import comic.ComicItemView
import common.cardShape
import app.compose3.clickableWithRipple as clickableItem
import common.tagShape
import image.NetworkImage
import app.theme.appTheme
import theme.copyStyle
import videotag.OpenTagAction
import androidx.compose.runtime.*
import r1.*
import b0.*
import h2.*

/** Item content shared by several lazy lists; [kind] selects which item layout is rendered. */
class CategoryItemContent(private val kind: Int, private val context: Context, private val items: List<*>) :
    Function4<Any, Int, p_2, Int, Unit> {

    /**
     * The casts of items[index] throw ClassCastException when kind does not match the element
     * type, and an index out of range throws IndexOutOfBoundsException.
     */
    override fun invoke(scope: Any, index: Int, composer: p_2, changed: Int) {
        when (kind) {
            0 -> {
                // Each argument gets two bits in dirty. Scope uses 2 or 4 and index uses 16 or 32.
                // The caller's bits are kept when its changed already carries them.
                var dirty = if ((changed and 6) == 0) (if (composer.M(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.i(index)) 32 else 16
                }
                // 146 = 0x92 = 2 + 16 + 128, with bit 1 clear. Rendering is skipped only for that
                // exact pattern, in which M(scope) and i(index) both gave the lower value.
                if (composer.E(dirty and 1, (dirty and 0x93) != 146)) {
                    val tag = items[index] as VideoTag
                    composer.N(-53134581)
                    val base = r1.j.a_2.b
                    // The card is built from sizes 67 and 95, the card shape, then the theme card
                    // background, then the click handler.
                    val cardModifier = u1_2.n(
                        androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.p(base, 67f), 95f),
                        cardShape
                    )
                    val backgroundModifier = v.q_2.c(appTheme().cardBackground, cardModifier)
                    composer.N(-1248632532)
                    // The click action is rebuilt only when context or tag differs from the last
                    // pass, or when the stored value is p_2.a_2.a. Otherwise the same instance is
                    // reused.
                    val invalid = composer.l(context) or composer.l(tag)
                    var remembered = composer.g()
                    if (invalid || remembered === p_2.a_2.a) {
                        // Tag cards pass 0 as the action's second argument, and the comic branch
                        // passes 9.
                        remembered = TagItemAction(context, 0, tag)
                        composer.G(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.F()
                    val clickModifier = clickableItem(backgroundModifier, false, onClick, composer, 0, 3)

                    // Column node holding the cover image and the label box
                    val horizontalAlignment = r1.d_2.a_2.n
                    // The argument 54 is passed unchanged to the policy builder for the column.
                    val columnPolicy = b0.w_2.a(b0.c_2.e, horizontalAlignment, composer, 54)
                    val columnHash = composer.x().hashCode()
                    val columnLocals = composer.A()
                    val columnModifier = r1.i_2.c(composer, clickModifier)
                    val constructor = j2.e_2.a_2.b_4
                    if (composer.u() == null) {
                        x3_2.b()
                    }
                    composer.s()
                    if (composer.m()) {
                        composer.y(constructor)
                    } else {
                        composer.C()
                    }
                    val setMeasurePolicy = j2.e_2.a_2.f_4
                    io.sentry.config.b_2.U(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = j2.e_2.a_2.e_4
                    io.sentry.config.b_2.U(composer, columnLocals, setLocals)
                    val setHash = j2.e_2.a_2.g
                    // The hash is written on the first pass (m()) or when it differs from the
                    // stored one. An unchanged hash is not rewritten.
                    if (composer.m() || composer.g() != columnHash) {
                        androidx.media3.common.e_2.c(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = j2.e_2.a_2.d_4
                    io.sentry.config.b_2.U(composer, columnModifier, setModifier)
                    // The cover gets size 54 and shape i0.g_2.a, leaving the lower part of the
                    // card for the label box.
                    NetworkImage(
                        u1_2.n(u1_2.o(androidx.compose.foundation.layout.b_2.l(base, 54f)), i0.g_2.a), tag.cover,
                        h2.k_2.a_2.g, 0, 0, null, 0, false, false, false, null, composer, 384, 0, 8184
                    )

                    // Box node centering the tag name
                    val labelModifier = androidx.compose.foundation.layout.b_2.g(b0.z1_2.j(base, 0.0f, 4f, 0.0f, 0.0f, 13), 15f)
                    val boxPolicy = b0.l_2.d(r1.d_2.a_2.e, false)
                    val boxHash = composer.x().hashCode()
                    val boxLocals = composer.A()
                    val boxModifier = r1.i_2.c(composer, labelModifier)
                    if (composer.u() == null) {
                        x3_2.b()
                    }
                    composer.s()
                    if (composer.m()) {
                        composer.y(constructor)
                    } else {
                        composer.C()
                    }
                    io.sentry.config.b_2.U(composer, boxPolicy, setMeasurePolicy)
                    io.sentry.config.b_2.U(composer, boxLocals, setLocals)
                    if (composer.m() || composer.g() != boxHash) {
                        androidx.media3.common.e_2.c(boxHash, composer, boxHash, setHash)
                    }
                    io.sentry.config.b_2.U(composer, boxModifier, setModifier)
                    // The label text is the theme text style with size x(11), which is smaller
                    // than the 13 used for chips.
                    val textStyle = copyStyle(appTheme().textStyle, a5.b_2.x(11), 0L, null, 0, 0L, 262140)
                    unnamed.m_2.b(tag.name, null, 0L, 0L, null, textStyle, composer, 0, 254)
                    // The two L() calls match the two s() calls that opened the column and then
                    // the box. The box closes first.
                    composer.L()
                    composer.L()
                    // This F() pairs with N(-53134581). Every N in this branch has exactly one F.
                    composer.F()
                } else {
                    composer.v()
                }
            }
            1 -> {
                // The comic branch checks only the index bits, 16 or 32. The scope argument is
                // never compared here.
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.i(index)) 32 else 16) else changed
                // 144 = 128 + 16, with bit 1 clear. The skip also requires t() to be true.
                if ((dirty and 0x91) == 144 && composer.t()) {
                    composer.v()
                } else {
                    val comic = items[index] as ComicItem
                    composer.N(883633288)
                    // The comic is compared with M, while the tag branches compare the tag with l.
                    val invalid = composer.l(context) or composer.M(comic)
                    var remembered = composer.g()
                    if (invalid || remembered === p_2.a_2.a) {
                        remembered = ItemClickAction(context, 9, comic)
                        composer.G(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.F()
                    ComicItemView(comic, onClick, composer, 0)
                }
            }
            else -> {
                var dirty = if ((changed and 6) == 0) (if (composer.M(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.i(index)) 32 else 16
                }
                if (composer.E(dirty and 1, (dirty and 0x93) != 146)) {
                    val tag = items[index] as VideoTag
                    composer.N(160197538)
                    // The chip uses fraction 1.0 and size 26, wrapped in o and tag shape before
                    // the background is applied.
                    val chipModifier = u1_2.o(
                        u1_2.n(
                            u1_2.o(
                                androidx.compose.foundation.layout.b_2.g(
                                    androidx.compose.foundation.layout.b_2.e(r1.j.a_2.b, 1.0f), 26f
                                )
                            ),
                            tagShape
                        )
                    )
                    val backgroundModifier = v.q_2.c(appTheme().cardBackground, chipModifier)
                    composer.N(-1518839336)
                    val invalid = composer.l(context) or composer.l(tag)
                    var remembered = composer.g()
                    if (invalid || remembered === p_2.a_2.a) {
                        remembered = OpenTagAction(context, tag)
                        composer.G(remembered)
                    }
                    val onClicker = remembered as Function0<*>
                    composer.F()
                    val clickModifier = clickableItem(backgroundModifier, false, onClicker, composer, 0, 3)

                    // Box node centering the tag name
                    val boxPolicy = b0.l_2.d(r1.d_2.a_2.e, false)
                    val boxHash = composer.x().hashCode()
                    val boxLocals = composer.A()
                    val boxModifier = r1.i_2.c(composer, clickModifier)
                    val constructor = j2.e_2.a_2.b_4
                    if (composer.u() == null) {
                        x3_2.b()
                    }
                    composer.s()
                    if (composer.m()) {
                        composer.y(constructor)
                    } else {
                        composer.C()
                    }
                    io.sentry.config.b_2.U(composer, boxPolicy, j2.e_2.a_2.f_4)
                    io.sentry.config.b_2.U(composer, boxLocals, j2.e_2.a_2.e_4)
                    val setHash = j2.e_2.a_2.g
                    if (composer.m() || composer.g() != boxHash) {
                        androidx.media3.common.e_2.c(boxHash, composer, boxHash, setHash)
                    }
                    io.sentry.config.b_2.U(composer, boxModifier, j2.e_2.a_2.d_4)
                    val name = tag.name
                    val textStyle = copyStyle(appTheme().textStyle, a5.b_2.x(13), 0L, null, 0, 0L, 262140)
                    // The label is passed 1 as a line-count argument and f3.h_2(3) as a style
                    // argument. Long tag names stay on a single line.
                    b6_2.b(
                        name, null, 0L, 0L, null, 0L, f3.h_2(3), 0L, 0, false, 1, 0, textStyle,
                        composer, 0, 24576, 113662
                    )
                    // There is one L() for the single box that s() opened, then F() for
                    // N(160197538).
                    composer.L()
                    composer.F()
                } else {
                    composer.v()
                }
            }
        }
    }
}
