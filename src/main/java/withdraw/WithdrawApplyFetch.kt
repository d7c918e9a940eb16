/*
 * Sends one withdrawal application built from the text fields' contents and reports the outcome
 * through the view model's state.
 */
package withdraw

import androidx.compose.ui.text.input.TextFieldValue
import app.sollarel.GameUserVm
import app.api.continuation.SollaRelApi
import app.crypto.ToastUtil as ToastUtils

/**
 * 提交提现申请（Result 封装，失败时 Toast 提示）：
 * - gr/br/rmk/ed/cp/methodCode：用于构造申请参数
 * - 成功后标记申请成功并刷新用户信息，结束时关闭加载提示
 */
suspend fun WithdrawApplyFetch(
    gr: TextFieldValue, br: TextFieldValue,
    rmk: TextFieldValue, ed: TextFieldValue,
    cp: Int,
    methodCode: String,
    vm: GameWithdrawVm,
    userRepository: GameUserVm
) {
    // The API takes cp and methodCode before rmk, unlike this function's own parameter order.
    val r = SollaRelApi.withdrawGameApply(
        gr.text, br.text, cp, methodCode, rmk.text,
        ed.text
    )
    r.onSuccess {
        vm.applyingState.value = true
        userRepository.getGameUserInfo(false)
    }
    val err = r.exceptionOrNull()
    if (err != null) {
        ToastUtils.show(err.message)
    }
    // Reached after either outcome, so the loading hint always closes.
    vm.loaderState.value = null
}
