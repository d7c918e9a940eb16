package app.shortvideo.sideitems

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.comments.ui.VideoCommentDialog
import app.compose3.clickableIf as clickableProtect
import app.theme.appColors
import app.crypto.formatCount
import coil3.compose.rememberAsyncImagePainter
import com.video.bean.Video
import ee4b9.e2b006e3.e3dd60.R

/**
 * Shows a comment icon with a formatted count and opens VideoCommentDialog for this video on tap.
 * The open dialog and the displayed count are both local state, and the dialog feeds the count
 * back through its onSelect callback.
 */
@Composable
fun CommentButton(modifier: Modifier, video: Video) {
    // Holds the video whose dialog is open; null means the dialog is hidden.
    val currentShowComment = remember { mutableStateOf<Video?>(null) }
    // Seeded once from video.commentCount on first composition; after that it changes only through
    // the dialog's onSelect.
    var commentCount by remember { mutableStateOf(video.commentCount) }
    // A tap stores this video, which makes the block at the end of the function compose the
    // dialog.
    Column(modifier.clickableProtect { currentShowComment.value = video }, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(rememberAsyncImagePainter(R.drawable.icon_shortvideo_comment), null, Modifier.size(30.dp), tint = Color.Unspecified)
        Spacer(Modifier.height(4.dp))
        Text(
            formatCount(commentCount),
            maxLines = 1,
            style = TextStyle(
                color = appColors().white,
                fontSize = 11.sp,
                fontWeight = FontWeight(340),
                letterSpacing = 0.2.sp,
                textAlign = TextAlign.Center
            )
        )
    }

    // Composed after the column, outside its layout. Dismissing resets the state to null, which
    // removes the dialog on the next recomposition. A value reported by onSelect replaces the
    // shown count, so if the dialog reports 12 the label reads formatCount(12).
    currentShowComment.value?.let { v ->
        VideoCommentDialog(v.id, onDismiss = { currentShowComment.value = null }, onSelect = { commentCount = it })
    }
}
