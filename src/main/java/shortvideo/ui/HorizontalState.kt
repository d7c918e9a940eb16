package shortvideo.ui

/**
 * Where a short-video list sits in the type pager that holds it: its page (id and horizontalPage),
 * the pager's current page, whether the pager is being swiped and whether it has settled on this
 * page. A list outside a pager (Default) is always settled and never swiped. resetKey changes
 * when the list's remembered page should be forgotten.
 */
data class HorizontalState(
    val id: Int,
    val horizontalPage: Int,
    val currentPage: Int,
    val isHorizontalScrolling: Boolean,
    val isPageSettledCheap: Boolean,
    val enabled: Boolean,
    val resetKey: Int = 0,
) {
    companion object {
        val Default = HorizontalState(0, 0, 0, false, true, true)
    }
}
