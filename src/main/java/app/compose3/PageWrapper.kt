/*
 * Loads a paged list through the abstract fetchPage and exposes it as Compose snapshot state.
 * refresh reloads page 1 under a mutex and cancels any append in flight, while loadNext fetches
 * the page after pageIndex. Both update pageIndex, exhausted and the item lists, and report
 * progress through refreshState and appendState. Sticky header heights are kept here to size the
 * visible list area.
 */
package app.compose3

import app.crypto.LoadState
import android.content.res.Resources
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.video.bean.CommonList
import com.video.business.discovery.profileQuery.ProfileQueryVm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import util.DimenUtils

abstract class PageWrapper<T>(
    val scope: CoroutineScope,
    val preloadEnabled: Boolean = true,
    val pageSize: Int = 20,
    val prefetchDistance: Int = 6,
    ) {
    /**
     * Holds only the most recently fetched page, while appendedItems accumulates every page since
     * the last refresh.
     */
    val currentItems: SnapshotStateList<T> = SnapshotStateList()
    val appendedItems: SnapshotStateList<T> = SnapshotStateList()

    var appendState by mutableStateOf<LoadState<*>>(LoadState.Idle)
    var refreshState by mutableStateOf<LoadState<*>>(LoadState.Idle)

    var lastLoadTime: Long = 0L

    var started = false
    /**
     * Starts the first load at most once, and never when preloadEnabled is false.
     */
    fun startInitialLoad() {
        if (preloadEnabled && !started) {
            started = true
            firstLoad()
        }
    }

    // Reloads when the last full load is older than five minutes.
    fun refreshIfStale() {
        if (lastLoadTime > 0 && System.currentTimeMillis() - lastLoadTime > 300_000L &&
            refreshState != LoadState.Loading
        ) {
            needsReload = true
            firstLoad()
        }
    }

    var pageIndex = 0
    var exhausted by mutableStateOf(false)
    var needsReload by mutableStateOf(true)
    var viewportHeight by mutableStateOf(0)
    var stickyHeaderTopTotalHeight by mutableStateOf(0)
    var stickyHeaderTabHeight by mutableStateOf(0)
    var stickyHeaderNestedHeight by mutableStateOf(0)
    var listState = LazyListState(0, 0)
    var gridState = LazyGridState(0, 0)
    var loadJob: Job? = null
    val loadMutex = Mutex()

    fun reset() {
        // Clears items and exhausted but leaves pageIndex and both load states untouched.
        exhausted = false
        appendedItems.clear()
        currentItems.clear()
    }

    fun firstLoad() {
        // Setting Loading before launching makes a second call return here instead of starting a
        // parallel refresh.
        if (refreshState is LoadState.Loading) return
        refreshState = LoadState.Loading
        scope.launch { refresh() }
    }

    fun getListVisibleSize(mode: ProfileMode, dpToPxVal: Float): Int {
        return when (mode) {
            ProfileMode.Header -> {
                // Header mode subtracts only the top sticky height, e.g. 1000 - 200 = 800.
                val visibleHeight = viewportHeight-stickyHeaderTopTotalHeight
                visibleHeight
            }

            ProfileMode.Full -> {
                // Full mode also subtracts the tab and nested heights, e.g. 1000 - 200 - 100 - 100
                // = 600, then never goes below the minimum derived from dpToPxVal and the system
                // density.
                val layoutSize = viewportHeight-stickyHeaderTopTotalHeight-stickyHeaderTabHeight-stickyHeaderNestedHeight
                val minSize = DimenUtils.dpToPx(dpToPxVal, Resources.getSystem().displayMetrics.density)
                maxOf(layoutSize, minSize)
            }
        }
    }



    fun loadNext() {
        scope.launch {
            // Skips the request while either kind of load is running, so appends never overlap a
            // refresh or each other.
            if (appendState is LoadState.Loading || refreshState is LoadState.Loading) return@launch
            // Stores this coroutine's job so refresh can cancel it.
            loadJob = coroutineContext[Job]
            appendState = LoadState.Loading
            try {
                val res = fetchPage(pageIndex + 1, pageSize)
                appendState = LoadState.Success(Unit)
                // pageIndex advances only after a successful fetch; exhausted then becomes true
                // once res.b is at most the new index, e.g. res.b = 3 after the third page.
                pageIndex++
                exhausted = res.b <= pageIndex
                ListTimestamps.lastAppendTime = System.currentTimeMillis()
                appendedItems.addAll(res.c)
                // currentItems is replaced by just the new page rather than growing.
                currentItems.clear()
                currentItems.addAll(res.c)
            } catch (e: Throwable) {
                // An append that refresh cancelled ends here, leaving the state refresh set.
                ensureActive()
                appendState = LoadState.Error(e)
            }
        }
    }

    suspend fun refresh() {
        // The mutex serializes refreshes so two reloads never interleave their list updates.
        loadMutex.withLock {
            try {
                // Cancels the last started append so its page is not added on top of the
                // refreshed list.
                loadJob?.cancel()
                appendState = LoadState.Idle
                refreshState = LoadState.Loading
                val res = fetchPage(1, pageSize)
                // Sets pageIndex to 1, so the next loadNext asks for page 2.
                pageIndex = 0
                pageIndex += 1
                appendedItems.clear()
                appendedItems.addAll(res.c)
                currentItems.clear()
                currentItems.addAll(res.c)
                exhausted = res.b <= pageIndex
                needsReload = false
                refreshState = LoadState.Success(Unit)
                lastLoadTime = System.currentTimeMillis()
            } catch (e: Throwable) {
                e.printStackTrace()

                // On failure the lists, pageIndex and lastLoadTime keep their previous values.
                refreshState = LoadState.Error(e)
            }
        }

    }

    /**
     * Pages are 1-based as called here: refresh passes 1 and loadNext passes pageIndex + 1.
     */
    @Throws(ProfileQueryVm.QueryException::class)
    abstract suspend fun fetchPage(page: Int, size: Int): CommonList<T>
}
