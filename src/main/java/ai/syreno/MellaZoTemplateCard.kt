/*
 * Draws the template grid shown inside each category page. TemplateSelector is an extension on
 * PicTemplatePager. It hands that pager to RefreshLazyGrid as pageWrapper, and the grid supplies
 * the templates laid out in two fixed columns of TemplateCard. Pull-to-refresh calls the pager's
 * refresh() and works only while the page is active. Each card shows a cover, a title and an
 * optional heat badge, and a tap opens openAiMake for that template.
 */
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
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
import com.video.app.R
import com.video.bean.MellaZoTemplate
import app.compose.layout.showImage as NetworkImage
import androidx.compose.material3.Text as TextLabel
import app.nav.openAiMake
import app.theme.appColors
import app.theme.FontStyles.plainTextStyle
import app.theme.FontStyles.textStyle
import app.compose3.AppShapes
import app.compose3.RefreshLazyGrid
import app.compose3.clickableIf as safeClickable

@Composable
fun TemplateCard(
    modifier: Modifier,
    template: MellaZoTemplate
) {
    val context = LocalContext.current
    // Height is width divided by 0.6490566, so a 100dp-wide card is about 154dp tall.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(0.6490566f)
            .clip(AppShapes.card)
            .background(appColors().cardBackground, AppShapes.card)
            .safeClickable(onClick = { openAiMake(context, template.id, template.title, needGoto = false) })) {
        Column(modifier = Modifier.fillMaxSize()) {
            // For a 100dp card the cover is about 138dp tall, which leaves roughly 16dp below it
            // for the title.
            NetworkImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.7226891f)
                    .clipToBounds(),
                path = template.coverUrl,
                contentScale = ContentScale.Crop
            )
            // The two equal weights split the space under the cover, which centres the title
            // vertically in it.
            Spacer(modifier = Modifier.weight(1f))
            TextLabel(
                text = template.title,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .fillMaxWidth(),
                style = textStyle(appColors().titleText, 12.sp)
            )
            Spacer(modifier = Modifier.weight(1f))
        }
        // A heat of zero or less hides the badge completely.
        if (template.heat > 0) {
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(start = 0.dp, top = 6.dp, end = 6.dp, bottom = 0.dp)
                    .wrapContentSize()
                    .height(16.dp)
                    .background(Color.Black.copy(alpha = 0.5f), AppShapes.badge)
                    .padding(horizontal = 3.dp),
                verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_ai_template_heat),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Color.Unspecified
                )
                TextLabel(
                    text = "${template.heat}热度",
                    style = plainTextStyle(appColors().labelText, 9.sp)
                )
            }
        }
    }
}

@Composable
fun PicTemplatePager.TemplateSelector(modifier: Modifier, isActive: Boolean) {
    // The same margin is both the outer horizontal padding and the gap between grid cells.
    val margin = 10.dp
    val m = modifier
        .padding(horizontal = margin)
        .fillMaxSize()
        .background(appColors().pageBackground)
    RefreshLazyGrid(
        modifier = m,
        pageWrapper = this,
        content = { templates -> items(templates.size, key = { index -> index }) { index -> TemplateCard(modifier = Modifier, template = templates[index]) } },
        columns = GridCells.Fixed(2),
        spacing = margin,
        refreshEnabled = isActive,
        onRefresh = { refresh() },
    )
}
