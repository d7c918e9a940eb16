/*
 * Draws one row of the left category list for a given index. The row wraps the category's name and
 * a small indicator bar in a clickable column 44dp tall. It compares its category with
 * selectedCategory by equality to choose the text colour, and to show the indicator in the accent
 * colour or leave it transparent. A click runs a CategoryClickAction, which hands that row's
 * category to onCategoryChange.
 */
package app.category.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.bean.VideoCategoryAll
import app.compose3.clickableIf
import app.compose3.SpacingTokens.roundedShape50All
import app.theme.FontStyles.fontWeight340
import app.theme.ChannelScreen.getDefaultTheme

class CategoryTabContent(
    private val categories: List<VideoCategoryAll>,
    private val onCategoryChange: (VideoCategoryAll) -> Unit,
    private val selectedCategory: VideoCategoryAll
) {
    @Composable
    operator fun invoke(index: Int) {
        // The caller's items(videoCategoryList.size) supplies the index, and that is the same
        // list, so the index stays in range.
        val item = categories[index]

        Column(
            Modifier
                .fillMaxWidth()
                .height(44.dp)
                .clickableIf(onClick = remember(onCategoryChange, item) { CategoryClickAction(onCategoryChange, item) }),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(Modifier.height(20.dp), contentAlignment = Alignment.Center) {
                Text(
                    item.name,
                    style = fontWeight340(
                        if (item == selectedCategory) getDefaultTheme().smallGap else getDefaultTheme().tinyPadding,
                        13.sp
                    )
                )
            }

            // 选中指示条
            Spacer(
                modifier = Modifier
                    .padding(top = 1.dp)
                    .size(12.dp, 2.dp)
                    .background(
                        if (item == selectedCategory) getDefaultTheme().accent else Color.Transparent,
                        shape = roundedShape50All
                    )
            )
        }
    }
}
