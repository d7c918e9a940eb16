package rallebex

import app.comics.coroutines.LoadListCoroutine
import com.video.business.discovery.norveVo.beans.ComicCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CategoryJobSuspendLambda(
    private val categories: List<ComicCategory>,
    private val index: Int,
    private val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        // Throws if index is outside categories.
        val category = categories[index]
        // Cancel the running load of this category before starting a new one in the given scope.
        category.loadListJob?.cancel()
        // Launched in the outer scope, not effectScope, so the load survives this page leaving
        // composition.
        category.loadListJob = scope.launch {
            LoadListCoroutine(category)(this)
        }
    }
}
