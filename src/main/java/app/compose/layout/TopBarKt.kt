/*
 * Provides two top bar layouts built on a Box. TitledTopBar stacks a single-line,
 * marquee-scrolling title over a row holding the back button, an optional navigation icon and
 * end-aligned actions, and can route the system back gesture to the same callback. TopBarActions
 * places a fixed back icon at the start, caller content in the centre and trailing content at the
 * end, with no back-gesture handling.
 */
package app.compose.layout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.clickableWithRipple as clickableArea
import app.compose.theme.Typography as appTypography
import app.compose.theme.baseStyle
import app.compose.theme.buildTextStyle
import coil3.compose.rememberAsyncImagePainter
import ee4b9.e2b006e3.e3dd60.R

@Composable
fun TitledTopBar(
    modifier: Modifier = Modifier.statusBarsPadding().fillMaxWidth().height(36.dp),
    textStyle: TextStyle = buildTextStyle(appTypography.baseStyle, fontSize = 16.sp),
    title: String,
    navigationIcon: (@Composable RowScope.() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backHandlerEnabled: Boolean = true,
    backIconSize: Float = 24f,
    showBack: Boolean = true,
    titleAtEnd: Boolean = false,
    shadowEnabled: Boolean = false,
    onBack: () -> Unit
) {
    // rememberUpdatedState lets the BackHandler and click lambdas, which are created once, still
    // call the newest onBack passed on recomposition rather than the first one.
    val currentOnBack by rememberUpdatedState(onBack)
    // When this is false no BackHandler is registered, so system back goes to any outer handler
    // instead, while the on-screen button still calls onBack if shown.
    if (backHandlerEnabled) {
        BackHandler { currentOnBack() }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back button
            if (showBack) {
                // Only shadowEnabled picks the variant; both are local drawable resource ids
                // handed to the async painter.
                val icon = if (shadowEnabled) R.drawable.ic_topbar_back_shadow
                           else R.drawable.ic_topbar_back
                Image(
                    painter = rememberAsyncImagePainter(model = icon, contentScale = ContentScale.FillBounds),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(backIconSize.dp)
                        .clickableArea { currentOnBack() },
                    contentScale = ContentScale.FillBounds
                )
            }
            // Navigation icon
            navigationIcon?.invoke(this)
            // The weighted spacer takes all leftover width, pushing the actions row to the end
            // edge whatever the icons' widths.
            Spacer(Modifier.weight(1f))
            // Actions
            Row(verticalAlignment = Alignment.CenterVertically) {
                actions()
            }
        }
        // Title
        Row(
            modifier = (if (titleAtEnd) Modifier.padding(end = 18.dp).align(Alignment.CenterEnd) else Modifier)
                .widthIn(max = 240.dp)
                .basicMarquee()
        ) {
            // The title is a separate Box child over the button row, so with titleAtEnd false it
            // is centred across the whole bar rather than between the icons; widthIn caps it at
            // 240dp and basicMarquee scrolls text that overflows the single line.
            Text(text = title, style = textStyle, textAlign = TextAlign.Center, maxLines = 1)
        }
    }
}

@Composable
fun TopBarActions(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    trailing: @Composable () -> Unit = {},
    onClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = rememberAsyncImagePainter(
                model = R.drawable.ic_topbar_back,
                contentScale = ContentScale.FillBounds
            ),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 10.dp, end = 8.dp)
                .size(20.dp)
                .clickableArea { onClick() },
            contentScale = ContentScale.FillBounds
        )
        // Title and trailing are aligned independently inside the Box, so a wide title can overlap
        // the back icon or the trailing content.
        Box(Modifier.align(Alignment.Center)) { title() }
        Box(Modifier.align(Alignment.CenterEnd)) { trailing() }
    }
}
