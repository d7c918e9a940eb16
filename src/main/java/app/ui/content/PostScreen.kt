/*
 * Builds the post-composing screen. PostScreen draws a scaffold with a publish action and renders
 * the view model's category load state; on success it shows CategoryList through
 * CategoryListContent. CategoryList stacks the category tabs, tag row, header, one editor per post
 * item, an add-block button and the tag sheet for the selected category. The preview state lives
 * in PostScreen and is written from picture taps deep in the list, and the preview overlay is
 * drawn outside the scaffold.
 */
package app.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.layout.AppScaffold
import app.compose.layout.CommonLoadStatusView
import app.compose.layout.TitledTopBar as CommonTop
import app.compose.layout.SimpleBgTabSwitcher
import app.compose.layout.defaultScaffoldModifier as getDefaultScaffoldModifier
import app.compose.layout.showImagePreview
import app.compose3.clearFocusOnTapOutside
import app.theme.ChannelScreen
import app.theme.FontStyles
import com.video.bean.PostCategory
import publish.PublishPostVm
import app.tagpicker.PublishSelectTypeBtnList as CategoryTabs
import app.tagpicker.PublishTitleInput as PostContentHeader
import app.tagpicker.PublishContentImgsView as PostItemEditor
import app.tagpicker.PublishTypeSheet as TagDialog
import app.tagpicker.PublishSelectTypeTag as TagSelectorRow

@Composable
fun CategoryList(categories: List<PostCategory>, onImagesSelected: (Int) -> Unit) {
    // Index of the selected category tab, starting at the first one; the tabs and the tag row
    // share it, and it picks which category's tags the sheet offers.
    val selectedCategory = remember { mutableStateOf(0) }
    // Obtained from the nearest ViewModelStoreOwner, so it is the same instance PostScreen uses.
    val publishPostVm = viewModel<PublishPostVm>()
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 10.dp),
    ) {
        CategoryTabs(selectedCategory, categories)
        // Visibility flag for the tag sheet; the row and the sheet receive the same state object.
        val showTags = remember { mutableStateOf(false) }
        TagSelectorRow(showTags, selectedCategory)
        PostContentHeader()
        publishPostVm.postItems.forEachIndexed { index, item ->
            // The preview pages through every block's pictures: a tap counts the earlier blocks' ones.
            val offset = publishPostVm.postItems.take(index).sumOf { it.imageList.size }
            // Example: blocks holding 3 and 2 pictures, then a tap on picture 1 of the third
            // block, reports 3 + 2 + 1 = 6.
            PostItemEditor(publishPostVm, index, item) { onImagesSelected(offset + it) }
        }
        // Appends an empty block to postItems; the list above recomposes with one more editor.
        SimpleBgTabSwitcher(
            modifier = Modifier
                .padding(top = 10.dp, bottom = 66.dp)
                .fillMaxWidth()
                .height(36.dp),
            text = "添加更多图文",
            shape = CircleShape,
            enabled = true,
            textStyle = FontStyles.fontWeight340(
                ChannelScreen.getDefaultTheme().typography,
                15.sp,
            ),
            onClick = { publishPostVm.addPostItem() },
        )
        // Tags offered for the currently selected category
        val category = categories.getOrNull(selectedCategory.value)
        // getOrNull skips the sheet when the index is out of range, for example when the category
        // list is empty; null postTags become an empty list.
        if (category != null) {
            TagDialog(showTags, category.postTags ?: emptyList())
        }
    }
}

/**
 * finish is called on back and is also handed to PublishButton.
 */
@Composable
fun PostScreen(finish: () -> Unit) {
    val publishPostVm = viewModel<PublishPostVm>()
    val context = LocalContext.current
    // The preview's paths, index and visibility are hoisted here and passed down as MutableState,
    // so a tap inside the loaded content can open the overlay.
    var showImage = remember { mutableStateOf(false) }
    val imagePaths = remember { mutableStateOf(emptyList<String>()) }
    val selectedIndex = remember { mutableStateOf(0) }
    // onRetry is remembered per view model, so recompositions keep the same LoadCategoryListAction
    // instance.
    AppScaffold(
        modifier = getDefaultScaffoldModifier()
            .clearFocusOnTapOutside(),
        topBar = {
            CommonTop(
                textStyle = FontStyles.titleTextStyle(
                    ChannelScreen.getDefaultTheme().typography,
                    16.sp,
                ),
                title = "图文帖子",
                actions = { PublishButton(publishPostVm, context, finish) },
                onBack = { finish() },
            )
        },
    ) { contentPadding ->
        CommonLoadStatusView(
            modifier = Modifier.padding(contentPadding).fillMaxSize(),
            state = publishPostVm.categories.collectAsState().value,
            onRetry = remember(publishPostVm) { LoadCategoryListAction(publishPostVm) },
        ) { data ->
            CategoryListContent(publishPostVm, imagePaths, selectedIndex, showImage, data)
        }
    }
    // Drawn after the scaffold so it overlays the whole screen; dismissing only clears the flag,
    // and the paths and index stay until the next tap.
    if (showImage.value) {
        showImagePreview(
            imageList = imagePaths.value,
            index = selectedIndex.value,
            onDismiss = { showImage.value = false },
        )
    }
}
