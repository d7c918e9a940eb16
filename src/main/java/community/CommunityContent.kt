/*
 * Collects the category load state from the screen's view model and hands it to a shared
 * loading-status view.
 */
package community

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.compose.layout.CommonLoadStatusView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.collectAsState

@Composable
fun CommunityContent(viewModel: CommunityViewModel, paddingValues: PaddingValues) {
    val categoryState by viewModel.categoryState.collectAsState()
    // Retry reruns the category request; the success content lambda comes from
    // CommunitySingletons.
    CommonLoadStatusView(
        modifier = Modifier.fillMaxSize(),
        state = categoryState,
        onRetry = viewModel::loadCategoryList,
        content = CommunitySingletons.categoryListContent
    )
}
