/*
 * Returns a list-item lambda that renders items[index] as an OrderItemRow, with statusIndex as its
 * kind; an out-of-range index throws.
 */
package app.ralvato

import androidx.compose.runtime.Composable
import com.video.bean.RalvaToItem
import app.ui4.q_2

fun AIRecordItemsContent(statusIndex: Int, items: List<RalvaToItem>): @Composable q_2.(Int) -> Unit = { index ->
    val RalvaToItem = items[index]
    OrderItemRow(
        index = index,
        item = RalvaToItem,
        kind = statusIndex
    )
}
