/*
 * Draws the comic reader's top bar: a back icon, the current chapter's title, an icon that opens
 * the detail view, and a share entry. On each composition it reads the chapter list and current
 * index from the view model's comicsDetail. Every tap goes to a caller lambda or to
 * openShareInvite, and the bar keeps no state of its own.
 */
package app.comics.ui

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import app.R
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.statusBarsPadding
import app.compose3.noRippleClickable
import app.nav.openShareInvite
import app.theme.ChannelScreen

@Composable
fun ComicsDetailActions(
    viewModel: ComicsReadVm,
    gotoDetail: () -> Unit,
    onBack: () -> Unit,
) {
    // The context is read here because composition locals can only be read in composable scope,
    // not inside the share click lambda that needs it.
    val context = LocalContext.current
    val theme = ChannelScreen.defaultTheme
    val detail = viewModel.comicsDetail

    // The background comes before statusBarsPadding, so the colour also fills the status bar area.
    // The height applies inside that inset, so the bar is the inset plus 36dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(theme.background)
            .statusBarsPadding()
            .height(36.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = rememberAsyncImagePainter(
                model = R.drawable.ic_topbar_back_shadow,
                contentScale = ContentScale.FillBounds
            ),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 10.dp)
                .size(24.dp)
                .noRippleClickable(onClick = { onBack() }),
            contentScale = ContentScale.FillBounds
        )

        Text(
            text = detail.chapters[detail.currentChapterIndex()].title,
            modifier = Modifier
                .padding(start = 5.dp, end = 15.dp)
                .weight(1f, true),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(color = theme.textPrimary, fontSize = 14.sp)
        )

        Image(
            painter = painterResource(R.drawable.ic_comics_detail),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 13.dp)
                .clickable(onClick = { gotoDetail() })
                .padding(2.dp)
                .size(16.dp),
            colorFilter = ColorFilter.tint(theme.textPrimary)
        )

        Row(
            modifier = Modifier
                .padding(end = 10.dp)
                .clickable(onClick = { openShareInvite(context, false) }),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "分享赚钱",
                style = TextStyle(color = theme.textPrimary, fontSize = 14.sp)
            )

            Image(
                painter = painterResource(R.drawable.ic_comics_share),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp),
                colorFilter = ColorFilter.tint(theme.textPrimary)
            )
        }
    }
}
