/*
 * Only while applying, fills the amount field and search state from the first gold item's dollar
 * value, then resets the loader and selects the first method's type.
 */
package withdraw

import androidx.compose.runtime.MutableState
import app.crypto.Result
import com.video.bean.WithdrawGoldItem
import com.video.bean.WithdrawMethodsItem
import z2.SearchState

fun withdrawalInitJob(
    viewModel: GameWithdrawVm,
    amountText: MutableState<String>,
    goldResult: Result<List<WithdrawGoldItem>>,
    annotatedState: MutableState<SearchState>,
    data2: List<WithdrawMethodsItem>
) {
    if (viewModel.applying.value) {
        val goldList = (goldResult as? Result.Success<List<WithdrawGoldItem>>)?.data
        // A failed result or empty list gives empty text.
        val firstDollar = goldList?.firstOrNull()?.dollar ?: ""
        amountText.value = firstDollar.toString()
        annotatedState.value = SearchState(amountText.value)
        viewModel.loader.clearAll()
        // With no methods, index 0 is selected.
        viewModel.loader.selectedIndex.value = data2.firstOrNull()?.withdrawMethodType ?: 0
    }
}
