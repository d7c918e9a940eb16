/*
 * Lays out the post-composing form as one vertically scrolling column with 10dp side padding. The
 * column holds, in order: a child given the category list and selected index, a tag selector, the
 * title input, the content section, one image block per view-model tag item, an "add more" button,
 * and finally the tag list of the selected category. The selected index and the sheet-visibility
 * flag are remembered here and handed down as MutableState, so children that share them stay in
 * step. Image taps go straight to onClickImage.
 */
package app.post.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.bean.PostCategory
import app.compose.layout.AppButton
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import publish.PublishPostVm
import app.theme.appColors
import app.tagpicker.PublishTypeSheet as PublishCategoryList
import app.tagpicker.PublishContentImgsView as PublishImgsView
import app.tagpicker.PublishSelectTypeTag
import app.tagpicker.PublishTitleInput
import app.tagpicker.PublishSelectTypeBtnList as PublishTypeSheet
import app.post.compose.PublishVideoView as PublishContentSection

@Composable
fun PostCategoryPanel(
    selectImageVm: PublishPostVm,
    postCategoryList: List<PostCategory>,
    onClickImage:(index: Int)-> Unit,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 10.dp)
    ) {
        // Starts at 0, the first category, and is reset when the panel leaves composition, since
        // remember keeps it only while this call site stays composed.
        val selectedIndex = remember { mutableIntStateOf(0) }
        PublishTypeSheet(selectedIndex, postCategoryList)
        // PublishSelectTypeTag and PublishCategoryList get the same MutableState, so a change made
        // through either is seen by the other.
        val showTypeSheet = remember { mutableStateOf(false) }
        PublishSelectTypeTag(showTypeSheet, selectedIndex)
        PublishTitleInput()
        PublishContentSection()
        // Each block gets the view model and its position in tagItems, along with the shared
        // image-tap callback.
        selectImageVm.tagItems.forEachIndexed {index,tagItem->
            PublishImgsView(selectImageVm, index, tagItem, onClickImage)
        }
        // Sits after all image blocks with 66dp bottom padding; its click only calls
        // setSelectedIndex(0) on the view model.
        AppButton(
            modifier = Modifier.padding(top = 10.dp, bottom = 66.dp).fillMaxWidth().height(36.dp),
            text = "添加更多图文",
            shape = CircleShape,
            enabled = true,
            textStyle = TextStyle(
                color = appColors().buttonText,
                fontSize = 12.sp,
                fontWeight = FontWeight(340),
            ),
            onClick = {
                selectImageVm.setSelectedIndex(0)
            },
        )
        // getOrNull skips the category list when the list is empty or the index is out of range. A
        // null postTags is shown as an empty list.
        postCategoryList.getOrNull(selectedIndex.value)?.let { category ->
            val tags = category.postTags ?: emptyList()
            // Reading selectedIndex.value above ties this call to the index, so picking another
            // category recomposes it with that category's tags.
            PublishCategoryList(showTypeSheet, tags)
        }
    }
}
