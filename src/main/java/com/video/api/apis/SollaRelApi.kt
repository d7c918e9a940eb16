package com.video.api.apis

import com.video.bean.WithdrawGoldItem
import com.video.bean.WithdrawMethodsItem

/** Withdrawals from the game account. */
object SollaRelApi {
    suspend fun getGameWithdrawGoldAll(): Result<List<WithdrawGoldItem>> = runCatching {
        post("/game/withdraw/gold-all", listOf(WithdrawGoldItem::class.java))
    }

    suspend fun getGoldWithdrawMethods(): Result<List<WithdrawMethodsItem>> = runCatching {
        post("/game/withdraw/methods", listOf(WithdrawMethodsItem::class.java))
    }

    /** Asks to pay [amount] out of the game account; refused when it holds less. */
    suspend fun withdrawGameApply(
        account: String, accountName: String, withdrawalMethod: Int, methodCode: String, remark: String, amount: String,
    ): Result<String> = runCatching {
        postForText("/game/withdraw/apply", "account" to account, "accountName" to accountName,
            "withdrawalMethod" to withdrawalMethod, "methodCode" to methodCode, "remark" to remark, "amount" to amount)
    }
}
