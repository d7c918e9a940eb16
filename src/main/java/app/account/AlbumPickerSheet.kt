/*
 * Shows a modal bottom sheet with two card-style rows: the album row reports onFromAlbumClick and
 * the cancel row reports onDismiss. showAlbumPickerSheet hosts the sheet and hands both callbacks
 * to AlbumPickerContent, which draws the rows. Neither function hides the sheet itself. A
 * ModalBottomSheet stays up while it is composed, so the caller has to stop composing it, at least
 * from onDismiss.
 */
package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.callbacks.toTextSize
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.compose3.AppShapes
import app.compose3.DialogSystemBarsColor as SystemBarsColor
import androidx.compose.material3.Text
import app.compose3.noRippleClickable as clickNoRipple
import app.compose3.clickableIf as singleClick

/**
 * The sheet container is transparent, so only the rounded cards drawn by AlbumPickerContent show,
 * with no sheet surface behind them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showAlbumPickerSheet(
    onFromAlbumClick: () -> Unit,
    onDismiss: () -> Unit,
    ) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(),
        containerColor = Color.Transparent
    ) {
        SystemBarsColor(Color.Transparent)
        // The same onDismiss handles both the cancel row and the sheet's own dismiss request, such
        // as a swipe down or a tap outside.
        AlbumPickerContent(
            onFromAlbumClick = onFromAlbumClick,
            onDismiss = onDismiss
        )
    }
}

@Composable
fun AlbumPickerContent(onFromAlbumClick: () -> Unit, onDismiss: () -> Unit) {
    Column(Modifier) {
        Spacer(Modifier.height(20.dp))
        // The album option sits in its own card column, and the cancel row is a separate card 5dp
        // below it, so they read as two detached blocks.
        Column(
            Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth()
                .background(ChannelScreen.defaultTheme.cardColor, AppShapes.card)
        ) {
            // A tap only reports onFromAlbumClick and does not dismiss, so the sheet stays open
            // unless the caller removes it.
            Box(
                Modifier
                    .height(55.dp)
                    .fillMaxWidth()
                    .clickNoRipple { onFromAlbumClick() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "从相册中选择",
                    style = FontStyles.textStyle(
                        color = ChannelScreen.defaultTheme.textColor,
                        fontSize = 15.toTextSize(),
                    )
                )
            }
        }
        Spacer(Modifier.height(5.dp))
        // Padding comes before background here, so the card is inset 10dp on each side and lines
        // up with the album card above.
        Box(
            Modifier
                .padding(horizontal = 10.dp)
                .height(55.dp)
                .fillMaxWidth()
                .background(ChannelScreen.defaultTheme.cardColor, AppShapes.card)
                .singleClick(onClick = onDismiss),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "取消",
                style = FontStyles.textStyle(
                    color = ChannelScreen.defaultTheme.textColor,
                    fontSize = 15.toTextSize(),
                )
            )
        }
        // Leaves 24dp of empty space under the cancel card before the sheet's bottom edge.
        Spacer(Modifier.height(24.dp))
    }
}
