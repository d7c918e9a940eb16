/*
 * Shows a full-width banner with one tappable icon-and-name entry per official group, and tapping
 * an entry opens that group's URL. EnterScreen gets an OriginalEnterVm, observes its load result
 * and passes it to StatusContent, with the view model's load as the retry action. The group list
 * given to the content lambda builds the row of entries. The view model starts loading when it is
 * created, so the screen itself starts no request.
 */
package app.channel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.layout.AppScaffold
import app.compose.layout.StatusContent
import app.compose.layout.TitledTopBar
import app.compose.layout.showImage
import app.compose3.BannerBackground
import app.compose3.clickableIf
import app.crypto.openUrl
import app.theme.ChannelScreen
import app.theme.FontStyles
import com.video.bean.OfficialGroup

/**
 * Screen entry for the original enter flow.
 */
@Composable
fun EnterScreen(back: () -> Unit) {
    // Context is read here, outside the click lambdas, because composition locals can only be read
    // during composition; each entry's click uses it to open the URL.
    val context = LocalContext.current

    AppScaffold(
        topBar = {
            TitledTopBar(title = "", onBack = back)
        }
    ) {
        // Scoped to the nearest ViewModelStoreOwner, so recompositions reuse the same instance and
        // its init-time load runs once per owner.
        val vm = viewModel<OriginalEnterVm>()
        // Collection pauses while the lifecycle is below STARTED; each new Result recomposes
        // StatusContent.
        val state by vm.state.collectAsStateWithLifecycle()
        StatusContent(
            modifier = Modifier.fillMaxSize(),
            status = state,
            retry = vm::load
        ) { list ->
            val groups by remember { derivedStateOf { list } }
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // aspectRatio is width over height, so a 360dp wide screen gives a box about
                // 1425dp tall, and the scrolling column is needed to reach its lower part.
                Box(
                    Modifier.fillMaxWidth().aspectRatio(0.2526954f),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    BannerBackground(Modifier.fillMaxSize())
                    // Entries sit 126dp above the banner's bottom edge, spaced 40dp apart in a
                    // single row that does not wrap.
                    Row(
                        modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 126.dp),
                        horizontalArrangement = Arrangement.spacedBy(40.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        (groups as List<OfficialGroup>).forEach { group ->
                            Column(
                                Modifier.clickableIf { context.openUrl(group.url) },
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The icon is cropped to fill a 40dp circle, with 15dp of space
                                // below it before the name.
                                showImage(
                                    group.icon,
                                    modifier = Modifier.padding(bottom = 15.dp).size(40.dp).clip(CircleShape),
                                    contentScale = ContentScale.Crop
                                )
                                Text(
                                    text = group.name,
                                    style = FontStyles.fontWeight400(ChannelScreen.defaultTheme.Natural, 15.sp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
