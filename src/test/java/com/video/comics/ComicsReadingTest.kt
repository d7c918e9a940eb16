package com.video.comics

import com.video.app.until
import app.api.continuation.ComicRepository
import app.comic.ranking.RankingDetailViewModel
import app.settings.LocalData
import app.settings.LocalUserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.StubServer

/** Comics: the ranking and a favourite set from it. */
@RunWith(RobolectricTestRunner::class)
class ComicsReadingTest {
    @Before
    fun start() {
        StubServer.ensureStarted()
        // The guest login the app makes at its start.
        LocalData.deviceId = "device-comics"
        runBlocking { LocalUserInfo.registerAndLogin(true) }
    }

    @Test
    fun theRankingListsItsComicsAndAFavouriteShowsInTheListAndInTheFavourites() {
        val vm = RankingDetailViewModel(1)
        vm.pagerOne.firstLoad()
        until { vm.pagerOne.appendedItems.isNotEmpty() }
        assertEquals(listOf("Sky Pirates"), vm.pagerOne.appendedItems.map { it.title })
        vm.updateFavourite(61, false)
        until { vm.pagerOne.appendedItems[0].isFavourite }
        val favourites = runBlocking { ComicRepository.getFavouriteList(1, 20).getOrThrow() }
        assertEquals(listOf(61L), favourites.list.map { it.id })
    }
}
