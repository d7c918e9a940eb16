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

    /**
     * Asks to pay [amount] out of the game account to the account of method [methodCode] (a bank's
     * name and branch with a bank card); refused when it holds less than the amount and its 1% fee.
     */
    suspend fun withdrawGameApply(
        account: String, accountName: String, amount: Int, methodCode: String, bankName: String, bankBranch: String,
    ): Result<String> = runCatching {
        postForText("/game/withdraw/apply", "account" to account, "accountName" to accountName,
            "amount" to amount, "withdrawalMethod" to methodCode, "bankName" to bankName, "bankBranch" to bankBranch)
    }
}
