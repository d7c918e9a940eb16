/*
 * Builds a centered modal dialog in which the user picks a post type, either video or image-text.
 * The file's JVM class name is set to PublishTypeSheet. PublishTypeDialog maps a
 * MutableState<Boolean> onto ModalDialog's hide flag and passes the three callbacks to
 * PublishTypeContent. That content overlays a close icon on a titled column that holds two
 * tappable options. The close icon calls onDismiss, while each option calls only its own publish
 * callback, so closing the dialog after a choice is left to the caller.
 */
@file:JvmName("PublishTypeSheet")

package app.tagpicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.community.res.R
import app.theme.appColors
import app.theme.FontStyles.bodyTextStyle
import app.theme.AppTheme.closeEndPadding as closeIconEndPadding
import app.theme.AppTheme.closeIconSize
import app.theme.AppTheme.closeTopPadding as closeIconTopPadding
import app.theme.FontStyles.titleTextStyle
import app.compose3.asyncImage as AsyncImage
import app.compose3.DialogAlignment
import app.compose3.ModalDialog
import app.compose3.SpacingTokens
import app.common.dialogShape
import app.compose3.TransitionStyle
import app.compose3.noRippleClickable

@Composable
fun PublishTypeDialog(
    showDialog: MutableState<Boolean>,
    onDismiss: () -> Unit,
    publishVideo: () -> Unit,
    publishImageText: () -> Unit
) {
    // hide is the inverse of showDialog.value. Reading it here means a change to the flag
    // recomposes the dialog. This function never writes showDialog itself; onDismiss is what
    // ModalDialog invokes on a dismiss request.
    ModalDialog(
        hide = !showDialog.value,
        onDismissRequest = onDismiss,
        style = TransitionStyle(
            shape = DialogAlignment.CENTER
        ),
        content = {
            PublishTypeContent(onDismiss, publishVideo, publishImageText)
        }
    )
}

/**
 * Holds no state of its own and only renders the layout and forwards taps to the given callbacks.
 */
@Composable
fun PublishTypeContent(
    onDismiss: () -> Unit,
    publishVideo: () -> Unit,
    publishImageText: () -> Unit
) {
    // The width is fixed at 289 dp and the height follows the children. clip and background share
    // dialogShape, so the fill and any overflowing children are cut to the same outline.
    Box(
        modifier = Modifier
            .width(289.dp)
            .wrapContentHeight()
            .clip(dialogShape)
            .background(appColors().dialogBackground, dialogShape)
    ) {
        // Aligned TopEnd with its own top and end padding, the icon sits in the top-right corner
        // whatever the column's height. noRippleClickable makes it tappable without a ripple.
        Image(
            painter = painterResource(R.drawable.ic_close_dialog),
            contentDescription = "image description",
            modifier = Modifier
                .padding(top = closeIconTopPadding, end = closeIconEndPadding)
                .size(closeIconSize)
                .align(Alignment.TopEnd)
                .noRippleClickable { onDismiss() },
            contentScale = ContentScale.FillBounds,
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "选择发帖类型",
                modifier = Modifier.padding(top = 11.dp),
                style = titleTextStyle(appColors().textPrimary, 18.sp),
            )

            // The 40 dp vertical padding spaces the options from the title and from the dialog's
            // bottom edge. spacedBy adds 40 dp only between the two option columns, not at the
            // row's ends.
            Row(
                modifier = Modifier.padding(vertical = 40.dp),
                horizontalArrangement = Arrangement.spacedBy(40.dp)
            ) {
                // The modifier sits on the whole column, so both the icon and its label act as the
                // tap target for publishVideo.
                Column(
                    modifier = Modifier.noRippleClickable { publishVideo() },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The background is drawn at the full 78 dp before the 19 dp padding. That
                    // leaves 78 − 2×19 = 40 dp for the drawable. ContentScale.Inside shrinks the
                    // image to fit that space but never enlarges it.
                    AsyncImage(
                        modifier = Modifier
                            .size(78.dp)
                            .background(appColors().iconBackground, SpacingTokens.roundedShape50)
                            .padding(19.dp),
                        model = R.drawable.icon_publish_video_type,
                        contentScale = ContentScale.Inside
                    )
                    Text(
                        text = "视频",
                        modifier = Modifier.padding(top = 10.dp),
                        style = bodyTextStyle(appColors().textPrimary, 14.sp)
                    )
                }

                // Mirrors the video option with its own drawable and label. A tap anywhere in this
                // column calls publishImageText.
                Column(
                    modifier = Modifier.noRippleClickable { publishImageText() },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AsyncImage(
                        modifier = Modifier
                            .size(78.dp)
                            .background(appColors().iconBackground, SpacingTokens.roundedShape50)
                            .padding(19.dp),
                        model = R.drawable.icon_publish_image_text_type,
                        contentScale = ContentScale.Inside
                    )
                    Text(
                        text = "图文",
                        modifier = Modifier.padding(top = 10.dp),
                        style = bodyTextStyle(appColors().textPrimary, 14.sp)
                    )
                }
            }
        }
    }
}
