/*
 * Draws one tappable chip per hot search item held by the VideoDetailViewModel, each a centered
 * title on the theme's chip background with a rounded shape. A tap passes the item and the context
 * to the VideoPlayerState's onHotSearchItemClick.
 */
package app.video.detail

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose3.RoundedShape50
import app.compose3.clickableWithRipple
import app.dimens.textSize
import app.hover.background
import app.theme.ChannelScreen.defaultTheme
import app.theme.FontStyles.fontWeight340
import app.video.state.VideoPlayerState
import androidx.compose.material3.Text

@Composable
internal fun SearchHotItemsContent(
    hotSearchState: VideoDetailViewModel,
    viewModel: VideoPlayerState,
    context: Context
) {
    // Chips are emitted straight into the caller's layout in list order, so an empty list draws
    // nothing; the index is ignored.
    hotSearchState.hotSearchItems.forEachIndexed { _, item ->
        Box(
            b_2.g(b_2.p(Modifier, 63), 27)
                .background(defaultTheme.chipBackground, RoundedShape50)
                .clickableWithRipple(render = {
                    viewModel.onHotSearchItemClick(context, item)
                },
                ),
            Alignment.Center,
        ) {
            // The title uses the theme's primary text style at text size 14.
            Text(
                item.title,
                b_2.t(Modifier, null, 3),
                style = defaultTheme.primaryText.fontWeight340(textSize(14))
            )
        }
    }
}
