/*
 * Requests the withdraw methods and stores the list unchanged in withdrawMethodsFlow on success; a
 * failure's exception goes to a_2.f with that flow.
 */
package withdraw

import app.api.continuation.SollaRelApi
import app.crypto.LoadState

// 拉取提现方式列表（Result 封装）
suspend fun GoldMethodsFetch(vm: GameWithdrawVm) {
    val api = SollaRelApi.getGoldWithdrawMethods()
    api.onSuccess { vm.withdrawMethodsFlow.value = LoadState.Success(it) }
    val err = api.exceptionOrNull()
    if (err != null) {
        androidx.media3.extractor.a_2.f(err, vm.withdrawMethodsFlow, null)
    }
}
