package community

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.layout.AppScaffold
import decoration.withBackground
import insets.applyInsets
import app.theme.AppTheme

@Composable
fun CommunityScreen(modifier: Modifier) {
    // viewModel() ties the instance to the current owner, so the loaded categories survive
    // recomposition and configuration changes.
    val vm: CommunityViewModel = viewModel()

    // The caller's modifier is applied first, then fillMaxSize.
    val screenModifier = Modifier
        .then(modifier)
        .fillMaxSize()
    AppScaffold(
        modifier = applyInsets(
            withBackground(
                AppTheme.colors().pageBackground,
                screenModifier
            )
        ),
        placeholder = CommunitySingletons.placeholderContent,
        content = {
            CommunityContent(vm, it)
        }
    )
}
