package com.video.bean

/** One page of a list: the item count, the page count and this page's items. */
data class CommonList<T>(val total: Int = 0, val pages: Int = 0, var list: List<T> = emptyList()) {
    val a: Int get() = total
    val b: Int get() = pages
    val c: List<T> get() = list
    val items: List<T> get() = list
}
