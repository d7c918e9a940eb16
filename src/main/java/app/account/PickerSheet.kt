/*
 * Builds a modal bottom sheet with three tappable rows: a rounded upper card holding two rows
 * split by a divider, then a separate bottom row. showSheet wraps sheetContent in a transparent
 * ModalBottomSheet and passes the same scope both as the dismiss handler and into sheetContent.
 * There, scope becomes the bottom row's click action, so tapping that row and swiping the sheet
 * away run the same action. picker drives the first row's click, and scaffoldState is handed to
 * the permission callback of the second row.
 */
package app.account

import android.Manifest
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks2.ActionDispatcher
import app.permission.GrantedCallback
import app.permission.PermissionBox
import app.postdetail.CallbackActionLambda
import app.theme.ChannelScreen

/**
 * Modal bottom sheet content with album picker and photo taking options.
 */
internal object PickerSheet {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @Suppress("LongMethod")
    fun showSheet(picker: ComposeActionHandler, scaffoldState: CallbackActionLambda, scope: StateResetAction) {
        // containerColor is transparent so the sheet's own surface does not show; only the rounded
        // item backgrounds drawn in sheetContent are visible, with their 10.dp side padding
        // leaving gaps at the edges.
        ModalBottomSheet(
            onDismissRequest = scope,
            sheetState = rememberModalBottomSheetState(),
            containerColor = Color.Transparent,
        ) {
            // The sheet's content slot lays children out as a column, so ModalSheetContent sits
            // above the rows.
            ModalSheetContent(Color.Transparent)
            sheetContent(picker, scaffoldState, scope)
        }
    }

    @Composable
    @Suppress("LongMethod")
    fun sheetContent(picker: ComposeActionHandler, scaffoldState: CallbackActionLambda, scope: StateResetAction) {
        Column {
            Spacer(Modifier.height(20.dp))
            // Both upper rows share one background drawn with SheetItemShape, so they form a
            // single grouped card.
            Column(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .background(ChannelScreen.defaultTheme().itemBackground, SheetItemShape),
            ) {
                // The dispatcher is remembered keyed on picker, so recomposition reuses the same
                // click object and builds a new one only when picker changes.
                Box(
                    modifier = Modifier
                        .height(60.dp)
                        .fillMaxWidth()
                        .noRippleClickable(remember(picker) { ActionDispatcher(9, picker) }),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "从相册中选择",
                        color = ChannelScreen.defaultTheme().text,
                        fontSize = 13.sp,
                    )
                }
                Divider(Modifier.fillMaxWidth(), color = ChannelScreen.defaultTheme().divider)
                // The permission set follows the API level: from Android 13 (TIRAMISU) image reads
                // need READ_MEDIA_IMAGES, while older releases use the storage permissions, and
                // CAMERA is requested on both.
                val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                // Photo-taking row, shown behind the permission request
                PermissionBox(
                    requiredPermissions,
                    remember(scaffoldState) { GrantedCallback(11, scaffoldState) },
                ) {
                    // The Box starts from PermissionBox's modifier `it` rather than a fresh
                    // Modifier, so whatever that modifier carries still applies to the row;
                    // starting from Modifier would drop it.
                    Box(
                        modifier = it
                            .height(60.dp)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "拍照",
                            color = ChannelScreen.defaultTheme().text,
                            fontSize = 13.sp,
                        )
                    }
                }
            }
            // The 5.dp gap separates the grouped card from the standalone bottom row.
            Spacer(Modifier.height(5.dp))
            // The bottom row has its own background and a 63.dp height. Its click calls scope, the
            // same action showSheet passes as onDismissRequest.
            Box(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .height(63.dp)
                    .fillMaxWidth()
                    .background(ChannelScreen.defaultTheme().itemBackground, SheetItemShape)
                    .noRippleClickable(scope),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "取消",
                    color = ChannelScreen.defaultTheme().text,
                    fontSize = 13.sp,
                )
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}
