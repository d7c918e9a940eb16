package com.video.account

import com.video.app.until
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.qrcode.QrCodeScanViewModel
import app.qrcode.decodeQrCodeFromBitmap
import app.settings.LocalData
import app.settings.LocalUserInfo
import com.video.activities.MainActivity
import com.video.app.Screenshots
import com.video.app.decodeImagesOnMainThread
import com.video.app.passRealTime
import cylalin.CylaLinVm
import util.BitmapQrDecoder
import coil3.SingletonImageLoader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.StubServer

/** The account voucher: its QR, shown for one account, logs that account in from the picture elsewhere. */
@RunWith(RobolectricTestRunner::class)
class AccountVoucherTest {
    @get:Rule
    val compose = createEmptyComposeRule()


    private fun newGuest(name: String) = runBlocking {
        com.video.app.newGuest(name)
        LocalData.userId
    }

    @Test
    fun theVoucherQrOfOneAccountLogsItInFromThePictureOnAnotherDevice() {
        StubServer.ensureStarted()
        val owner = newGuest("voucher-")
        val before = CylaLinVm.qrcodeFlow.value.qrCodeBitmap   // the start may have made one already
        CylaLinVm.loadQrcode()   // as the start does once the channel is set
        until(20_000) { CylaLinVm.qrcodeFlow.value.qrCodeBitmap.let { it != null && it !== before } }
        val picture = CylaLinVm.qrcodeFlow.value.qrCodeBitmap!!

        assertNotEquals(owner, newGuest("other-"))
        val scan = QrCodeScanViewModel()
        decodeQrCodeFromBitmap(picture, scan)   // a picture chosen from the gallery
        until(20_000) { scan.uiStateFlow.value.loginSuccess }
        assertEquals(owner, LocalData.userId)
        assertEquals(owner, LocalUserInfo.user.id)
    }

    @Test
    fun aPictureWithoutACodeLogsNobodyIn() {
        StubServer.ensureStarted()
        val user = newGuest("blank-")
        val scan = QrCodeScanViewModel()
        decodeQrCodeFromBitmap(android.graphics.Bitmap.createBitmap(120, 120, android.graphics.Bitmap.Config.ARGB_8888), scan)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, scan.uiStateFlow.value.loginSuccess)
        assertEquals(user, LocalData.userId)
    }

    private fun openMine() = Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).setup().also {
        compose.passRealTime(1_000)
        compose.onAllNodesWithText("我的")[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun prompt() = compose.onAllNodesWithText("我的账号凭证").fetchSemanticsNodes().isNotEmpty()

    /** The Mine tab asks an account whose voucher is not saved to save it; once saved, it asks no more. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the save captures what the card draws
    fun theMineTabAsksForTheVoucherUntilItIsSavedToTheGallery() {
        StubServer.ensureStarted()
        newGuest("saver-")
        val saved = LocalData.isSaveCylaLin
        val channel = LocalData.channelCode
        LocalData.isSaveCylaLin = false
        LocalData.channelCode = StubServer.ensureStarted()   // as the splash's domain check stores it
        val images = decodeImagesOnMainThread()
        compose.mainClock.autoAdvance = false
        var main = openMine()
        try {
            compose.passRealTime(20_000) { prompt() && CylaLinVm.qrcodeFlow.value.qrCodeBitmap != null }   // the card with its QR, which loads after the prompt on a busy machine
            compose.passRealTime(500)
            assertTrue(prompt())
            assertTrue(compose.onAllNodesWithText(StubServer.ensureStarted() + "/index.html").fetchSemanticsNodes().isNotEmpty())   // 永久网址 1, the site's address
            ShadowToast.reset()
            val gallery = java.io.ByteArrayOutputStream()   // the first picture this page inserts into the gallery
            shadowOf(main.get().contentResolver).setNextDatabaseIdForInserts(0)
            shadowOf(main.get().contentResolver).registerOutputStream(android.net.Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
            Screenshots.capture(main.get())   // the window drawn once, as a screen does each frame (the host draws only when asked)
            compose.onAllNodesWithText("保存账号凭证到手机")[0].performClick()
            compose.passRealTime(10_000) { ShadowToast.getLatestToast() != null }
            assertEquals("账号凭证已保存到相册", (ShadowToast.getLatestToast().view as android.widget.TextView).text.toString())
            assertTrue(LocalData.isSaveCylaLin)
            val picture = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size())
            assertTrue(picture.height > picture.width)   // the card, not its square QR alone
            assertEquals(CylaLinVm.qrcodeFlow.value.qrcodeToken, BitmapQrDecoder.decodePrimary(picture))
            compose.passRealTime(3_000) { !prompt() }
            assertFalse(prompt())   // the prompt no longer covers the app

            main.pause().stop().destroy()
            main = openMine()
            compose.passRealTime(3_000)
            assertFalse(prompt())
        } finally {
            main.pause().stop().destroy()
            LocalData.isSaveCylaLin = saved
            LocalData.channelCode = channel
            CylaLinVm.isLoading.value = false
            SingletonImageLoader.setUnsafe(images)
        }
    }
}
