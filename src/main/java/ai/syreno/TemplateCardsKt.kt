/*
 * Renders AI video templates as tappable cards and lays them out in a paged, refreshable
 * two-column grid. TemplateTabPane hands the loader to RefreshLazyGrid as its page source, and
 * each loaded item becomes a VideoTemplateCard. A card draws the cover, title, play icon and, for
 * positive heat, a badge. Tapping a card passes the template's id and title to openAiMake. Pulling
 * to refresh calls loader.refresh(), and only while the pane is active.
 */
@file:JvmName("TemplateCardsKt")

package ai.syreno

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.bean.AIVideoTemplate
import app.compose3.AppShapes
import app.compose3.ResImage as ResourceImage
import app.compose3.clickableWithRipple
import app.compose3.RefreshLazyGrid
import app.nav.openAiMake
import app.compose.layout.showImage
import ee4b9.e2b006e3.e3dd60.R
import androidx.compose.material3.Text as AppText
import app.theme.ChannelScreen
import app.theme.FontStyles

/**
 * 模板卡片与模板列表 UI 组件
 */

@Composable
fun VideoTemplateCard(
    modifier: Modifier,
    template: AIVideoTemplate
) {
    val context = LocalContext.current
    // The remember is keyed on context and template, so the click lambda is rebuilt only when one
    // of them changes and stays stable across other recompositions.
    val onClick = remember(context, template) { { openAiMake(context, template.id, template.title, false) } }
    // Height is width / 0.6490566, so a card 160dp wide is about 246.5dp tall.
    Box(
        modifier
            .fillMaxWidth()
            .aspectRatio(0.6490566f)
            .clip(AppShapes.card)
            .background(ChannelScreen.defaultTheme.cardBackground, AppShapes.card)
            .clickableWithRipple(onClick = onClick)
    ) {
        Column(Modifier.fillMaxSize()) {
            // The cover is width / 0.7226891 tall, about 221.4dp on a 160dp card. The remaining
            // space of roughly 25dp holds the title.
            showImage(
                modifier = Modifier.fillMaxWidth().aspectRatio(0.7226891f).clipToBounds(),
                path = template.cover,
                contentScale = ContentScale.Crop,
            )
            // This spacer and the one after the title share the leftover height equally, which
            // centres the title vertically below the cover.
            Spacer(Modifier.weight(1f))
            AppText(
                template.title,
                Modifier.padding(start = 10.dp).fillMaxWidth(),
                style = FontStyles.fontWeight500(ChannelScreen.defaultTheme.titleText, 12.sp)
            )
            Spacer(Modifier.weight(1f))
        }
        // The bottom padding comes before align, so the centred node is 69dp tall. The 42dp icon
        // therefore sits about 13.5dp above the card's centre.
        ResourceImage(
            Modifier.padding(bottom = 27.dp).align(Alignment.Center).size(42.dp),
            R.drawable.ic_video_play_new
        )
        val heat = template.heatCount
        // 热度角标
        if (heat > 0) {
            // Background comes before the 3dp inner padding, so the translucent pill also covers
            // that padding. wrapContentWidth lets the pill widen with the number's length inside a
            // fixed 16dp height.
            Row(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 6.dp, end = 6.dp)
                    .wrapContentWidth()
                    .height(16.dp)
                    .background(Color.Black.copy(alpha = 0.5f), AppShapes.badge)
                    .padding(horizontal = 3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null description marks the icon as decorative, and Color.Unspecified keeps the
                // drawable's own colours instead of tinting it.
                Icon(
                    painterResource(R.drawable.ic_ai_template_heat),
                    null,
                    Modifier.size(12.dp),
                    Color.Unspecified
                )
                // For example, a heat of 120 is shown as "120热度".
                AppText(
                    "${heat}热度",
                    style = FontStyles.fontWeight400(ChannelScreen.defaultTheme.primaryText, 9.sp)
                )
            }
        }
    }
}

/**
 * Padding is applied before background, so the page colour fills only the area inside the 10dp
 * horizontal margins. The grid items are built by index from the current templates list that the
 * loader supplies.
 */
@Composable
fun TemplateTabPane(
    loader: TemplateListLoader,
    modifier: Modifier,
    active: Boolean
) {
    // Two fixed columns with 10dp gaps.
    RefreshLazyGrid(
        modifier = modifier
            .padding(horizontal = 10.dp)
            .fillMaxSize()
            .background(ChannelScreen.defaultTheme.pageBackground),
        pageWrapper = loader,
        content = { templates -> items(templates.size) { index -> VideoTemplateCard(Modifier, templates[index]) } },
        columns = GridCells.Fixed(2),
        spacing = 10.dp,
        refreshEnabled = active,
        onRefresh = { loader.refresh() },
    )
}
