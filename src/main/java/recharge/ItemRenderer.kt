/*
 * Renders one item per call for two kinds of rows. Kind 0 draws a ReChargeHistory through
 * renderHistoryItem, and any other kind draws a ProfileQueryRecord through recordItem. Both
 * branches add change bits for the item and the index when the caller left them unset. They then
 * either compose the row inside an N/F pair or call v().
 */
package recharge

import androidx.compose.runtime.p_2
import app.compose.lambdas.recordItem
import com.video.bean.ProfileQueryRecord
import com.video.bean.ReChargeHistory
import app.ui4.q_2
import androidx.compose.runtime.*

class ItemRenderer(
        private val list: List<*>,
        private val extra: List<*>,
        private val kind: Int
) : sf.r_2<Any?, Any?, Any?, Any?, Any?> {

    override fun f(itemWrapper: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val item = itemWrapper as q_2
                val idx = (index as Number).toInt()
                val comp = composer as p_2
                val mask = (changed as Number).toInt()

                var m = mask
                // Bits 0x6 describe the item: if they are unset, 0x4 is added when M(item) returns
                // true, and 0x2 otherwise.
                if ((mask and 0x6) == 0) {
                    m = mask or if (comp.M(item)) 0x4 else 0x2
                }
                // Bits 0x30 do the same for the index, adding 0x20 or 0x10 depending on i(idx).
                if ((mask and 0x30) == 0)
                    m = m or if (comp.i(idx)) 0x20 else 0x10

                // With m = 0x92 the second argument is false, because m and 0x93 equals 0x92; with
                // m = 0x94 (item bit 0x4) it is true.
                if (comp.E(m and 0x1, (m and 0x93) != 0x92)) {
                    val history = list[idx] as ReChargeHistory
                    comp.N(994802895)
                    // Both list[idx] and extra[idx] are cast to ReChargeHistory, so any other type
                    // at either index throws; only the extra entry is drawn.
                    val extraHistory = extra[idx] as ReChargeHistory
                    renderHistoryItem(extraHistory, comp, 0)
                    comp.F()
                } else {
                    comp.v()
                }
                return Unit
            }
            else -> {
                val item = itemWrapper as q_2
                val idx = (index as Number).toInt()
                val comp = composer as p_2
                val mask = (changed as Number).toInt()

                var m = mask
                if ((mask and 0x6) == 0) {
                    m = mask or if (comp.M(item)) 0x4 else 0x2
                }
                if ((mask and 0x30) == 0)
                    m = m or if (comp.i(idx)) 0x20 else 0x10

                if (comp.E(m and 0x1, (m and 0x93) != 0x92)) {
                    val record = list[idx] as ProfileQueryRecord
                    comp.N(-1594252131)
                    // Position flags come from extra.size: with 3 entries, idx 0 is first, idx 2
                    // is last and idx 1 is second to last.
                    recordItem(
                            extra,
                            record,
                            idx == 0,
                            idx == extra.size - 1,
                            idx == extra.size - 2,
                            comp,
                            0
                    )
                    comp.F()
                } else {
                    comp.v()
                }
                return Unit
            }
        }
    }
}
