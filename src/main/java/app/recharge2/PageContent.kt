/*
 * Lays out the recharge record list inside the padding the scaffold passes in. The pager's loaded
 * records go to a one-column grid, and each record is drawn with RechargeRecordItem.
 */
package app.recharge2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import app.paging.PagingState
import com.video.bean.ReChargeHistory
import androidx.compose.ui.Modifier
import common.PagingGrid

@Composable
internal fun PageContent(padding: PaddingValues, pageWrapper: PagingState<ReChargeHistory>) {
  // The same fill-max-size modifier is applied to the column and also passed to the grid.
  val width = Modifier.fillMaxSize()

  // The scaffold padding comes before the fill, so the list stays inside the insets the scaffold
  // supplies.
  Column(
    modifier = Modifier.padding(padding).then(width),
  ) {
    // One fixed column stacks the records vertically (d_2, kind 5: one record card an item).
    PagingGrid(width, pageWrapper, { list -> items(list.size) { RechargeRecordItem(list[it]) } }, GridCells.Fixed(1))
  }
}
