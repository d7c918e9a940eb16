/*
 * Connects a caller-supplied layout to FlowRowTagItem: content receives a searchItem lambda that
 * ignores the index and draws one selectable tag bound to selectedIdState.
 */
package search.result

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun FlowRowScope.FlowRowTagContent(
    content: @Composable FlowRowScope.(
        searchItem: @Composable FlowRowScope.(index: Int, text: String, id: Long) -> Unit
    ) -> Unit,
    selectedIdState: MutableState<Long>,
    onSelect: (id: Long) -> Unit
) = content { _, text, id ->
    FlowRowTagItem(text, id, selectedIdState, onSelect)
}
