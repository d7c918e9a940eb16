/*
 * Requests the withdrawable tiers and, on success, stores each tier's amount as a string in
 * goldAllFlow; a failure's exception goes to a_2.f with that flow.
 */
package withdraw

import app.api.continuation.SollaRelApi
import app.crypto.LoadState

// 拉取可提现金额档位（Result 封装）
suspend fun GoldAllFetch(vm: GameWithdrawVm) {
    val api = SollaRelApi.getGameWithdrawGoldAll()
    api.onSuccess { vm.goldAllFlow.value = LoadState.Success(it.map { tier -> tier.amount.toString() }) }
    val err = api.exceptionOrNull()
    if (err != null) {
        androidx.media3.extractor.a_2.f(err, vm.goldAllFlow, null)
    }
}
