package app.select

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.TextUnit
import app.content.intent.showPhotoPicker
import app.theme.ChannelScreen
import app.callbacks.DimenExt
import publish.PublishPostVm

/**
 * Bottom sheet listing [options]; [onClick] receives the index of the tapped option.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImagePickerDialog(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    options: ArrayList<String>,
    contentColor: Color = ChannelScreen.defaultTheme.textPrimary,
    accentColor: TextUnit = DimenExt.sp(15),
    onClick: (Int) -> Unit,
    onDismissRequest: () -> Unit
) {
    // The transparent container lets ImageSourceSheet's padded, rounded column form the visible
    // sheet. The default state skips partial expansion, so the sheet opens fully.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = Color.Transparent
    ) {
        // with makes the sheet the receiver, so its ColumnScope.invoke extension runs inside the
        // bottom sheet's column.
        with(
            ImageSourceSheet(
                options = options,
                onDismiss = onDismissRequest,
                onItemClick =onClick,
                contentColor = contentColor,
                accentColor = accentColor,
            )
        ) { invoke() }

    }
}

/**
 * Shows the photo picker for the grid cell at [index] while it is the cell
 * selected in [selectImageVm]; at most `maxImages - imageList.size` images can be picked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectImagePicsWidget(
    index: Int,
    maxImages: Int,
    imageList: SnapshotStateList<String>,
    imageMap: ImageMap,
    selectImageVm: PublishPostVm
) {
    val context: Context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Only the cell that matches selectedIndex shows the picker. Dismissing sets it to -1, which
    // closes the picker for every cell.
    if (selectImageVm.selectedIndex.value == index) {
        // With maxImages 9 and 4 images this gives 5; a full list gives 0.
        val remaining = maxImages - imageList.size
        // Recreated only when one of its inputs changes.
        val onResult = remember(maxImages, imageList, selectImageVm, context, scope, imageMap) {
            ImageUrisSelectedHandler(maxImages, imageList, selectImageVm, context, scope, imageMap)
        }
        // Each call of the options lambda builds a new PickerOptionsLambda that shows the
        // camera/gallery sheet bound to selectImageVm.
        showPhotoPicker(
            remaining,
            { openCamera, choosePicture ->
                // Index 0 takes a picture, any other picks from the gallery; dismissing closes the picker.
                ImagePickerDialog(
                    options = arrayListOf("拍照", "相册"),
                    onClick = { position -> if (position == 0) openCamera() else choosePicture() },
                    onDismissRequest = { selectImageVm.selectedIndex.value = -1 },
                )
            },
            onResult
        )
    }
}
