/*
 * Owns the two pagers behind the purchases tabs. Both run on viewModelScope, so their loads are
 * cancelled when the view model is cleared.
 */
package purchases.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.video.bean.Post
import com.video.bean.Video
import androidx.compose.foundation.lazy.LazyListState as m0_2
import app.crypto.LoadState as AppMessage

class PurchasesViewModel : ViewModel() {

    /**
     * With page size 12, the prefetch distance is 12 * 4 + 6 = 54 items, four and a half pages,
     * and preloading is off.
     */
    val videoPager: VideoPager = VideoPager(this.viewModelScope, false, 12, (12 * 4) + 6)

    private val scope = this.viewModelScope

    private val videoHistory = SnapshotStateList<Video>()

    private val postHistory = SnapshotStateList<Post>()

    private val _videos = mutableStateOf<AppMessage<*>>(AppMessage.Idle)

    private val _posts = mutableStateOf<AppMessage<*>>(AppMessage.Idle)

    private val showCoverGradient = mutableStateOf(true)

    private val mainMenuExpanded = mutableStateOf(false)

    private val videoCurrentPage = mutableStateOf(0)

    private val videoTotalPages = mutableStateOf(0)

    private val postCurrentPage = mutableStateOf(0)

    private val postTotalPages = mutableStateOf(0)

    private val listState = m0_2(0, 0)

    /**
     * Takes exactly the same arguments as videoPager, so both tabs page with identical size and
     * prefetch settings.
     */
    val postPager: PostPager = PostPager(this.viewModelScope, false, 12, (12 * 4) + 6)
}
