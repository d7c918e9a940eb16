package app.appcenter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

// Starts loading the selected category's page each time the selected index changes.
internal class AppCenterPageSync(
    private val pageIndexState: MutableState<Int>,
    private val categories: List<AppCenterPageWrapper>,
) {
    suspend operator fun invoke() {
        snapshotFlow { pageIndexState.value }
            .distinctUntilChanged()
            .collect { pageIndex ->
                categories[pageIndex].pageWrapper.startInitialLoad()
            }
    }
}
