/*
 * Resets the view model's loader, then selects the index given by the chosen method's
 * withdrawMethodType.
 */
package withdraw

import androidx.compose.runtime.MutableState
import com.video.bean.WithdrawMethodsItem

fun withdrawMethodSync(
    viewModel: GameWithdrawVm,
    selectedMethod: MutableState<WithdrawMethodsItem>
) {
    viewModel.loader.clearAll()
    viewModel.loader.selectedIndex.value = selectedMethod.value.withdrawMethodType
}
