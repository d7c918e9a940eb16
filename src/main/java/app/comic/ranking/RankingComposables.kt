/*
 * Ranking item slot, bound to a composable that emits nothing.
 */
package app.comic.ranking

object RankingComposables {
    val rankingItemLambda = NoOpComposableLambda
}
