/*
 * Builds the membership-offer content of a dialog as a Lambda3 over a column scope, a composer and
 * change flags. Unless the change-flag check takes the skip branch, it sets up a column node. It
 * then emits, in order, a top image, a small spacer, the title and body text, a spacer, a
 * CircleShape gradient button with a fixed label, and a bottom spacer. The button's click object
 * captures context and onConfirm and is kept across calls until either of them changes.
 */
package app.vip.dialog

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.R
import app.callbacks.DimenExt
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.nav.openMemberCenter
import app.theme.cc
import androidx.compose.foundation.layout.ColumnScope as AIApi
import androidx.compose.foundation.layout.Arrangement
import b0.c
import app.compose.ColumnKt
import app.compose.layout.SimpleBgTabSwitcher
import app.functional.Lambda0
import app.functional.Lambda3
import app.theme.ChannelScreen
import app.theme.FontStyles
import androidx.compose.ui.Alignment
import r1.n
import androidx.compose.ui.Modifier
import kotlin.Unit
import androidx.compose.runtime.*

class VipDialogContent(
    val title: String,
    val body: String,
    val context: Context,
    val onConfirm: Lambda0<Unit>
) : Lambda3<AIApi, Composer, Int, Unit> {
    // The mask 0x11 tests bits 0 and 4. For example, changed = 0x10 gives 16 and can reach the
    // skip branch, while 0x11 gives 17 and always runs the else branch.
    override fun invoke(scope: AIApi, composer: Composer, changed: Int): Unit {
        // Nothing changed and the composer can skip this group
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            val modifier = Modifier
            val columnModifier = androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)
            val horizontalAlignment = Alignment.n
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.c, horizontalAlignment, composer, 48)
            val compositeKeyHash = composer.x().hashCode()
            val localMap = composer.A()
            val materializedModifier = r1.i_2.c(composer, columnModifier)
            val factory = j2.e_2.a_2.b_4
            // Column layout node: create or reuse it, then apply policy, locals, key hash and modifier
            if (composer.u() == null) {
                // When u() returns null, x3_2.b() is called and a NullPointerException is thrown,
                // so none of the column content below is emitted.
                androidx.compose.runtime.x3_2.b()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.y(factory)
            } else {
                composer.C()
            }
            // The measure policy, local map and materialized modifier each go through the same U
            // call with their own a_2 entry. The key hash is handled apart, and its call is
            // skipped when m() is false and g() already equals compositeKeyHash.
            io.sentry.config.b_2.U(composer, measurePolicy, j2.e_2.a_2.f_4)
            io.sentry.config.b_2.U(composer, localMap, j2.e_2.a_2.e_4)
            val setKeyHash = j2.e_2.a_2.g
            if (composer.m() || composer.g() != compositeKeyHash) {
                androidx.media3.common.e_2.c(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            io.sentry.config.b_2.U(composer, materializedModifier, j2.e_2.a_2.d_4)

            val imageModifier = androidx.compose.foundation.layout.b_2.s(
                androidx.compose.foundation.layout.b_2.p(
                    modifier.padding(top = ChannelScreen.largePadding.dp),
                    80.0f
                )
            )
            cc(composer) {
                Image(painterResource(R.drawable.ic_open_vip_top), "image description", imageModifier, contentScale = ContentScale.FillWidth)
            }

            cc(composer) { Spacer(androidx.compose.foundation.layout.b_2.g(modifier, ChannelScreen.tinyPadding)) }

            // The title and body styles share 14sp size, 19sp line height and the 0.07 argument,
            // and differ only in colour: textPrimary for the title and textSecondary for the body.
            // A size change has to be made in both.
            val fontSize = DimenExt.intSp(14)
            val lineHeight = DimenExt.intSp(19)
            val textStyle = FontStyles.fontWeight340(
                ChannelScreen.defaultTheme.textPrimary,
                fontSize,
                DimenExt.doubleSp(0.07),
                null,
                TextAlign.Center,
                lineHeight
            )
            cc(composer) { Text(title, style = textStyle) }
            val fontSize2 = DimenExt.intSp(14)
            val lineHeight2 = DimenExt.intSp(19)
            val textStyle2 = FontStyles.fontWeight340(
                ChannelScreen.defaultTheme.textSecondary,
                fontSize2,
                DimenExt.doubleSp(0.07),
                null,
                TextAlign.Center,
                lineHeight2
            )
            cc(composer) { Text(body, style = textStyle2) }

            cc(composer) { Spacer(androidx.compose.foundation.layout.b_2.g(modifier, ChannelScreen.mediumPadding)) }

            val buttonShape = CircleShape
            val buttonFinalModifier = androidx.compose.foundation.layout.b_2.g(
                androidx.compose.foundation.layout.b_2.e(
                    modifier.padding(horizontal = 31.dp),
                    1.0f
                ),
                38.0f
            )
            val buttonTextStyle = FontStyles.fontWeight500(
                ChannelScreen.defaultTheme.textPrimary,
                DimenExt.intSp(15)
            )
            composer.N(175987197)
            val actionContext = context
            val contextChanged = composer.l(actionContext)
            val confirm = onConfirm
            // Kotlin's Boolean or does not short-circuit, so composer.M(confirm) runs even when
            // contextChanged is already true. Using || here would skip that call whenever the
            // context changed.
            val actionChanged = contextChanged or composer.M(confirm)
            var buttonAction = composer.g()
            // Remember the click action until the context or callback changes
            if (actionChanged || buttonAction == Composer.Companion.a) {
                // The object holds actionContext and confirm as they were when it was built, which
                // is why it must be rebuilt when either changes. A click calls openMemberCenter
                // first and confirm only after it returns, so an exception there skips confirm.
                buttonAction = object : Lambda0<Unit> {
                    override fun invoke() {
                        openMemberCenter(actionContext)
                        confirm.invoke()
                    }
                }
                composer.G(buttonAction)
            }
            // Lambda0 extends Function0, so the later cast to () -> Unit succeeds at runtime. Its
            // Unit result type goes unchecked because of erasure.
            val onClick = buttonAction as Lambda0<*>
            composer.F()
            cc(composer) {
                SimpleBgTabSwitcher(buttonFinalModifier, "开通会员", buttonShape, gradient = true, textStyle = buttonTextStyle, onClick = onClick as () -> Unit)
            }
            
            // Bottom padding
            cc(composer) { Spacer(androidx.compose.foundation.layout.b_2.g(modifier, ChannelScreen.contentPadding)) }
            composer.L()
        }
        return Unit
    }
}
