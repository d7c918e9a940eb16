/*
 * A comic list entry parsed from JSON. Its fields are read-only, so withFavourite builds a new
 * instance that differs only in isFavourite.
 */
package com.video.business.discovery.norveVo.beans

import com.squareup.moshi.JsonClass
import com.video.bean.ImgInfo

@JsonClass(generateAdapter = true)
data class ComicItem(
    val id: Long,
    val title: String,
    val imageVO: ImgInfo,
    val depict: String,
    val chapterCount: Int,
    val readCount: Long,
    val progressStatus: Int, // 漫画进程状态
    val isFavourite: Boolean = false // 作品是否已经收藏
) {
    /**
     * Equivalent to copy(isFavourite = favourite) on this data class.
     */
    fun withFavourite(favourite: Boolean): ComicItem =
        ComicItem(id, title, imageVO, depict, chapterCount, readCount, progressStatus,
            favourite)
}
