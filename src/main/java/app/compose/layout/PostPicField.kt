/*
 * Shows a single picture slot for a post. When empty it offers a picker; when filled it shows the
 * picture with preview and delete controls. Tapping the empty slot sets showPickerOptions, which
 * brings up showPhotoPicker with a camera-or-album dialog. The picked URIs are handed to onPicked
 * and the flag is cleared. The caller owns src, so the slot only changes when the caller passes a
 * new src.
 */
package app.compose.layout

import android.content.Context
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.app.R
import kotlinx.coroutines.launch
import app.content.intent.showPhotoPicker
import app.select.ImagePickerDialog
import app.post.compose.DashedBorderDrawer
import androidx.compose.ui.draw.drawBehind
import app.theme.appColors
import app.theme.FontStyles.textStyle
import app.compose3.AppShapes.cardShape
import app.compose3.clickableWithRipple
import app.compose3.ResImage as drawAsyncImage
import app.compose.layout.showImage as ImageView

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun PostPicField(
    modifier: Modifier,
    src: String?,
    topic_btn_send_hint: String,
    onPicked: (Context, List<Uri>) -> Unit,
    onDelete: (String) -> Unit,
    onPreview: (String) -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Remembered across recompositions and the only switch for the picker. It is reset by back, by
    // dismissal, or by a finished pick.
    var showPickerOptions by remember { mutableStateOf(false) }

    if (showPickerOptions) {
        showPhotoPicker(
            1,
            { openCamera, choosePicture ->
                BackHandler { showPickerOptions = false }
                // 拍照 takes a picture, 相册 picks one, as the post editor's picker does.
                ImagePickerDialog(
                    options = arrayListOf("拍照", "相册"),
                    onClick = { position -> if (position == 0) openCamera() else choosePicture() },
                    onDismissRequest = { showPickerOptions = false },
                )
            },
            { pics ->
                showPickerOptions = false
                // The flag is cleared first, then onPicked runs inside a coroutine launched from
                // the field's remembered scope.
                coroutineScope.launch { onPicked(context, pics) }
            },
        )
    }

    // Without a picture the field is padded and gets a dashed outline
    val emptyBorder = if (src != null && src.isNotEmpty()) {
        Modifier
    } else {
        // Padding comes before drawBehind, so the dashed outline is drawn 10 dp inside the card
        // background rather than on its edge.
        Modifier.padding(10.dp).drawBehind(DashedBorderDrawer(1.dp, 5.dp, 2.dp, 2.dp, Modifier, Color.White.copy(alpha = 0.14f)))
    }

    // The background is applied before the padding, so it fills the whole area. When the slot is
    // empty, the click handler that follows the padding reacts only inside the padded area.
    Box(
        modifier = modifier
            .background(appColors().cardBackground, cardShape)
            .then(emptyBorder)
            .clickableWithRipple(
                onClick = {
                    if (src.isNullOrEmpty()) {
                        // Only the empty slot opens the picker. With a picture, taps are handled
                        // by the image and the delete icon instead.
                        showPickerOptions = true
                    }
                }
            ),
        contentAlignment = Alignment.Center,
    ) {
        if (src != null && src.isNotEmpty()) {
            ImageView(
                Modifier.fillMaxSize().clickableWithRipple(onClick = { onPreview(src) }),
                src,
                ContentScale.Crop,
            )
            // Declared after the image, so the 16 dp delete icon draws on top of it in the top-end
            // corner and takes taps there before the image preview does.
            drawAsyncImage(
                Modifier.align(Alignment.TopEnd).padding(8.dp).size(16.dp)
                    .clickableWithRipple(onClick = { onDelete(src) }),
                R.drawable.ic_post_pic_clear,
            )
        } else {
            // The empty state shows an add icon above the hint text, centred by the surrounding
            // Box.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(R.drawable.ic_add_pic),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    text = topic_btn_send_hint,
                    style = textStyle(appColors().hintText, 11.sp),
                )
            }
        }
    }
}
