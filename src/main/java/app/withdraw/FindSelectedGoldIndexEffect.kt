/*
 * Sets the view model's tab index to the gold option whose value matches the typed amount, once
 * the gold list has loaded.
 */
package app.withdraw

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.crypto.Result
import com.video.bean.WithdrawGoldItem

suspend fun findSelectedGoldIndexEffect(
    goldItems: Result<List<WithdrawGoldItem>>,
    viewModel: AgentWithdrawVm,
    amountField: MutableState<TextFieldValue>
) {
    (goldItems as? Result.Success)?.data?.let { items ->
        items.indexOfFirst { it.gold.toString() == amountField.value.text }.also {
            // indexOfFirst gives -1 when nothing matches, e.g. text 15 against options 10 and 20,
            // so tabIndex becomes -1.
            viewModel.tabIndex.value = it
        }
    }
}
