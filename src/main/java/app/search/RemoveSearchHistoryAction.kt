/*
 * On invoke, reads body.id and launches deleteSearchHistory(id, viewModel) in viewModel's
 * viewModelScope, which is cancelled when the view model is cleared.
 */
package app.search

import androidx.lifecycle.viewModelScope
import com.video.bean.SearchListResponseBody
import kotlinx.coroutines.launch

class RemoveSearchHistoryAction(
    val viewModel: SearchViewModel,
    val body: SearchListResponseBody
) : () -> Unit {
    override fun invoke() {
        val id = body.id
        viewModel.viewModelScope.launch { deleteSearchHistory(id, viewModel) }
    }
}
