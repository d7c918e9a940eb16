/*
 * Suspending wrapper that refreshes the given ranking pager when invoked.
 */
package app.comic.ranking

class RefreshSuspendLambda(val pager: RankingPager) {
    suspend operator fun invoke() { pager.refresh() }
}
