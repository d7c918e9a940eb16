/*
 * Fills the given box with a PostCategoryPanel for the publish view model and data. The panel is
 * wired to a TagListUpdater built from the caller's list, index and enabled states and the
 * constant 1.
 */
package app.post.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import publish.PublishPostVm
import app.ui.content.TagListUpdater

class LoadStatusContent(
    val viewModel: PublishPostVm,
    val listState: MutableState<List<String>>,
    val indexState: MutableState<Int>,
    val enabledState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: BoxScope, data: List<String>) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The key is only viewModel, so the updater keeps the first state holders it received
            // until the view model changes.
            val tagListUpdater = remember(viewModel) {
                TagListUpdater(viewModel, listState, indexState, enabledState, 1)
            }
            PostCategoryPanel(viewModel, data, tagListUpdater)
        }
    }
}
