/*
 * Renders the withdrawal at index as one lazy grid cell through WithdrawalItem; an index outside
 * the list makes the lookup throw.
 */
package app.adapters

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.video.bean.WithdrawalBean

class WithdrawalItems(val withdrawals: List<WithdrawalBean>) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item: WithdrawalBean = withdrawals[index]
        WithdrawalItem(item)

    }
}
