package app.vip.dialog

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.R
import app.callbacks.DimenExt
import app.callbacks.Spacers
import app.compose.AIApi
import app.compose.Arrangement
import app.compose.ColumnKt
import app.compose.PaddingKt
import app.compose.layout.SimpleBgTabSwitcher
import app.compose.lambdas.ContextAction
import app.functional.Lambda0
import app.functional.Lambda3
import app.graphics.ContentScaleType
import app.hover.IconHelper
import app.node.UiNode
import app.res.PainterResources
import app.shapes.ButtonDefaults
import app.text.Labels
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.ModifierMaterializer
import kotlin.Unit
import androidx.compose.runtime.*

/**
 * Dialog column with top image, title, body and a fixed-label button. The button's action is built
 * from context and onConfirm.
 */
class VipDialogContent(
    val title: String,
    val body: String,
    val context: Context,
    val onConfirm: Lambda0<Unit>
) : Lambda3<AIApi, Composer, Int, Unit> {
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
            val materializedModifier = ModifierMaterializer.materialize(composer, columnModifier)
            val factory = UiNode.Companion.constructor
            // Column layout node: create or reuse it, then apply policy, locals, key hash and modifier
            if (composer.u() == null) {
                androidx.compose.runtime.x3_2.b()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.y(factory)
            } else {
                composer.C()
            }
            io.sentry.config.b_2.U(composer, measurePolicy, UiNode.Companion.setMeasurePolicy)
            io.sentry.config.b_2.U(composer, localMap, UiNode.Companion.setLocalMap)
            val setKeyHash = UiNode.Companion.setKeyHash
            // The key hash is written only on insert or when the stored value differs, so
            // unchanged recompositions skip the setter.
            if (composer.m() || composer.g() != compositeKeyHash) {
                androidx.media3.common.e_2.c(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            io.sentry.config.b_2.U(composer, materializedModifier, UiNode.Companion.setModifier)

            val imageModifier = androidx.compose.foundation.layout.b_2.s(
                androidx.compose.foundation.layout.b_2.p(
                    PaddingKt.j(modifier, 0.0f, ChannelScreen.imageTopPadding, 0.0f, 0.0f, 13),
                    80.0f
                )
            )
            IconHelper.image(
                PainterResources.painterResource(R.drawable.ic_open_vip_top, 6, composer),
                "image description",
                imageModifier,
                null,
                ContentScaleType.presetScale,
                0.0f,
                null,
                composer,
                Painter.`$stable` or 0x61b0,
                104
            )

            // The tiny gap separates the image from the title. The medium gap below separates the
            // body from the button.
            Spacers.space(composer, androidx.compose.foundation.layout.b_2.g(modifier, ChannelScreen.tinyPadding))

            // Title and body share size 14, line height 19, spacing 0.07 and weight 340. Only the
            // colour differs: textPrimary for the title, textSecondary for the body.
            val fontSize = DimenExt.intSp(14)
            val lineHeight = DimenExt.intSp(19)
            val textStyle = FontStyles.fontWeight340(
                ChannelScreen.defaultTheme.textPrimary,
                fontSize,
                DimenExt.doubleSp(0.07),
                null,
                3,
                lineHeight,
                241628
            )
            Labels.label(
                title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 0, 0, 65534
            )
            val fontSize2 = DimenExt.intSp(14)
            val lineHeight2 = DimenExt.intSp(19)
            val textStyle2 = FontStyles.fontWeight340(
                ChannelScreen.defaultTheme.textSecondary,
                fontSize2,
                DimenExt.doubleSp(0.07),
                null,
                3,
                lineHeight2,
                241628
            )
            Labels.label(
                body, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle2, composer, 0, 0, 65534
            )

            Spacers.space(composer, androidx.compose.foundation.layout.b_2.g(modifier, ChannelScreen.mediumPadding))

            val buttonShape = ButtonDefaults.roundShape
            // Button modifier chain: padding 31.0f, then 1.0f, then 38.0f. The layout modifiers
            // apply in this order, so reordering them changes the result.
            val buttonFinalModifier = androidx.compose.foundation.layout.b_2.g(
                androidx.compose.foundation.layout.b_2.e(
                    PaddingKt.h(modifier, 31.0f, 0.0f, 2),
                    1.0f
                ),
                38.0f
            )
            val buttonTextStyle = FontStyles.fontWeight500(
                ChannelScreen.defaultTheme.textPrimary,
                DimenExt.intSp(15),
                null,
                0L,
                262140
            )
            composer.N(175987197)
            val actionContext = context
            val contextChanged = composer.l(actionContext)
            val confirm = onConfirm
            // A non-short-circuit `or` is used, so composer.M(confirm) runs even when the context
            // changed. Both comparisons then advance their slots on every pass.
            val actionChanged = contextChanged or composer.M(confirm)
            var buttonAction = composer.g()
            // Remember the click action until the context or callback changes
            if (actionChanged || buttonAction == Composer.Companion.a) {
                buttonAction = ContextAction(actionContext, 8, confirm)
                composer.G(buttonAction)
            }
            val onClick = buttonAction as Lambda0<*>
            composer.F()
            // The label is the fixed string "开通会员" and comes from neither title nor body. Any
            // localisation of the label has to happen here.
            SimpleBgTabSwitcher(
                buttonFinalModifier,
                "开通会员",
                buttonShape,
                null,
                0L,
                true,
                0L,
                0L,
                buttonTextStyle,
                false,
                null,
                onClick,
                composer,
                196614,
                0,
                1752
            )
            
            // Bottom padding
            Spacers.space(composer, androidx.compose.foundation.layout.b_2.g(modifier, ChannelScreen.contentPadding))
            composer.L()
        }
        return Unit.INSTANCE
    }
}
