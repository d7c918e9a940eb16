/*
 * Sets visibilityState to true only when neither the page grid nor filterState is scrolling.
 */
package app.homepage

import androidx.compose.runtime.MutableState

suspend fun HomeRecommendEffect(
    viewModel: HomeViewModel,
    filterState: f0.b_2,
    visibilityState: MutableState<Boolean>
) {
        val shouldShow = !viewModel.pageLoader.gridState.isScrollInProgress && !filterState.isScrollInProgress
        visibilityState.value = shouldShow
    
}
