package com.video.business.discovery.norveVo.beans

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.squareup.moshi.Json
import com.video.bean.ImgInfo
import kotlinx.coroutines.sync.Mutex

/**
 * One comic as "/comic/detail" returns it: its chapters (catalogs), its categories (tags) and the
 * reading position the server holds for the user (catalogIndex, imgIndex). The reader and the
 * detail page share one instance, so the position and the favourite flag live here.
 */
class ComicsDetail(
    val id: Long = 0,
    val title: String = "",
    @Json(name = "imageVO") val cover: ImgInfo = ImgInfo(),
    val depict: String = "",
    /** 1 while the comic is still being published, 2 once it is finished. */
    val status: Int = 1,
    val viewCount: Long = 0,
    val favoriteCount: Long = 0,
    val readCount: Long = 0,
    val tags: List<ComicCategory> = emptyList(),
    val catalogs: List<ComicCatalog> = emptyList(),
    var isFavourite: Boolean = false,
    /** Chapter and page of the last watched-history entry. */
    val catalogIndex: Int = 0,
    val imgIndex: Int = 0,
) : Parcelable {
    @Json(ignore = true)
    val favouriteState = mutableStateOf(isFavourite)

    /** Serialises favourite toggles. */
    @Json(ignore = true)
    val mutex = Mutex()

    /** The chapter and page on screen. */
    @Json(ignore = true)
    var currentChapter by mutableIntStateOf(catalogIndex)

    @Json(ignore = true)
    var currentPage by mutableIntStateOf(imgIndex)

    /** The position the reader last jumped to; currentPage moves away from it while scrolling. */
    @Json(ignore = true)
    var chapterIndex: Int = catalogIndex

    @Json(ignore = true)
    var savedPage: Int = imgIndex

    val chapters: List<ComicCatalog> get() = catalogs

    init {
        // The last chapter gets the end marker page (ComicRepository.getComicImages).
        catalogs.forEachIndexed { index, catalog ->
            catalog.index = index
            catalog.isLastPage = index == catalogs.size - 1
        }
    }

    fun savePosition(chapter: Int, page: Int) {
        chapterIndex = chapter
        savedPage = page
        updateProgress(chapter, page)
    }

    fun updateProgress(chapter: Int, page: Int) {
        currentChapter = chapter
        currentPage = page
    }

    /** The chapter on screen (the reader's title and chapter buttons). */
    fun currentIndex(): Int = currentChapter

    fun currentChapterIndex(): Int = currentChapter

    /** The last chapter's index. */
    fun bottomIndex(): Int = catalogs.size - 1

    fun isCollected(): Boolean = favouriteState.value

    /** Five categories while collapsed, all of them when expanded. */
    fun visibleCategories(expanded: Boolean): List<ComicCategory> =
        if (expanded) tags else tags.take(5)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        cover.writeToParcel(dest, flags)
        dest.writeString(depict)
        dest.writeInt(status)
        dest.writeLong(viewCount)
        dest.writeLong(favoriteCount)
        dest.writeLong(readCount)
        dest.writeInt(tags.size)
        tags.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(catalogs.size)
        catalogs.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (isFavourite) 1 else 0)
        // The position on screen travels, so the detail page opens where the reader is.
        dest.writeInt(currentChapter)
        dest.writeInt(currentPage)
    }

    companion object CREATOR : Parcelable.Creator<ComicsDetail> {
        override fun createFromParcel(parcel: Parcel): ComicsDetail = ComicsDetail(
            id = parcel.readLong(),
            title = parcel.readString()!!,
            cover = ImgInfo.CREATOR.createFromParcel(parcel),
            depict = parcel.readString()!!,
            status = parcel.readInt(),
            viewCount = parcel.readLong(),
            favoriteCount = parcel.readLong(),
            readCount = parcel.readLong(),
            tags = List(parcel.readInt()) { ComicCategory.CREATOR.createFromParcel(parcel) },
            catalogs = List(parcel.readInt()) { ComicCatalog.CREATOR.createFromParcel(parcel) },
            isFavourite = parcel.readInt() != 0,
            catalogIndex = parcel.readInt(),
            imgIndex = parcel.readInt(),
        )

        override fun newArray(size: Int): Array<ComicsDetail?> = arrayOfNulls(size)
    }
}
