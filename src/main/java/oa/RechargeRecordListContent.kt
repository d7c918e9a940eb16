/*
 * Lays out the pager's records in a PageLayout grid, inset by the scaffold padding and filling the
 * remaining space.
 */
package oa

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose3.PageLayout

@Composable
fun RechargeRecordListContent(pageWrapper: RechargeRecordPager, paddingValues: PaddingValues) {
    Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
        PageLayout(
            modifier = Modifier.fillMaxSize(),
            pageWrapper = pageWrapper,
            itemContent = { list ->
                items(list.size) { index -> RechargeHistoryItems(list, index) }
            },
            // Records are shown as a single-column list
            columns = GridCells.Fixed(1),
        )
    }
}
