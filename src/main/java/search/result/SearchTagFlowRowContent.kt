/*
 * Same wiring as FlowRowTagContent, but the searchItem lambda has no index: content passes text
 * and id, and each pair renders a SearchTagItem bound to selectedIdState.
 */
package search.result

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun FlowRowScope.SearchTagFlowRowContent(
    content: @Composable FlowRowScope.(
        searchItem: @Composable FlowRowScope.(text: String, id: Long) -> Unit
    ) -> Unit,
    selectedIdState: MutableState<Long>,
    onSelect: (id: Long) -> Unit
) = content { text, id ->
    SearchTagItem(text, id, selectedIdState, onSelect)
}
