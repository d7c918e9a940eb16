/*
 * Renders one entry of a lazy list of tags and picks its layout from the tag's displayType.
 */
package app.homepage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.video.bean.Tag

class TagListItem(private val tags: List<Tag>) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val tag = tags[index]
        // A tag without videos draws nothing, not even its trailing gap.
        if (tag.videoList.isEmpty()) return

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Any displayType outside 0 to 3 leaves the column with only the spacer.
            when (tag.displayType) {
                0 -> TagType0Item(tag)
                1, 2 -> TagType1AndType2Item(tag)
                3 -> TagType3Item(tag)
            }
            // The last index gets no 10 dp gap, so gaps fall only between entries.
            if (index != tags.size - 1) {
                Spacer(Modifier.height(10.dp))
            }
        }
    }
}
