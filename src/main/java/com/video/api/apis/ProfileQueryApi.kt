package com.video.api.apis

import com.video.bean.ProfileQueryHomeData

/** The profile query: its page, a paid query by name (and id) and clearing the records. */
object ProfileQueryApi {
    suspend fun getHomePage(): Result<ProfileQueryHomeData> = runCatching {
        post("/profile-query/home", ProfileQueryHomeData::class.java)
    }

    /** A query spends gold (or a free query); refused with 20025 within 30 s of the last one. */
    suspend fun useMoneyQuery(name: String, id: String?): Result<String> = runCatching {
        postForText("/profile-query/query", "name" to name, "id" to id)
    }

    suspend fun clearRecords(): Result<String> = runCatching { postForText("/profile-query/clear") }
}
