/*
 * Robolectric tests of three account pages. Choosing a launcher icon must update the stored index
 * and enable the matching alias component. Clearing the cache must empty the cache directory and
 * reset MyAccountVm's size text to 0KB. A paid post bought from StubServer must appear only in
 * GoldDetailVm's expense list.
 */
package com.video.account

import com.video.app.until
import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.account.MyAccountVm
import app.settings.LocalData
import com.video.activities.ChangeIconActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import com.video.api.apis.CommunityApi
import com.video.app.newGuest
import goldcoin.detail.GoldDetailVm
import kotlinx.coroutines.runBlocking
import stub.StubServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Pages the Mine tab opens: the icon choice, the account page's cache and the coin detail. */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aPickedIconIsShownByTheLauncherAndKept() {
        val page = Robolectric.buildActivity(ChangeIconActivity::class.java).setup().get()
        // Guards against a stored index that is already 1, which would let the final check pass
        // without the clicks.
        assertNotEquals(1, LocalData.iconNameIndex)
        compose.onNodeWithText("图标2").performClick()
        compose.onNodeWithText("确认更换").performClick()
        compose.waitForIdle()
        assertEquals(1, LocalData.iconNameIndex)
        // The second icon, index 1, is tied to the component com.video.IconAlt2, whose state is
        // read back from the package manager.
        val state = page.packageManager.getComponentEnabledSetting(ComponentName(page.packageName, "com.video.IconAlt2"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state)
    }

    @Test
    fun clearingTheCacheEmptiesItAndTheSizeSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        // A 300 KB file makes the reported size differ from 0KB before the clear.
        File(app.cacheDir, "video.part").writeBytes(ByteArray(300 * 1024))
        val vm = MyAccountVm()
        vm.refresh(app)   // as the page does on resume
        // The size text is polled until it leaves 0KB, rather than read once after refresh
        // returns.
        until { vm.cacheSize.value != "0KB" }
        vm.clearCache(app)
        until { vm.cacheSize.value == "0KB" }
        assertEquals(0, app.cacheDir.listFiles()!!.size)
    }

    @Test
    fun aPurchaseIsListedAmongTheCoinExpensesWithWhatWasBought() = runBlocking {
        StubServer.ensureStarted()
        newGuest("expenses-")
        // 20 gold pays for the purchase, which the expense entry must then show as amount 20 with
        // operatorType 0.
        StubServer.addGold(LocalData.userId, 20)
        CommunityApi.purchaseColumn(103).getOrThrow()   // the paid post, as its page buys it
        val vm = GoldDetailVm()   // the coin detail page's two tabs
        vm.pageWrapperOut.refresh()
        vm.pageWrapperIn.refresh()
        val spent = vm.pageWrapperOut.appendedItems.single { it.buyName == "Paid album" }
        assertEquals(0, spent.operatorType)
        assertEquals(20, spent.amount)
        assertTrue(vm.pageWrapperIn.appendedItems.none { it.buyName == "Paid album" })
    }
}
