/*
 * Clears the withdraw form, then stores the chosen method's type as its selected method.
 */
package app.withdraw

import androidx.compose.runtime.MutableState
import com.video.bean.WithdrawMethodsItem

suspend fun selectDefaultMethodEffect(
    viewModel: AgentWithdrawVm,
    selectedMethod: MutableState<WithdrawMethodsItem>
) {
    viewModel.withdrawForm.reset()
    viewModel.withdrawForm
        .selectedMethod
        .value = selectedMethod.value.type
}
