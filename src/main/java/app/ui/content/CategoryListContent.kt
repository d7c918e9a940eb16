/*
 * Feeds the loaded categories into CategoryList and, on a picture tap, fills the caller's shared
 * preview state: the view model's preview image list, the tapped overall index, then the
 * visibility flag that opens the preview.
 */
package app.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.video.bean.PostCategory
import publish.PublishPostVm

@Composable
fun CategoryListContent(
    viewModel: PublishPostVm,
    categories: MutableState<List<String>>,
    selectedIndex: MutableState<Int>,
    showDialog: MutableState<Boolean>,
    data: List<PostCategory>,
) {
    CategoryList(
        categories = data,
        onImagesSelected = { index ->
            // Opens the image preview at the chosen position
            categories.value = viewModel.previewImages()
            selectedIndex.value = index
            showDialog.value = true
        },
    )
}
