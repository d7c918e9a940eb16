/*
 * Keeps the withdrawal form's text fields and chosen method as Compose state, which
 * AgentWithdrawVm.withdraw reads and checks.
 */
package app.withdraw

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

class WithdrawFormState {
    val accountInput = mutableStateOf(TextFieldValue(""))
    val amountInput  = mutableStateOf(TextFieldValue(""))
    val selectedMethod = mutableStateOf(0)
    val remarkInput = mutableStateOf(TextFieldValue(""))
    val codeInput = mutableStateOf(TextFieldValue(""))

    /**
     * Returns every field to its initial value; with method 0, withdraw checks the form but
     * submits nothing.
     */
    fun reset() {
        accountInput.value = TextFieldValue("")
        amountInput.value = TextFieldValue("")
        selectedMethod.value = 0
        remarkInput.value = TextFieldValue("")
        codeInput.value = TextFieldValue("")
    }
}
