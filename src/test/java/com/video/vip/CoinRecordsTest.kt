package com.video.vip

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.api.continuation.UserApi
import app.settings.LocalData
import app.settings.LocalUserInfo
import com.video.activities.TransactionRecordActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.StubServer

/** The wallet's records list what the user ordered, paid or not. */
@RunWith(RobolectricTestRunner::class)
class CoinRecordsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aCoinOrderIsListedInTheTransactionRecord() {
        StubServer.ensureStarted()
        val order = runBlocking {
            LocalData.deviceId = "records-" + System.nanoTime()
            LocalUserInfo.registerAndLogin(true)
            UserApi.charge(1, 1).getOrThrow().substringAfter("order=")   // the pay page stays unpaid
        }
        Robolectric.buildActivity(TransactionRecordActivity::class.java).setup()
        compose.waitUntilAtLeastOneExists(hasText("订单编号：NO" + (100000 + order.toLong())), 10_000)
    }
}
