package app.compose3

/**
 * When a paged list last appended a page (PageWrapper.loadNext), and when the paged lists started
 * (PullRefreshState ignores scrolling just after it).
 */
object ListTimestamps {
    /**
     * This is set once, when ListTimestamps is first initialized, not on each render.
     */
    @JvmField
    var startTime: Long = System.currentTimeMillis()

    var lastAppendTime: Long = 0L
}
