package com.video.account

import android.os.Looper
import app.qrcode.QrCodeScanViewModel
import app.qrcode.decodeQrCodeFromBitmap
import app.settings.LocalData
import app.settings.LocalUserInfo
import cylalin.CylaLinVm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer

/** The account voucher: its QR, shown for one account, logs that account in from the picture elsewhere. */
@RunWith(RobolectricTestRunner::class)
class AccountVoucherTest {
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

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
        until { CylaLinVm.qrcodeFlow.value.qrCodeBitmap.let { it != null && it !== before } }
        val picture = CylaLinVm.qrcodeFlow.value.qrCodeBitmap!!

        assertNotEquals(owner, newGuest("other-"))
        val scan = QrCodeScanViewModel()
        decodeQrCodeFromBitmap(picture, scan)   // a picture chosen from the gallery
        until { scan.uiStateFlow.value.loginSuccess }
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
}
