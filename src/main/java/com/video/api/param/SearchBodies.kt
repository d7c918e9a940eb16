package com.video.api.param

/** A video search (or the recommended videos when query is empty): currentTab 1 long, 2 short videos. */
data class SearchVideoBody(
    val pageIndex: Int = 1,
    val pageSize: Int = 20,
    val query: String = "",
    val type: Int? = null,
    val currentTab: Int? = null,
    val pageId: Long? = null,
    val cursor: Long? = null,
) {
    val page: Int get() = pageIndex
}

data class SearchPostBody(
    val pageIndex: Int = 1,
    val pageSize: Int = 20,
    val state: String = "",
    val pageId: Long? = null,
    val cursor: Long? = null,
)

data class SearchUserBody(val pageIndex: Int = 1, val pageSize: Int = 20, val query: String = "")

data class DeleteSearchHistoryRequest(val id: Long)
