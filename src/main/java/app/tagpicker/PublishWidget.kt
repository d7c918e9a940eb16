/*
 * Composables for a post-publishing screen: a title field, a scrollable row of category buttons, a
 * tag selector with removable chips, and a card per entry holding body text and an image grid.
 * Most pieces read and write state on PublishPostVm, fetched with viewModel() or passed in by the
 * caller. The selected category index drives two effects: TypeListScrollCoroutine scrolls the
 * button row, and the tag selector clears vm.postTags. Each entry card keeps a local image path
 * list seeded from its PostTagItem and takes a per-index text map from vm.categoryMap. Text edits
 * and the image list reach the view model together through updateTagItem.
 */
package app.tagpicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.rememberAsyncImagePainter
import com.video.R
import com.video.api.param.PostTagItem
import com.video.bean.PostCategory
import com.video.bean.PostTag
import app.compose.layout.AppDivider
import app.compose.layout.showImage as FileImage
import app.compose.layout.PlaceholderTextField as InputTextField
import app.compose.layout.AppButton as SelectButton
import grid.FixedGrid
import app.functions.AppHolder.log as logDebug
import app.select.SelectImagePicsWidget as PublishImagePicker
import publish.PublishPostVm
import app.theme.appColors
import app.theme.FontStyles.appTextStyle
import app.theme.FontStyles.compactTextStyle
import app.compose3.ModalDialog as AppDialog
import app.compose3.AppShapes
import app.compose3.TransitionStyle
import app.compose3.DialogAlignment
import app.compose3.clickableWithRipple as clickableArea
import app.compose3.clickableWithRipple as clickableItem
import ui.clearFocusOnKeyboardDismiss as textInput
import androidx.compose.ui.BiasAlignment
import java.io.File

/**
 * Bare text field that shows a hint while empty and passes each edit to onTextChange; it keeps no
 * copy of the text, so the caller must feed the new value back through text.
 */
@Composable
fun PublishContentInput(modifier: Modifier, hint: String, text: String, onTextChange: (String) -> Unit) {
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val isFocused = remember { mutableStateOf(false) }
    val isMultiline = remember { mutableStateOf(false) }
    val density = LocalDensity.current
    // One 24dp line in pixels, for example 48px at density 2; onTextLayout marks the field
    // multiline once the laid-out text is taller than this, and never while the text is empty.
    val lineHeightPx = with(density) { 24.dp.toPx() }
    Column(modifier.fillMaxWidth().padding(10.dp)) {
        Box(modifier.fillMaxWidth()) {
            // The caller's modifier is applied to the outer Column, the Box and this field, so a
            // constraint such as heightIn(min = 100.dp) acts on each of the three layers.
            BasicTextField(
                value = text,
                onValueChange = { onTextChange(it) },
                modifier = modifier
                    .fillMaxWidth()
                    .textInput()
                    .onFocusChanged { isFocused.value = it.isFocused },
                textStyle = appTextStyle(appColors().textPrimary, 14.sp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                onTextLayout = { result ->
                    textLayoutResult.value = result
                    isMultiline.value = text.isNotEmpty() && result.size.height > lineHeightPx
                },
                cursorBrush = SolidColor(appColors().textPrimary),
                decorationBox = { innerTextField ->
                    if (text.isEmpty()) {
                        // The hint is drawn first and innerTextField after it, so the cursor stays
                        // visible over the hint while the text is empty.
                        Text(hint, style = appTextStyle(appColors().textSecondary, 14.sp))
                    }
                    innerTextField()
                },
            )
        }
    }
}

/**
 * The dialog is composed only while the flag is true; both the dialog's dismiss callback and the
 * picker's completion callback set it back to false, which removes the dialog on the next
 * recomposition.
 */
@Composable
fun PublishTypeSheet(showBottomSheet: MutableState<Boolean>, list: List<PostTag>) {
    if (showBottomSheet.value) {
        AppDialog(
            false,
            TransitionStyle(true, true, shape = DialogAlignment.BOTTOM),
            { showBottomSheet.value = false },
        ) {
            // navigationBarsPadding keeps the bottom-aligned picker above the system navigation
            // bar.
            Box(Modifier.navigationBarsPadding()) { TagPickerDialog(list) { showBottomSheet.value = false } }
        }
    }
}

@Composable
fun PublishTitleInput() {
    val vm = viewModel<PublishPostVm>()
    val inputTitle = vm.inputTitle
    // Runs on every recomposition, logging the view model instance and the current title.
    logDebug("Morgan", "selectImageVm:$vm _inputTitle:${inputTitle.value}")
    Row(
        Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(36.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(appColors().surface)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each keystroke writes straight into vm.inputTitle, which is read above, so the field
        // recomposes with the new value. The cast holds because Compose defines
        // Alignment.CenterStart as a BiasAlignment.
        InputTextField(
            Modifier.fillMaxWidth().textInput(),
            inputTitle.value,
            "请输入标题",
            textStyle = appTextStyle(appColors().textPrimary, 14.sp),
            placeholderStyle = appTextStyle(appColors().textSecondary, 14.sp),
            alignment = Alignment.CenterStart as BiasAlignment,
            modify = { inputTitle.value = it },
        )
    }
}

/**
 * Tag chip made of a '#' prefix, the tag text and a 12dp close icon; only the icon is clickable,
 * and it calls onClick.
 */
@Composable
fun PublishTagChip(modifier: Modifier, text: String, onClick: () -> Unit) {
    Row(
        modifier
            .clipToBounds()
            .clip(AppShapes.chip)
            .background(appColors().surface)
            .padding(horizontal = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("#", style = appTextStyle(appColors().primary, 13.sp))
        Text(text, style = appTextStyle(appColors().textSecondary, 13.sp))
        Image(
            painter = rememberAsyncImagePainter(R.drawable.icon_close), contentDescription = "",
            modifier = Modifier
                .padding(start = 4.dp)
                .size(12.dp)
                .clickableItem { onClick() },
            colorFilter = ColorFilter.tint(appColors().textSecondary),
        )
    }
}


/**
 * Horizontally scrollable row of 80dp-wide category buttons spaced 10dp apart. The selection lives
 * in the caller's MutableState as a position in postCategoryList.
 */
@Composable
fun PublishSelectTypeBtnList(
    selectIndex: MutableState<Int>,
    postCategoryList: List<PostCategory>,
) {
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    // The effect also runs on first composition, so the initial selection is scrolled into view.
    // It restarts when the selection or the list size changes, which cancels any scroll animation
    // still running. The 80dp width and 10dp spacing used below must match the constants in
    // TypeListScrollCoroutine.
    LaunchedEffect(selectIndex.value, postCategoryList.size) {
        TypeListScrollCoroutine(postCategoryList, selectIndex, density, scrollState).run()
    }
    Text(
        "选择版块",
        Modifier.padding(top = 10.dp),
        style = appTextStyle(appColors().textSecondary, 14.sp)
    )
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 11.dp)
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The selected button is found by position, so reordering postCategoryList moves the
        // highlight to whichever category now sits at that index.
        postCategoryList.forEachIndexed { index, postCategory ->
            val isSelect = selectIndex.value == index
            SelectButton(
                modifier = Modifier
                    .width(80.dp)
                    .height(32.dp),
                text = postCategory.name,
                shape = CircleShape,
                backgroundColor = if (isSelect) appColors().primary else appColors().surface,
                textStyle = appTextStyle(appColors().textPrimary, 14.sp),
                onClick = {
                    selectIndex.value = index
                },
            )
        }
    }
}

/**
 * A row that opens the tag sheet, followed by the tags chosen so far, each shown as a removable
 * chip with a clear-all control.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PublishSelectTypeTag(
    showBottomSheet: MutableState<Boolean>,
    selectedIndex: MutableState<Int>
){
    val vm = viewModel<PublishPostVm>()
    val index = selectedIndex.value
    // The effect is keyed on the category index and also runs on first composition. The chosen
    // tags are therefore emptied on entry and whenever the category changes, so tags do not carry
    // over between categories.
    LaunchedEffect(index){
        vm.postTags.clear()
    }
    Row(
        Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .heightIn(min = 36.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(appColors().surface)
            .clickableItem { showBottomSheet.value = true }
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("选择标签", Modifier.weight(1f), style = appTextStyle(appColors().textPrimary, 14.sp))
        Image(
            rememberAsyncImagePainter(R.drawable.icon_setting_right), "",
            Modifier.size(16.dp)
        )
    }
    // The "selected" block is composed only while vm.postTags has entries.
    if (vm.postTags.isNotEmpty()){
        Column(Modifier.padding(top = 10.dp)) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(19.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("已选择", Modifier.weight(1f), style = appTextStyle(appColors().textSecondary, 12.sp))
                Row(
                    modifier = Modifier
                        .clickableArea {
                            // Clear-all empties the same list that the category-change effect
                            // clears.
                            vm.postTags.clear()
                        }
                        .height(19.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("全部删除", style = compactTextStyle(appColors().textSecondary, 12.sp))
                    Image(
                        painterResource(R.drawable.ic_post_tag_delete), "",
                        Modifier
                            .padding(start = 5.dp)
                            .width(10.dp)
                            .wrapContentSize(),
                        contentScale = ContentScale.Inside,
                    )
                }
            }
            Spacer(Modifier.height(10.dp))
            FlowRow(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                for (tab in vm.postTags) {
                    PublishTagChip(Modifier.height(29.dp),tab.title){
                            // Removes the tapped tag by value, which takes out the first element
                            // equal to it.
                            vm.postTags.remove(tab)
                    }
                }
            }
        }
    }
}

/**
 * Card for one entry: a body text input above an image grid. index ties the card to its entry in
 * the view model, both for updateTagItem and for the per-index text map.
 */
@Composable
fun PublishContentImgsView(
    selectImageVm: PublishPostVm,
    index: Int,
    imageTextData: PostTagItem,
    onClickImage:(Int)->Unit
) {
    // The list is seeded from imageTextData.imageList once per index. Later changes to
    // imageTextData.imageList are not picked up while the index stays the same.
    val list = remember(index) { mutableStateListOf<String>().apply { addAll(imageTextData.imageList) } }
    // list is recreated only when index changes, so this runs on first composition and after each
    // index change, sending the freshly seeded list and the current content to the view model.
    // Adding or removing images mutates the same list object and does not restart the effect.
    LaunchedEffect(list) {
        ImgAddCoroutine(selectImageVm, index, imageTextData, list).run()
    }
    val imageTexts = selectImageVm.categoryMap
    // getOrPut puts an empty SnapshotStateMap into vm.categoryMap for this index if none exists
    // yet, during composition, so the grid and the image picker share one map per entry. The
    // result is remembered per categoryMap instance and index.
    val textMap = remember(imageTexts, index) { imageTexts.getOrPut(index) { SnapshotStateMap() } }
    Column(Modifier
        .padding(top = 10.dp)
        .fillMaxWidth()
        .heightIn(min = 185.dp)
        .clip(RoundedCornerShape(5.dp))
        .background(appColors().surface)
    ) {
        // The input shows imageTextData.content. Each edit calls updateTagItem with the new text
        // plus this card's image list, so text and images are always reported together for the
        // index.
        PublishContentInput(Modifier
            .heightIn(min = 100.dp),"请输入正文内容",imageTextData.content){
            x ->
            selectImageVm.updateTagItem(index, x, list)
        }
        PublishImgUploadList(list, textMap, selectImageVm, index,onClickImage)
    }
}


/**
 * Grid of up to 9 image thumbnails in 4 columns, each with a delete badge, plus an add tile while
 * there is room. The image picker composable is placed after the column and shares the same list,
 * text map and index.
 */
@Composable
fun PublishImgUploadList(
    list: SnapshotStateList<String>,
    imageTextMap: SnapshotStateMap<String, String>,
    vm: PublishPostVm,
    index: Int,
    onClickImage: (Int) -> Unit,
) {
    val context = LocalContext.current
    // A constant cap of 9, used both for the add-tile check and as the limit handed to the picker.
    val maxCount = remember { derivedStateOf { 9 } }
    Column(
        Modifier
            .fillMaxWidth()
            .padding(10.dp)
    ) {
        AppDivider()
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("图片上传", style = appTextStyle(appColors().textTitle, 14.sp))
            Text(
                "最多上传9张，每张大小1M以内",
                Modifier.weight(1f),
                style = appTextStyle(appColors().textSecondary, 12.sp, textAlign = TextAlign.End),
            )
        }
        FixedGrid(Modifier.fillMaxWidth(), 4, 10.dp, 10.dp) {
            list.forEachIndexed { i, x ->
                key(i) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                    ) {
                        // Each list entry is treated as a local file path; tapping the thumbnail
                        // passes its position to onClickImage.
                        FileImage(
                            Modifier
                                .fillMaxSize()
                                .clip(AppShapes.thumbnail)
                                .clickableItem { onClickImage(i) },
                            File(x),
                            ContentScale.Crop,
                        )
                        Image(
                            rememberAsyncImagePainter(R.drawable.ic_post_pic_clear), null,
                            Modifier
                                .align(Alignment.TopEnd)
                                .size(20.dp)
                                .padding(top = 3.dp, end = 3.dp)
                                .clickableItem { imageTextMap.remove(list.removeAt(i)) },
                        )
                    }
                }
            }
            // With 8 images the add tile fills the ninth slot; at 9 it disappears until an image
            // is deleted.
            if (list.size < maxCount.value) {
                val painter = rememberAsyncImagePainter(R.drawable.icon_publish_image)
                // Tapping the add tile calls vm.openImagePicker with this entry's index, matching
                // the index given to the picker composable below.
                Image(
                    painter, "icon_publish_image",
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clickableItem { vm.openImagePicker(index) },
                )
            }
        }
    }
    // The picker receives the live list and map, so any changes it makes show up in the grid
    // above.
    PublishImagePicker(index, maxCount.value, list, imageTextMap, vm)
}
