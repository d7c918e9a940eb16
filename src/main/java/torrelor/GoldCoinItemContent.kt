/*
 * Renders one grid cell: it takes data[index], marks it checked when index equals
 * vm.selectedIndex, and passes GoldCoinItem a SelectCoinAction remembered per vm and index.
 */
package torrelor

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.video.bean.AiGoldCoinItem

@Composable
fun LazyGridItemScope.GoldCoinItemContent(
    data: List<AiGoldCoinItem>,
    vm: TorreLorVm,
    index: Int,
) {
    val item = data[index]

    val check = vm.selectedIndex.value == index

    val onFocus = remember(vm, index) { SelectCoinAction(vm, index) }

    GoldCoinItem(
        check, item, onFocus
    )

}
