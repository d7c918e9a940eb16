/*
 * Exposes four composable lambdas, each taking a dialog's visibility flag, in the exact shape
 * AdvertiseDialogState accepts as its content.
 */
package advertise

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.update.UpgradeDialog

object AdvertiseComposables {
    val carouselContent: @Composable (MutableState<Boolean>) -> Unit = { AdvertiseCarousel(it) }
    val popupContent: @Composable (MutableState<Boolean>) -> Unit = { PopupDialogs(it) }
    val noticeContent: @Composable (MutableState<Boolean>) -> Unit = { SystemNoticeDialog(it) }
    val upgradeContent: @Composable (MutableState<Boolean>) -> Unit = { UpgradeDialog(it) }
}
