/*
 * Shows the catalog menu at the bottom of a full-screen column, below an empty area. Tapping that
 * area or dismissing the menu calls hideLayerMode, and choosing an entry runs a
 * ProgressPageCallback.
 */
package app.comics.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.comics.ui2.CatalogMenuView

@Composable
fun AnimatedVisibilityScope.ComicsCatalogContent(viewModel: ComicsReadVm) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f) lets the spacer take all the height the menu leaves, so any tap above the
        // menu closes the layer.
        Spacer(
            Modifier.fillMaxWidth().weight(1f).clickable { viewModel.hideLayerMode() }
        )
        CatalogMenuView(
            viewModel.comicsDetail,
            dismiss = { viewModel.hideLayerMode() },
            clickCatalog = remember(viewModel) { ProgressPageCallback(viewModel) }
        )
    }
}
