/*
 * Builds the community screen: a scaffold holding the category content, with the community action
 * button as its floating button.
 */
package community

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.layout.AppScaffold
import androidx.compose.foundation.background
import app.theme.AppTheme

@Composable
fun CommunityScreen(modifier: Modifier) {
    val vm: CommunityViewModel = viewModel()

    // The caller's modifier goes first; filling the size and the theme background follow it.
    val screenModifier = Modifier
        .then(modifier)
        .fillMaxSize()
    AppScaffold(
        modifier = screenModifier.background(AppTheme.colors().pageBackground),
        floatingActionButton = CommunitySingletons.placeholderContent,
        content = {
            CommunityContent(vm, it)
        }
    )
}
