/*
 * Wraps the agent account endpoints. Like the other API objects, each call posts through post or
 * postForText and returns runCatching's Result, which fails on any thrown error.
 */
package com.video.api.apis

import com.video.bean.CommonList
import com.video.bean.ComplaintBean
import com.video.bean.ShareMoneyData
import com.video.bean.WithdrawGoldItem
import com.video.bean.WithdrawMethodsItem
import com.video.bean.WithdrawalBean

/** The user's agent (invite) account: its money, withdrawals and complaints. */
object ShareApi {
    suspend fun getAgentInfo(): Result<ShareMoneyData> = runCatching { post("/agent/info", ShareMoneyData::class.java) }

    /**
     * The withdrawal amount tiers offered to the agent account.
     */
    suspend fun getAgentWithdrawGoldAll(): Result<List<WithdrawGoldItem>> = runCatching {
        post("/agent/withdraw/gold-all", listOf(WithdrawGoldItem::class.java))
    }

    suspend fun getAgentWithdrawMethods(): Result<List<WithdrawMethodsItem>> = runCatching {
        post("/agent/withdraw/methods", listOf(WithdrawMethodsItem::class.java))
    }

    /** Asks to pay [amount] out of the agent account; refused when the account holds less. */
    suspend fun withdrawAgentApply(
        account: String, accountName: String, accountType: Int, amount: String, phone: String, remark: String,
    ): Result<String> = runCatching {
        // accountType is sent as withdrawalMethod, and amount is sent as a string, exactly as the
        // caller formatted it.
        postForText("/agent/withdraw/apply", "account" to account, "accountName" to accountName,
            "withdrawalMethod" to accountType, "amount" to amount, "phone" to phone, "remark" to remark)
    }

    suspend fun getWithdrawalPage(page: Int, pageSize: Int): Result<CommonList<WithdrawalBean>> = runCatching {
        // Same path as UserApi.withdrawList; the agent flag is the only difference and selects the
        // agent account's withdrawals.
        post("/withdraw/list", pageOf(WithdrawalBean::class.java), "page" to page, "pageSize" to pageSize, "agent" to true)
    }

    suspend fun complaintDetailList(page: Int, pageSize: Int, orderNo: String): Result<CommonList<ComplaintBean>> =
        runCatching {
            // orderNo picks the order whose complaints are listed, one page at a time.
            post("/complaint/list", pageOf(ComplaintBean::class.java), "page" to page, "pageSize" to pageSize,
                "orderNo" to orderNo)
        }
}
