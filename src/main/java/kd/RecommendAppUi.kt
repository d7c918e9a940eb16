/*
 * Builds the recommended-app screen: a scaffold with a titled back bar, the banner and heading,
 * then a one-column grid of app rows fed by the view model's pager. RecommendAppView gets
 * RecommendAppVm, hands its pageWrapper to RefreshLazyGrid and wires pull-to-refresh to that
 * pager's refresh. Each loaded list becomes rows through recommendAppListItems, which wraps every
 * RecommendAppItem in an advertise jump button. RecommendAppItem only lays out one app's icon,
 * title, download count, description and a disabled button.
 */
package kd

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.callbacks.DimenExt
import app.compose3.AppShapes
import app.compose3.RefreshLazyGrid
import androidx.compose.material3.Text
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.compose.layout.AppScaffold
import widget.CommonButton as Button
import app.compose.layout.TitledTopBar
import app.compose.layout.showImage
import com.video.bean.RecommendApp

@Composable
fun RecommendAppItem(modifier: Modifier, app: RecommendApp) {
    val imgHeight = 70.dp
    val context = LocalContext.current
    // The caller's modifier comes first, so the 10dp top padding added by the list item sits
    // outside these horizontal insets.
    val rowModifier = modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp)
    Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
        showImage(Modifier.size(imgHeight).clip(AppShapes.iconShape), app.image, ContentScale.Crop)
        // The Box lets the button overlay the text column at its top-right corner instead of
        // taking its own space in the Row.
        Box(modifier = Modifier.fillMaxWidth().padding(start = 10.dp)) {
            Column {
                Text(app.title, style = FontStyles.fontWeight340(ChannelScreen.getDefaultTheme().primaryTextColor, DimenExt.sp(16)))
                Text("下载次数：" + app.downloadCount, modifier = Modifier.padding(vertical = 7.dp), style = FontStyles.fontWeight400(ChannelScreen.getDefaultTheme().secondaryTextColor, DimenExt.sp(12)))
                val fontWeight340 = FontStyles.fontWeight340(ChannelScreen.getDefaultTheme().secondaryTextColor, DimenExt.sp(12))
                // The description is cut to one line with an ellipsis, so it never wraps onto a
                // second line.
                Text(app.description, overflow = TextOverflow.Ellipsis, maxLines = 1, style = fontWeight340)
            }
            // The button is shown disabled, so it offers no action of its own.
            Button(
                Modifier.align(Alignment.TopEnd).size(width = 68.dp, height = 31.dp),
                "下载",
                enabled = false
            )
        }
    }
}

@Composable
fun RecommendAppView(back: () -> Unit) {
    // viewModel() ties the instance to the current ViewModelStoreOwner, so the pager and its
    // loaded pages outlive recomposition.
    val viewModel = viewModel<RecommendAppVm>()
    AppScaffold(topBar = {
        val onBack = remember(back) { { back() } }
        TitledTopBar(title = "应用中心", onBack = onBack)
    }) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).fillMaxSize().clipToBounds()) {
            // This is remembered per view model, so RefreshLazyGrid gets the same lambda across
            // recompositions. It suspends until the pager's refresh returns.
            val onRefresh = remember<suspend () -> Unit>(viewModel) {
                { viewModel.pageWrapper.refresh() }
            }
            // The banner and the title sit above the list, which pulls to refresh itself.
            RecommendAppLambdas.contentLambda()
            RecommendAppLambdas.titleLambda()
            // One fixed column with zero spacing makes the grid behave as a plain vertical list.
            // The gap between rows comes only from each item's 10dp top padding.
            RefreshLazyGrid(
                Modifier.fillMaxSize(),
                viewModel.pageWrapper,
                content = { apps -> items(apps.size, itemContent = recommendAppListItems(apps)) },
                columns = GridCells.Fixed(1),
                spacing = 0.dp,
                onRefresh = onRefresh,
            )
        }
    }
}
