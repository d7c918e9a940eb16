/*
 * Flags a page's position relative to the current one and whether it renders.
 */
package app.reel

data class VideoPageState(
    val isCurrentPage: Boolean,
    val isNextPage: Boolean,
    val isPrevPage: Boolean,
    val shouldRender: Boolean,
)
