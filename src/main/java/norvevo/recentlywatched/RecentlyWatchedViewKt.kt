/*
 * Builds the recently watched card: a 130 dp panel with a corner decoration, a header label and a
 * horizontally scrolling row of ComicItemCard tiles built from watchedComics. Tapping a tile calls
 * openComicsRead with the passed context and that comic's id. The row shares the view model's
 * hasMoreState flag with other code. It reads the flag as an effect key and writes it back to
 * false after scrolling to the start. Gradient strips painted over both ends of the row fade the
 * tiles into the card background.
 */
package norvevo.recentlywatched

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.business.discovery.norveVo.beans.ComicItem
import app.nav.openComicsRead
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.compose3.AppShapes.panel as PanelShape
import app.compose3.scrollLogging as observeListState
import unnamed.StyledText as SimpleText
import video.app.res.R
import app.comic.ranking.FunComicsViewModel

@Composable
fun RecentlyWatchedView(viewModel: FunComicsViewModel, watchedComics: List<ComicItem>, context: Context) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(130.dp)
            .background(ChannelScreen.defaultTheme.cardBg, PanelShape)
    ) {
        // This is drawn first inside the Box, so the column below paints over this top-right
        // decoration; its null content description marks it as decorative.
        Image(
            painter = painterResource(R.drawable.ic_comic_top_right),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(130.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SimpleText(
                    "最近在看",
                    style = FontStyles.fontWeight400(ChannelScreen.defaultTheme.textBodySmall, 15.sp),
                )
            }
            // This holds the row and its fades, and its 70 dp height matches ComicItemCard, so the
            // tiles are not clipped vertically.
            Box(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
                    .height(70.dp)
            ) {
                val listState = rememberLazyListState()
                // The value is read during composition and used as the effect key. If other code
                // sets it to true, the effect restarts. Once the false it writes is observed, the
                // key changes again and the effect runs once more, scrolling to 0 and writing the
                // same false, and then it settles.
                val hasMore = viewModel.hasMoreState.value
                // Every change of the flag scrolls the row back to its first item and clears the flag
                LaunchedEffect(hasMore) {
                    listState.scrollToItem(0, 0)
                    viewModel.hasMoreState.value = false
                }

                // The 15 dp side padding equals the fade strip width, so at rest the first and
                // last tiles begin just past the gradients, with the 88 dp tiles spaced 6 dp
                // apart.
                LazyRow(
                    modifier = Modifier
                        .fillMaxSize()
                        .observeListState(listState),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 15.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // An empty watchedComics list leaves the row blank, while the panel, header
                    // and fades still draw.
                    items(watchedComics) { comic ->
                        ComicItemCard(comic) {
                            // The click lambda captures the composable's context and this tile's
                            // comic id at the moment the item is composed.
                            openComicsRead(context, comic.id)
                        }
                    }
                }

                // Fading edges on both sides of the row
                Box(
                    Modifier
                        .align(Alignment.TopStart)
                        .width(15.dp)
                        .fillMaxHeight()
                        .background(
                            Brush.horizontalGradient(
                                listOf(ChannelScreen.defaultTheme.cardBg, Color.Transparent)
                            )
                        )
                )
                // Both strips are declared after the LazyRow, so they paint on top of it; this
                // right strip runs from transparent to the card colour, so tiles fade out toward
                // the edge.
                Box(
                    Modifier
                        .align(Alignment.TopEnd)
                        .width(15.dp)
                        .fillMaxHeight()
                        .background(
                            Brush.horizontalGradient(
                                listOf(Color.Transparent, ChannelScreen.defaultTheme.cardBg)
                            )
                        )
                )
            }
        }
    }
}
