/*
 * Chooses what a subcomposed async image shows from its painter's load state: an error view whose
 * callback increments the caller's shared retry counter, the loaded image, or a loading view.
 */
package app.compose.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

class AsyncImageContent(
    private val retryCount: MutableState<Int>
) {
    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope) {
        // Collecting the state flow recomposes this when the load state changes; Empty and Loading
        // both fall to the else branch.
        val state = scope.painter.state.collectAsState().value
        when (state) {
            is AsyncImagePainter.State.Error -> ImageLoadError { retryCount.value++ }
            is AsyncImagePainter.State.Success -> scope.SubcomposeAsyncImageContent()
            else -> LoadingImage()
        }
    }
}
