/*
 * Turns a click handler into a Modifier. invoke remembers a job state slot, an interaction source
 * and a LaunchJobAction built from the handler, enabled flag, scope, list state and index. It then
 * attaches that action through clickable.
 */
package app.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

internal class ScrollClickModifier(
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val coroutineScope: CoroutineScope,
    private val scrollState: LazyListState,
    private val index:Int
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The slot handed to LaunchJobAction. It starts as null and has no remember keys, so it
        // keeps its value across recompositions even when the action is rebuilt.
        val jobState = remember {
            mutableStateOf<Any?>(null)
        }
        // Kept stable so clickable sees the same interaction source on every recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        val onClick = remember(onClick, enabled,coroutineScope, scrollState, index) {
            LaunchJobAction(
                { onClick() },
                enabled,
                coroutineScope,
                jobState,
                scrollState,
                index
            )
            // Recreated whenever one of the keys changes.
        }
        // indication = null draws no press feedback, and the lambda always calls the currently
        // remembered action.
        return modifier.clickable(
            indication = null,
            interactionSource = interactionSource,
            onClick = { onClick.invoke() }
        )
    }
}

/** CenterScrollJob as the block that LaunchJobAction launches. */
fun centerScrollBlock(scrollState: LazyListState, index: Int): suspend CoroutineScope.() -> Unit = { CenterScrollJob(scrollState, index) }
