package model

/** A list's paging position: the page to load next. */
data class PageInfo(val page: Int)
