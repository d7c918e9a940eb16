/*
 * Composes the page's top bar. A handler built with a1.t1_2(2, onClick) is cached in the composer
 * slot and rebuilt only when M(onClick) is true or the slot is empty. It is then passed with the
 * title "充值记录" to TitledTopBar.
 */
package recharge

import androidx.compose.runtime.p_2
import app.compose.layout.TitledTopBar
import androidx.compose.runtime.*

// Top bar of the recharge record page.
class RechargeRecordButtonContent(private val onClick: sf.a_2<Unit>) : sf.p_2<p_2, Int, Unit> {

    override fun invoke(composer: p_2, changed: Int) {
        // The low two bits equal to 2, with t() true, lead to v() instead of drawing.
        if ((changed and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            composer.N(966856843)
            val invalid = composer.M(onClick)
            var onBack = composer.g()
            if (invalid || onBack == p_2.a_2.a) {
                onBack = a1.t1_2(2, onClick)
                composer.G(onBack)
            }
            @Suppress("UNCHECKED_CAST")
            val back = onBack as sf.a_2<Unit>
            composer.F()
            TitledTopBar(null, null, "充值记录", null, null, false, 0f, false, false, false, back, composer, 384, 1019)
        }
    }
}
