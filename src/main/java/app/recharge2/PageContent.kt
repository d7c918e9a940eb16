package app.recharge2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.media3.ui.compose.d_2
import app.common.PagingGrid

@Composable
internal fun PageContent(padding: PaddingValues, pageWrapper: RechargeRecordPager) {
  // The same fill-max-size modifier goes to both the column and the grid.
  val width = Modifier.fillMaxSize()

  Column(
    modifier = Modifier.padding(padding).then(width),
  ) {
    // remember keeps the d_2 value across recompositions, and one fixed column stacks records
    // vertically.
    PagingGrid(width, pageWrapper, remember { d_2(5) }, GridCells.Fixed(1))
  }
}
