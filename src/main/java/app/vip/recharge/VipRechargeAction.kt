package app.vip.recharge

import androidx.compose.runtime.MutableState

/** Selects the VIP plan at [index]: the plan list keeps the selection as a position. */
class VipRechargeAction(private val index: Int, private val selected: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        selected.value = index
    }
}
