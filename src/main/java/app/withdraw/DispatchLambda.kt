/*
 * Chooses one of three composables by kind and unpacks the untyped extra and data with unchecked
 * casts, so each caller must pass the types its branch expects or a cast fails. Kind 0 draws the
 * withdrawal-record top bar with a customer-service entry, kind 1 draws a card per comic, and any
 * other kind shows a transparent modal with a tag picker.
 */
package app.withdraw

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.video.business.discovery.norveVo.beans.ComicItem
import rallebex.ComicItemCard
import app.tagpicker.TagPickerDialog
import app.compose3.ModalDialog
import widget.CommonTop

class DispatchLambda(val extra: Any?, val kind: Int, val data: Any?) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                val context = data as Context
                val onBack = extra as () -> Unit
                CommonTop(
                    title = "提现记录",
                    rightContent = { CustomerServiceLambda(context).Content(this) },
                    onBack = { onBack() },
                )
            }
            1 -> {
                val context = data as Context
                for (comic in extra as List<ComicItem>) {
                    ComicItemCard(comic, { openComicDetail(context, comic) })
                }
            }
            else -> {
                ModalDialog(Color.Transparent)
                val visible = data as MutableState<Boolean>
                // Dismissing the picker sets the MutableState passed as data to false; the
                // List<Nothing> cast is unchecked, so any list passes it.
                TagPickerDialog(extra as List<Nothing>, { visible.value = false })
            }
        }
    }
}
