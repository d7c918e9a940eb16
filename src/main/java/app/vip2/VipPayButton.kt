/*
 * Renders a full-width, 38 dp tall pay button through SimpleBgTabSwitcher, labelled with a fixed
 * prefix and the plan's price. A click calls the caller's click with vipConfig. The click wrapper
 * is remembered and rebuilt when click or the vipConfig instance changes.
 */
package app.vip2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.DimenExt
import app.compose.layout.SimpleBgTabSwitcher
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.theme.cc
import com.video.bean.VipConfiguration

/**
 * VIP 支付按钮
 *
 * 可点击的支付按钮，显示价格并触发点击回调。
 *
 * @param vipConfig VIP 配置数据
 */
class VipPayButton(val vipConfig: VipConfiguration) : Function3<(VipConfiguration) -> Unit, Composer, Int, Unit> {

    /**
     * @param click 按钮点击回调（接收 VipConfiguration 参数）
     */
    override fun invoke(click: (VipConfiguration) -> Unit, composer: Composer, changed: Int) {
        var changed = changed
        // When the caller passed no flag for click, an instance comparison decides: 4 means
        // changed, 2 means unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changedInstance(click)) 4 else 2
        }
        // Skips only when the masked flags equal 18 (click unchanged plus bit 16) and the composer
        // is skipping; vipConfig is a field and is not covered by these flags.
        if ((changed and 19) != 18 || !composer.skipping) {
            val modifier = Modifier
                .padding(top = 15.dp)
                .padding(horizontal = 10.dp)
                .fillMaxWidth()
                .height(38.dp)
            // The label is a fixed prefix followed by the plan's price.
            val text = "\u7acb\u5373\u652f\u4ed8\u00a5" + vipConfig.price
            // Text colour comes from the default theme's content colour; size 15 is converted to
            // sp.
            val style = FontStyles.createFontStyle(
                ChannelScreen.getDefaultTheme().contentColor,
                DimenExt.toSp(15)
            )

            composer.startReplaceableGroup(224564991)
            // A changed click sets bit 4, so the masked value is 4; for example, changed = 4 gives
            // 4 and forces a new lambda. A different vipConfig instance does the same.
            val zChanged = ((changed and 14) == 4) or composer.changedInstance(vipConfig)
            var remembered: Any? = composer.rememberedValue()
            if (zChanged || remembered == Composer.Empty) {
                remembered = { click(vipConfig) }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val action = remembered as () -> Unit

            composer.endReplaceableGroup()
            cc(composer) { SimpleBgTabSwitcher(modifier, text, textStyle = style, onClick = action) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
