/*
 * Lists the six purchase kinds a pay dialog can start, each carrying the ids its request needs.
 */
package app.pay

sealed class PayAction {
    data class Charge(val goldId: Int) : PayAction()
    data class Vip(val vipConfigId: Int) : PayAction()
    data class Upgrade(val vipConfigId: Int, val upgradeVipDiffPrice: Int) : PayAction()
    data class GameCharge(val goldId: Int) : PayAction()
    data class AiGoldCharge(val goldId: Int) : PayAction()
    data class AiVipCharge(val goldId: Int) : PayAction()
}
