package com.video.bean

/** A hot search word. */
data class SearchHotSearchItem(val id: Long = 0L, val keyword: String = "")

/** One of the user's past searches. */
data class SearchListResponseBody(val id: Long = 0L, val keyword: String = "")

/** One record of the user's agent (invite) earnings. */
data class AgentInfo(val id: Long = 0L, val nickname: String = "", val amount: Long = 0L, val createdTime: String = "")

/** A category of the app center. */
data class AppCategory(val id: Int = 0, val name: String = "")

/** An official group or channel to join. */
data class OfficialGroup(
    val id: Long = 0L,
    val title: String = "",
    val name: String = "",
    val description: String = "",
    val icon: String = "",
    val image: String = "",
    val url: String = "",
)

/** A help-centre question and its answer. */
data class Question(val id: Long = 0L, val title: String = "", val body: String = "")
