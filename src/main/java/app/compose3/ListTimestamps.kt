package app.compose3

/** When a paged list last appended a page (PageWrapper.loadNext). */
object ListTimestamps {
    var lastAppendTime: Long = 0L
}
