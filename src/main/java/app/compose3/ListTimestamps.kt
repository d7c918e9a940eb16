package app.compose3

/** When a paged list last appended a page (PageWrapper.loadNext writes it). */
object ListTimestamps {
    @JvmField
    var lastAppendTime: Long = 0L
}
