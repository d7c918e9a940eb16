package com.video.comics

import android.os.Parcel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.base.utils.EmptyIfNullBooleanAdapter
import com.base.utils.ImgCdnAdapter
import com.base.utils.ImgCdnType
import com.video.business.discovery.norveVo.beans.ComicImage
import com.video.business.discovery.norveVo.beans.ComicsDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The comic beans as the endpoints fill them: page locks, chapters and the reading position. */
@RunWith(RobolectricTestRunner::class)
class ComicBeansTest {
    // The API's Moshi (com.video.api.getMoshi) for the types the comic beans hold.
    private val moshi = Moshi.Builder()
        .add(Boolean::class.javaPrimitiveType!!, EmptyIfNullBooleanAdapter())
        .add(String::class.java, ImgCdnType::class.java, ImgCdnAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()

    @Test
    fun aPageTheServerLocksStaysLockedAndOthersAreOpen() {
        val type = Types.newParameterizedType(List::class.java, ComicImage::class.java)
        val pages = moshi.adapter<List<ComicImage>>(type).fromJson(
            """[{"id":1,"comicId":6,"catalogId":9,"imageVO":{"url":"/a.png","width":8,"height":12},"isLocked":true},
               {"id":2,"comicId":6,"catalogId":9,"imageVO":{"url":"/b.png"}}]"""
        )!!
        assertTrue(pages[0].isLocked)
        assertFalse(pages[1].isLocked)
        assertEquals(12, pages[0].imageVO.height)
        // The lock survives the trip to another screen.
        val parcel = Parcel.obtain()
        pages[0].writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertTrue(ComicImage.CREATOR.createFromParcel(parcel).isLocked)
    }

    @Test
    fun detailStartsAtTheLastReadPositionAndCarriesItToTheDetailPage() {
        val detail = moshi.adapter(ComicsDetail::class.java).fromJson(
            """{"id":61,"title":"Sky","isFavourite":1,"catalogIndex":1,"imgIndex":3,
               "catalogs":[{"id":611,"title":"c1","imageVO":{"url":""},"imageCount":2,"comicImagesVOS":null},
                           {"id":612,"title":"c2","imageVO":{"url":""},"imageCount":2,"comicImagesVOS":null}]}"""
        )!!
        assertEquals(1, detail.chapterIndex)
        assertEquals(3, detail.currentPage)
        assertEquals(listOf(0, 1), detail.catalogs.map { it.index })
        // Only the last chapter ends with the end page.
        assertEquals(listOf(false, true), detail.catalogs.map { it.isLastPage })
        assertTrue(detail.isCollected())

        detail.updateProgress(0, 1)
        val parcel = Parcel.obtain()
        detail.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val onDetailPage = ComicsDetail.CREATOR.createFromParcel(parcel)
        assertEquals(0, onDetailPage.chapterIndex)
        assertEquals(1, onDetailPage.currentPage)
        assertTrue(onDetailPage.isFavourite)
        assertEquals(listOf(611L, 612L), onDetailPage.catalogs.map { it.id })
    }
}
