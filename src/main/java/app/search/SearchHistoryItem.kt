package app.search

import com.video.bean.SearchListResponseBody

/** An entry of the search history list, as the server sends it. */
typealias SearchHistoryItem = SearchListResponseBody
