/*
 * While holding the view model's toggle mutex, sends the favourite change through ComicRepository
 * and, on success, patches that comic in all three pagers' loaded lists.
 */
package app.comic.ranking

import app.api.continuation.ComicRepository
import kotlinx.coroutines.sync.withLock

class ToggleFavouriteLambda(
    val owner: RankingDetailViewModel,
    val comicId: Long,
    val favourite: Boolean
) {
    suspend operator fun invoke() {
        owner.toggleMutex.withLock {
            val result = ComicRepository.setFavourite(comicId, favourite)
            // A failed request leaves every list unchanged.
            if (result.isSuccess) {
                // Reflect the new favourite state in every ranking list that shows this comic
                listOf(owner.pagerOne, owner.pagerTwo, owner.pagerThree).forEach { pager ->
                    val list = pager.appendedItems
                    val idx  = list.indexOfFirst { it.id == comicId }
                    // Only the first match in each list is replaced.
                    if (idx != -1) list[idx] = list[idx].withFavourite(favourite)
                }
            }
        }
    }
}
