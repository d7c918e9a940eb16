/*
 * Draws the reader's BottomBar for the given view model inside an animated visibility scope.
 */
package app.comics.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.reader.BottomBar

@Composable
fun AnimatedVisibilityScope.ReadContentVisibility(viewModel: ComicsReadVm) {
    BottomBar(viewModel)
}
