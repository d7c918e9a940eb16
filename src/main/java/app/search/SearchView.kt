/*
 * Serves as the entry screen for search. It gets a search view model from a named Koin scope,
 * keeps the selected page index in state, and renders a scaffold with a search-result top bar over
 * the pager content. Both back paths close the Koin scope before calling back.
 */
package app.search

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.video.business.search.SearchType
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import app.compose.layout.AppScaffold as Scaffold
import app.compose.layout.defaultScaffoldModifier
import app.compose.modifier.windowPadding
import search.result.SearchResultScreen
import search.result.SearchResultVm

@Composable
fun SearchView(
    type: SearchType,
    back: () -> Unit,
) {

    val scope = remember {
        // getOrCreateScope returns the open scope for this id if one exists, so re-entering the
        // screen reuses it until it is closed.
        KoinJavaComponent.getKoin().getOrCreateScope("searchScopeId", named("searchScope"))
    }

    val uiModel: SearchResultVm = viewModel()
    // Because it is keyed on the scope, the view model is fetched once per scope instance and not
    // on each recomposition.
    val viewModel = remember(scope) {
        scope.get<SearchViewModel>(SearchViewModel::class)
    }

    val context = LocalContext.current
    val onBack = {
        scope.close()
        back()
    }
    BackHandler(onBack = onBack)
    val pageIndex = remember {
        mutableStateOf(type.index)
    }
    Scaffold(
        modifier = defaultScaffoldModifier().windowPadding(),
        topBar = {
            SearchResultScreen(
                uiState = uiModel.searchState,
                back = {
                    scope.close()
                    back()
                },
                onClick = { SearchHistoryItemClick(it, uiModel, pageIndex, context, viewModel) },
                enabled = true,
            )
        },
        content = {
            ScaffoldContent(it, type, viewModel, uiModel, pageIndex)
        },
    )

}
