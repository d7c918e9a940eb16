/*
 * After a successful gold load, stores in the view model the index of the first item whose coin
 * text equals the search text.
 */
package withdraw

import androidx.compose.runtime.MutableState
import app.crypto.Result
import com.video.bean.WithdrawGoldItem
import z2.SearchState

fun selectedGoldIndexSync(
    goldResult: Result<List<WithdrawGoldItem>>,
    viewModel: GameWithdrawVm,
    annotatedState: MutableState<SearchState>
) {
    if (goldResult is Result.Success) {
        val coinItems = goldResult.data
        // No match yields -1, which is stored unchanged.
        val idx = coinItems.indexOfFirst { it.coin.toString() == annotatedState.value.annotated.text }
        viewModel.selectedIndex.value = idx
    }
}
