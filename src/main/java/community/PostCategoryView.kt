/*
 * Renders a category's post tags as a horizontally scrolling row of fixed-size cards, each showing
 * a cropped cover image with a bottom gradient that holds the tag title and its formatted post
 * count. The single composable reads the tags from the category, returns early when there are
 * none, and remembers a scroll state for the row. Tapping a card calls openCommunityTag with the
 * current context and that tag.
 */
package community

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.AppShapes
import app.compose3.clickableWithRipple
import app.compose.layout.showImage
import app.nav.openCommunityTag
import app.theme.appColors
import app.theme.FontStyles.bodyTextStyle
import app.theme.FontStyles.titleTextStyle
import app.crypto.formatCount
import com.video.bean.PostCategory

@Composable
fun renderCategories(modifier: Modifier,category: PostCategory){
    val context = LocalContext.current
    val list = category.postTags
    // Returning here, before rememberLazyListState, means nothing is emitted for a null or empty
    // tag list, not even the outer Box, so the given modifier takes no space.
    if(list.isNullOrEmpty()){
        return
    }
    val state = rememberLazyListState()
    Box(modifier = modifier) {
        // Items are keyed by their index, so keys follow positions: if the tag order changes,
        // per-item state stays with the slot rather than with the tag.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            state = state,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = {
                itemsIndexed(category.postTags.orEmpty(), key = { index, _ -> index }){ _, tag ->
                    val callback: () -> Unit = remember(context,tag,){
                        {
                            // The enclosing remember is keyed on context and tag, so the same
                            // click lambda is reused across recompositions until one of them
                            // changes.
                            openCommunityTag(context,tag)

                        }
                    }
                    // The card is clipped to the card shape before clickableWithRipple, which
                    // keeps the ripple inside the rounded 81 by 114 dp bounds that the image also
                    // uses.
                    Box(modifier = Modifier
                        .size(81.dp,114.dp)
                        .clip(AppShapes.card)
                        .clipToBounds()
                        .clickableWithRipple(onClick = callback)
                        .background(appColors.background)
                    ) {
                        // Later children of a Box draw on top of earlier ones, so the gradient
                        // column below is layered over this cropped cover image.
                        showImage(tag.cover, modifier = Modifier
                            .size(81.dp,114.dp)
                            .clip(AppShapes.card),
                            contentScale = ContentScale.Crop)
                        // Bottom overlay fading from transparent into the background colour
                        Column(modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .background(brush = Brush.verticalGradient(
                                listOf(Color(0x00171926),appColors.background)
                            ))
                            .padding(bottom = 12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(tag.title,
                                textAlign = TextAlign.Center,
                                style = titleTextStyle(color = appColors.primaryText, fontSize = 13.sp, lineHeight = 19.sp))
                            // The post count passes through formatCount before the Chinese suffix
                            // is appended.
                            Text("${formatCount(tag.numberOfPost)}个帖子",
                                modifier = Modifier,
                                style = bodyTextStyle(color = appColors.secondaryText, fontSize = 10.sp))
                        }

                    }
                }
            }
        )
    }
}
