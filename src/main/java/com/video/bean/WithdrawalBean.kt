package com.video.bean

import com.squareup.moshi.JsonClass

/**
 * This is a plain class rather than a data class, so equals and hashCode compare identity, not
 * field values.
 */
@JsonClass(generateAdapter = true)
class WithdrawalBean(
    val id: Long = 0, // ID
    val orderNumber: String = "", // 订单号
    val userId: Long = 0,
    val withdrawalMethod: Long = 0, // 提现方式
    val account: String = "", // 提现账号
    val accountName: String = "", // 提现名称
    val amount: Long = 0, // 提现金额
    val approveReason: String = "", // 审核原因
    val serviceCharge: Double = 0.0, // 手续费
    val arrivalAmount: Long = 0,
    val complaintAmount: Long = 0,
    val feeFix: Long = 0, // 手续费
    val approveStatus: Int = 0, // 审核
    val createTime: String = "",
    val createBy: String = "", // 创建者
    val updateTime: String = "", // 最后一次更新时间
    val statusCn: String = "",
    val title: String = "",
){
    // renderWithdrawalItem's (app/withdraw/WithdrawalItem.kt) names for the status, the account paid to, the sum paid and the order.
    val status get() = approveStatus
    @get:JvmName("displayStatusText") val displayStatus get() = getDisplayStatus()
    val description get() = account
    val actualAmount get() = arrivalAmount
    val orderNo get() = orderNumber

    // Statuses 3 and 4 show the rejection reason when one is given.
    fun getDisplayStatus(): String {
        // For example, status 3 with approveReason "abc" gives "驳回原因：abc". An empty reason, or any
        // other status, returns statusCn unchanged.
        return when (approveStatus) {
            0, 1, 2 -> statusCn
            3, 4 -> {
                if (approveReason.isNotEmpty()) {
                    "驳回原因：$approveReason"
                } else {
                    statusCn
                }
            }
            else -> statusCn
        }
    }
}
