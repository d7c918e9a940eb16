/*
 * Holds a selector integer and one captured value, and acts as either of two composables. Arity 0
 * shows the camera-or-gallery sheet and clears a captured PublishPostVm's selection on dismiss.
 * The LazyItemScope form ignores arity and draws the recharge record at index i of a captured
 * list.
 */
package app.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.video.bean.ReChargeHistory
import app.recharge2.RechargeRecordScreen
import publish.PublishPostVm

internal class PickerOptionsLambda(
    private val arity: Int,
    private val captured: Any
) {

    @Composable
    operator fun invoke(openCamera: () -> Unit, choosePicture: () -> Unit) {
        // Any other arity draws nothing.
        when (arity) {
            0 -> ImagePickerDialog(
                options = arrayListOf("拍照", "相册"),
                onClick = { position ->
                    if (position == 0) {
                        openCamera()
                    } else choosePicture()
                },
                onDismissRequest = { (captured as PublishPostVm).selectedIndex.value = -1 }
            )
        }
    }

    @Composable
    fun LazyItemScope.invoke(i: Int) {
        when (arity) {
            else -> RechargeRecordScreen.RechargeRecordItem((captured as List<ReChargeHistory>)[i])
        }
    }
}
