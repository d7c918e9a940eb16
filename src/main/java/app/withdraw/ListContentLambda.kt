/*
 * Lays out the body of the withdrawal list screen. The incoming padding is applied before the
 * column fills the space, then an auto-loading list bound to the WithdrawalSource renders each
 * loaded element as a withdrawal card, and GridCells.Fixed(1) makes the grid a single column.
 */
package app.withdraw

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.ComposeAnyListWithAutoLoadSource

class ListContentLambda(val viewModel: WithdrawalSource) {
    @Composable
    fun Content(padding: PaddingValues) {
        Column(
            Modifier
                .padding(padding)
                .fillMaxSize()
        ) {
            ComposeAnyListWithAutoLoadSource(
                modifier = Modifier.fillMaxSize(),
                source = viewModel,
                itemContent = { list ->
                    items(list.size) { index -> ListItemRenderer(0, list).Content(index) }
                },
                columns = GridCells.Fixed(1),
            )
        }
    }
}
