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
import app.content.intent.PhotoPickerDialog
import app.theme.appColors
import app.theme.FontStyles.textStyle
import widget.cardShape
import app.compose3.clickableWithRipple
import widget.dashedBorder
import widget.drawAsyncImage

/**
 * Picture slot for a post. While empty, a tap opens the picker. Once src is set, the picture takes
 * over the whole area with its own preview tap and a delete badge.
 */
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
    var showPickerOptions by remember { mutableStateOf(false) }

    if (showPickerOptions) {
        // The back gesture only closes the dialog. Picking a picture closes it before handing the
        // result on.
        PhotoPickerDialog(
            1,
            { BackHandler { showPickerOptions = false } },
            { pics ->
                showPickerOptions = false
                // onPicked runs in a coroutine tied to this composition, so it is cancelled if the
                // field leaves the screen.
                coroutineScope.launch { onPicked(context, pics) }
            },
        )
    }

    // Without a picture the field is padded and gets a dashed outline
    val emptyBorder = if (src != null && src.isNotEmpty()) {
        Modifier
    } else {
        Modifier.padding(10.dp).dashedBorder(Color.White.copy(alpha = 0.14f), 1.dp, 5.dp, 2.dp, 2.dp)
    }

    Box(
        modifier = modifier
            .background(appColors().cardBackground, cardShape)
            .then(emptyBorder)
            .clickableWithRipple(
                onClick = {
                    if (src.isNullOrEmpty()) {
                        showPickerOptions = true
                    }
                }
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The explicit null check smart-casts src to String for the preview and delete callbacks
        // below.
        if (src != null && src.isNotEmpty()) {
            ImageView(
                Modifier.fillMaxSize().clickableWithRipple(onClick = { onPreview(src) }),
                src,
                ContentScale.Crop,
            )
            // Declared after the image so the Box draws the delete badge on top of it in the
            // top-end corner.
            drawAsyncImage(
                Modifier.align(Alignment.TopEnd).padding(8.dp).size(16.dp)
                    .clickableWithRipple(onClick = { onDelete(src) }),
                R.drawable.ic_post_pic_clear,
            )
        } else {
            // Placeholder for an empty slot: the add icon, with the hint text 6dp below it.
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
