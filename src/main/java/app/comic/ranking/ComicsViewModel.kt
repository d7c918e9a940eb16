/*
 * Holds the load state of one comic's detail. Set catalogId before calling reload, which hands the
 * work to LoadDataLambda; that writes uiState, and screens read detailFlow.
 */
package app.comic.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crypto.UiState as Result
import com.video.business.discovery.norveVo.beans.ComicsDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ComicsViewModel : ViewModel() {
    var catalogId : Long = 0
    val uiState   = MutableStateFlow<Result<ComicsDetail>>(Result.Init)
    val detailFlow = uiState.asStateFlow()

    /** Loads the comic's detail and the pages of its current chapter. */
    fun reload() {
        viewModelScope.launch { LoadDataLambda(this@ComicsViewModel)() }
    }
}
