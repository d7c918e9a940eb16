package com.video.business.shortVideo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which short videos a list shows; ShortVideoDetailActivity gets it as the "shortViewListType" extra. */
sealed class ShortViewListType : Parcelable {
    /** A feed tab: its category id and name (id -1 with kind "关注" is the followed users' videos). */
    @Parcelize
    data class HomeRecommend(val id: Int, val kind: String) : ShortViewListType()

    @Parcelize
    data object Watched : ShortViewListType() {
        @JvmField
        val value: ShortViewListType = this
    }

    @Parcelize
    data object Collected : ShortViewListType() {
        @JvmField
        val value: ShortViewListType = this
    }

    @Parcelize
    data class CommunityAppUser(val userId: Long) : ShortViewListType()

    /** A search's short videos: the keyword, then the previous page id or the cursor id. */
    @Parcelize
    data class SearchResult(val keyword: String, val pageId: Long?, val cursorId: Long?) : ShortViewListType()
}
