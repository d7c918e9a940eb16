/*
 * After a successful withdrawal, restores the form's defaults: the first gold item's amount fills
 * the label and the field, and the first method is selected.
 */
package app.withdraw

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.crypto.Result
import com.video.bean.WithdrawGoldItem
import com.video.bean.WithdrawMethodsItem

suspend fun initWithdrawalDefaultsEffect(
    viewModel: AgentWithdrawVm,
    amountLabel: MutableState<String>,
    goldItems: Result<List<WithdrawGoldItem>>,
    amountField: MutableState<TextFieldValue>,
    methods: List<WithdrawMethodsItem>
) {
    // Nothing changes while withdrawSuccess is false, so a form the user is editing is left alone.
    if (viewModel.withdrawSuccess.value) {
        ((goldItems as? Result.Success)?.data?.firstOrNull()?.amount?.toString() ?: "")
            .also {
                amountLabel.value = it
                amountField.value =
                    TextFieldValue(amountLabel.value.toString())
                viewModel.withdrawForm.reset()
                // A methods list with no items gives type 0.
                viewModel.withdrawForm.selectedMethod.value = run {
                    methods.firstOrNull()
                }?.type ?: 0
            }
    }
}
