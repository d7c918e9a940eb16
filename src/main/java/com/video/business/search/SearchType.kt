package com.video.business.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which tab the search page opens on (SearchActivity's "searchType" extra). index is the page of
 * the search page's pager and of the result page's tabs (SearchTab has the same order).
 * Callers name an entry itself as .value, .code or .key.
 */
@Parcelize
enum class SearchType(val index: Int) : Parcelable {
    LongVideoSearch(0),
    ShortVideoSearch(1),
    ComicSearch(2),
    PostSearch(3);

    val value: SearchType get() = this
    val code: SearchType get() = this
    val key: SearchType get() = this
}
