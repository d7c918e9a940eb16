/*
 * Renders a comic's detail block: a title collapsed to three lines with an expand/collapse toggle,
 * and below it a flow of clickable category tags. One remembered expanded flag drives both parts,
 * setting the title's line limit and feeding visibleCategories. isOverTwoLines is set from text
 * layout and decides whether the toggle appears at all. Tapping a tag passes that category and the
 * composition's context to openCategory.
 */
package app.comics.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.compose.layout.FlowLayout
import app.compose3.AppShapes
import app.theme.appColors
import androidx.compose.ui.text.TextStyle
import app.compose3.noRippleClickable
import com.video.business.discovery.norveVo.beans.ComicCategory
import com.video.business.discovery.norveVo.beans.ComicsDetail

@Composable
fun Detail(
    modifier: Modifier = Modifier,
    comicsDetail: ComicsDetail,
) {
    var isOverTwoLines by remember { mutableStateOf(false) }
    // Local to this composition; the toggle icon flips it, and it keys the categories computation
    // below.
    var expanded by remember { mutableStateOf(false) }
    Column(modifier) {
        Box(Modifier.fillMaxWidth()) {
            // While expanded, unlimited lines never overflow, so updating isOverTwoLines then
            // would hide the toggle and leave no way to collapse; the flag therefore changes only
            // from collapsed layouts.
            Text(
                text = comicsDetail.title,
                modifier = Modifier.fillMaxWidth(),
                maxLines = if (expanded) Int.MAX_VALUE else 3,
                onTextLayout = { result ->
                    if (!expanded) isOverTwoLines = result.hasVisualOverflow
                },
                style = TextStyle(color = appColors().textSecondary, fontSize = 12.sp, lineHeight = 20.sp),
            )
            // Expand / collapse toggle, only shown when the text does not fit
            if (isOverTwoLines) {
                // Anchored to the title's bottom-right corner and clickable without a ripple; each
                // tap flips expanded, which changes maxLines, the icon and the category list.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(bottom = 3.dp)
                        .noRippleClickable { expanded = !expanded },
                ) {
                    // A 51 by 12 dp horizontal gradient that starts transparent sits behind the
                    // icon, fading out the overflowing text beneath it.
                    Spacer(
                        Modifier
                            .align(Alignment.CenterEnd)
                            .size(51.dp, 12.dp)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(Color.Transparent, Color(0xFF0F101A))
                                )
                            )
                    )
                    // Shows the collapse drawable while expanded and the expand drawable
                    // otherwise.
                    Image(
                        painter = painterResource(
                            if (expanded) R.drawable.ic_comics_colipse else R.drawable.ic_comics_expand
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(9.dp),
                    )
                }
            }
        }
        // Keyed on expanded so the list is rebuilt when the toggle flips; derivedStateOf also
        // tracks any state read inside visibleCategories.
        val categories by remember(expanded) {
            derivedStateOf { comicsDetail.visibleCategories(expanded) }
        }
        // Read here because a composition local can only be read during composition, not inside
        // the click lambda.
        val context = LocalContext.current
        FlowLayout(
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            5,
            10.dp,
            10.dp,
        ) {
            for (category: ComicCategory in categories) {
                // Each tag is a 27 dp high box that fills the width FlowLayout gives it, clipped
                // and filled with the tag shape; a click passes this category to openCategory.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(27.dp)
                        .clip(AppShapes.tag)
                        .clipToBounds()
                        .background(appColors().cardBackground, AppShapes.tag)
                        .clickable { openCategory(context, category) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = category.name,
                        style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp),
                    )
                }
            }
        }
    }
}
