/*
 * Sends one withdrawal request built from the form values it was given and shows the outcome on
 * the owning view model.
 */
package app.withdraw

import androidx.compose.ui.text.input.TextFieldValue
import api.ShareApi
import app.crypto.ToastUtil

/**
 * 提现申请提交处理器：调用提现接口并更新 AgentWithdrawVm 的状态。
 */
class WithdrawApplySubmitter(
    private val viewModel: AgentWithdrawVm,
    private val agentAccount: TextFieldValue,
    private val agentName: TextFieldValue,
    private val accountType: Int,
    private val amount: String,
    private val agentPhone: TextFieldValue,
    private val remark: TextFieldValue
) {
    suspend fun submit() {
        val result = ShareApi.withdrawAgentApply(
            agentAccount.text,
            agentName.text,
            accountType,
            amount,
            agentPhone.text,
            remark.text
        )
        // On success both flags turn true and the agent info is fetched again so the shown balance
        // updates; on failure the error message is shown as a toast.
        result.onSuccess {
            viewModel.withdrawSuccess.value = true
            viewModel.visibleState.value = true
            viewModel.refreshAgentInfo()
        }.onFailure {
            ToastUtil.showDefault(it.message)
        }
        // Cleared after either outcome, which ends the wait state that withdraw set.
        viewModel.resultMessage.value = null
    }
}
