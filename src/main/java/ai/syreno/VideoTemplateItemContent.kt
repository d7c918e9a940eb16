/*
 * Draws one template card for each lazy-list index from a fixed template list, inside the caller's
 * item scope.
 */
package ai.syreno

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.video.bean.AIVideoTemplate

class VideoTemplateItemContent(
    val templates: List<AIVideoTemplate>
) {

    @Composable
    @NonRestartableComposable
    fun invoke(itemScope: LazyItemScope, index: Int) = itemScope.run {
        // Indices 0 and 1 get no top padding and every later index gets 10dp. An index outside
        // templates makes the lookup throw.
        VideoTemplateCard(
            modifier = Modifier.padding(top = if (index < 2) 0.dp else 10.dp),
            template = templates[index]
        )
    }
}
