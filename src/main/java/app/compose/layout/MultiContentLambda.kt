/*
 * Renders one of three Compose contents chosen by kind, with items and both invoke arguments cast
 * to types that depend on that kind. Kind 0 shows an image-source picker dialog whose first option
 * calls the first lambda, whose other option calls the second, and whose dismissal clears a
 * MutableState<Boolean> held in items. Kind 1 draws one row of comic cards from a list of rows,
 * and any other kind draws one recharge record at an index. Callers must pass arguments of the
 * types each branch casts to.
 */
package app.compose.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.comics.detail.ComicItemCard
import app.recharge2.RechargeRecordItem
import app.select.ImagePickerDialog
import com.video.bean.ReChargeHistory
import com.video.business.discovery.norveVo.beans.ComicItem

internal class MultiContentLambda(val kind: Int, val items: Any?) {

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val openCamera = first as () -> Unit
                val choosePictures = second as () -> Unit

                val titles = arrayListOf("拍照", "相册")
                ImagePickerDialog(
                    options = titles,
                    onClick = { index: Int -> if (index == 0) openCamera() else choosePictures() },
                    onDismissRequest = { (items as MutableState<Boolean>).value = false }
                )
            }
            1 -> {
                // The second argument is the row index; the first is unused here. Rows after the
                // first get 20 dp of top padding.
                val itemRow = second as Int
                val list = (items as ArrayList<List<ComicItem>>)[itemRow]

                // A row of up to three cards; missing cards are replaced by spacers to keep the widths equal.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp)
                        .padding(top = if (itemRow > 0) 20.dp else 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // Only the second and third slots fall back to spacers, so an empty row draws
                    // two spacers that each take half the width, and a one-card row splits it
                    // three ways.
                    if (list.isNotEmpty()) {
                        ComicItemCard.Content(Modifier.weight(1f), list[0])
                    }
                    if (list.size > 1) {
                        ComicItemCard.Content(Modifier.weight(1f), list[1])
                    } else {
                        Spacer(Modifier.weight(1f))
                    }
                    if (list.size > 2) {
                        ComicItemCard.Content(Modifier.weight(1f), list[2])
                    } else {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
            else -> {
                val index = second as Int

                // items is read as a list whose entries are ReChargeHistory, and index must be
                // within its bounds.
                val recordItem = (items as List<*>)[index] as ReChargeHistory
                RechargeRecordItem(recordItem)
            }
        }
    }
}
