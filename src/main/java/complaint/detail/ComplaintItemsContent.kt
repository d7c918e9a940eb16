/*
 * Adapts a list of complaint beans into a grid item-content lambda that draws ComplaintCard for
 * the bean at the given index.
 */
package complaint.detail

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.video.bean.ComplaintBean

internal fun ComplaintItemsContent(
    items: List<ComplaintBean>
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->

    ComplaintCard(items[index])
}
