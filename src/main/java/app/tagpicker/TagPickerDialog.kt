/*
 * Shows a panel with rounded top corners for picking tags. It has a header with a close icon, a
 * scrollable list of tag rows and a confirm button. The selection is not held here:
 * TagPickerDialog reads it from PublishPostVm.postTags and changes it through updateTagItem, while
 * TagItem only draws one tag and reports taps. The two exits differ: the close icon calls
 * cancelTagSelection before onCloseClick, and the confirm button calls only onCloseClick, leaving
 * the view model's selection as it stands.
 */
package app.tagpicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.rememberAsyncImagePainter
import com.video.bean.PostTag
import publish.PublishPostVm
import app.crypto.CommonUtils
import app.compose3.ResImage
import app.compose3.AppShapes.tag as TagItemShape
import app.compose3.noRippleClickable as clickableNoRipple
import app.theme.FontStyles
import app.theme.ChannelScreen
import app.compose.layout.AppButton
import ee4b9.e2b006e3.e3dd60.R

/**
 * The list supplies the tags to show, and onCloseClick runs from both the close icon and the
 * confirm button.
 */
@Composable
fun TagPickerDialog(list: List<PostTag>, onCloseClick: () -> Unit) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this
    // selection is the same one other composables under that owner get from the same call.
    val vm: PublishPostVm = viewModel()
    // clip comes before background, so the fill follows the shape with only the top corners
    // rounded.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(ChannelScreen.defaultTheme().background)
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "选择标签",
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 22.dp, bottom = 18.dp),
                style = FontStyles.mediumStyle(ChannelScreen.defaultTheme().text, 15.sp)
            )
            Image(
                painter = painterResource(R.drawable.ic_close_dialog),
                contentDescription = "image description",
                modifier = Modifier
                    .padding(top = 15.dp, end = 15.dp)
                    .size(16.dp)
                    .align(Alignment.TopEnd)
                    .clickableNoRipple {
                        // Cancelling runs before the callback, so the view model has already
                        // handled it when the caller reacts to the close.
                        vm.cancelTagSelection()
                        onCloseClick()
                    },
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(ChannelScreen.defaultTheme().secondaryText)
            )
        }
        // heightIn caps the list at 440dp. With few tags it wraps its content, and with more it
        // stops growing and verticalScroll scrolls the rest. Every row is composed at once,
        // because this is a plain Column and not a lazy list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 440.dp)
                .padding(horizontal = 10.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            list.forEach {
                // Selection is read from vm.postTags on each recomposition, and contains()
                // relies on PostTag's equals. Each tap hands the tag to vm.updateTagItem.
                TagItem(tag = it, selected = vm.postTags.contains(it), onClick = { vm.updateTagItem(it) })
            }
        }

        // The button is always enabled and only calls onCloseClick, so confirming keeps whatever
        // updateTagItem built up in vm.postTags.
        AppButton(
            modifier = Modifier.padding(start = 10.dp, top = 19.dp, end = 10.dp, bottom = 48.dp).fillMaxWidth().height(44.dp),
            text = "确定",
            shape = CircleShape,
            enabled = true,
            textStyle = FontStyles.normalStyle(ChannelScreen.defaultTheme().text, 15.sp),
            onClick = { onCloseClick() }
        )

    }
}

/**
 * Holds no state: it takes selected from the caller and passes taps to onClick.
 */
@Composable
fun TagItem(modifier: Modifier = Modifier, tag: PostTag, selected: Boolean , onClick: () -> Unit) {
    // clickableNoRipple sits before the padding, so the whole 61dp row, padding included, reacts
    // to taps. An unselected row draws a transparent 1dp border, so selection changes only the
    // border color.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(61.dp)
            .clip(TagItemShape)
            .clipToBounds()
            .background(ChannelScreen.defaultTheme().itemBackground)
            .border(1.dp, if (selected) ChannelScreen.defaultTheme().primary else Color.Transparent, TagItemShape)
            .clickableNoRipple { onClick() }
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // tag.cover is loaded asynchronously through Coil and cropped into a 48dp circle.
        Image(
            painter = rememberAsyncImagePainter(tag.cover),
            contentDescription = "",
            modifier = Modifier.size(48.dp).clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        // weight(1f) gives the text all the width left after the cover and the check icon, which
        // keeps the icon at the row's end.
        Column(modifier = Modifier.padding(start = 10.dp).weight(1f)) {
            Text(
                tag.title,
                modifier = Modifier.padding(bottom = 2.dp).height(20.dp),
                style = FontStyles.normalStyle(ChannelScreen.defaultTheme().text, 15.sp)
            )
            // The three counts each go through CommonUtils.formatCount and are joined with fixed
            // runs of spaces rather than a layout gap.
            Text(
                CommonUtils.formatCount(tag.numberOfPost) + " 帖子" + "      " + CommonUtils.formatCount(tag.countOfViewPost) + " 浏览" + "        " + CommonUtils.formatCount(tag.followedCount) + " 关注",
                style = FontStyles.normalStyle(ChannelScreen.defaultTheme().secondaryText, 12.sp)
            )
        }
        // The check icon appears only on selected rows.
        if (selected) {
            ResImage(Modifier.size(14.dp), R.drawable.ic_tag_item_choosed)
        }

    }
}
