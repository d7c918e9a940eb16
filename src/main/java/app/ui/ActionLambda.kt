/*
 * Bundles several one-argument callbacks into one class, picking the behaviour by kind and casting
 * first, second and the argument to the types that case expects. Kind 3 returns an IntPair and
 * every other case returns Unit. Pairing a kind with fields of other types fails with
 * ClassCastException when invoked.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.account.MyAccountVm
import app.anim.AnimatedValue
import app.crypto.ActivityFinder
import app.home.DialogHost
import app.interaction.Event
import app.interaction.EventSink
import app.nav.PageLauncher
import app.scroll.RequestOwner
import app.scroll.ViewRequest
import app.unit.IntPair
import app.video.state.VideoPlayerState
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

class ActionLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument is only cast, and the callback fires only while the task is still
                // incomplete.
                data as Throwable?
                if (!(first as PendingTask).isCompleted()) {
                    (second as Function0<*>).invoke()
                }
            }
            1 -> {
                val activity = ActivityFinder.findActivity(first as Context)
                // If no activity is found, nothing changes; otherwise isPortrait becomes true only
                // when requestedOrientation equals 1.
                if (activity != null) {
                    (second as VideoPlayerState).isPortrait.value = activity.requestedOrientation == 1
                }
            }
            2 -> {
                val bitmap: Bitmap = data as Bitmap? ?: return Unit
                val bos = ByteArrayOutputStream()
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG, 100, bos
                )
                val context = first as Context
                // insertImage yields the new image's URI string or null, and on null nothing is
                // uploaded.
                val path = MediaStore.Images.Media.insertImage(context.contentResolver,
                    bitmap, "Image_thumbnail", null
                ) ?: return Unit
                (second as MyAccountVm).uploadHeader(context, Uri.parse(path))
            }
            3 -> {
                // Example: a state value of 10 and an animated value of 2.6 give rounded 3, so y
                // and the packed value are both 13.
                val rounded = ((first as AnimatedValue).value() as Number).toFloat().roundToInt()
                // Packs x = 0 into the high and y into the low 32 bits
                val packed = (0L shl 32) or
                    ((((second as MutableState<*>).value as Number).toInt() + rounded).toLong() and 0xffffffffL)
                // The mask keeps a negative y such as -1 in the low word as 0xffffffff instead of
                // sign-extending into x.
                return IntPair(packed)
            }
            4 -> {
                (first as DialogHost).isDialogVisible.value = false
                PageLauncher.launch(second as Context, 2)
            }
            5 -> {
                data as ContentDrawScope
                // Content is drawn first so the path paints over it.
                data.drawContent()
                data.drawPath(
                    path = first as Path,
                    brush = second as Brush
                )
            }
            6 -> {
                data as Throwable?
                (first as EventSink).emit(second as Event)
            }
            else -> {
                // Every other kind removes the entry from the owner's requests.
                data as Throwable?
                (first as RequestOwner).requests.remove(second as ViewRequest.Entry)
            }
        }
        return Unit
    }
}
