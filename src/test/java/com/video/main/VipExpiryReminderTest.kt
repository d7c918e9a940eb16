/*
 * Checks isVipExpiringSoon on validity dates formatted relative to now: true 47 hours out, false
 * 49 hours out, an hour past, empty and unparseable.
 */
package com.video.main

import app.vip.isVipExpiringSoon
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The rule that raises the VIP-expiry reminder (its dialog is shown in MainDialogsTest, last in the queue). */
@RunWith(RobolectricTestRunner::class)
class VipExpiryReminderTest {
    /**
     * Formats now plus h hours as yyyy-MM-dd HH:mm:ss; for h = 47.0 it adds 169,200,000 ms.
     */
    private fun inHours(h: Double): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            .format(Date(System.currentTimeMillis() + (h * 3_600_000).toLong()))

    @Test
    fun dueOnlyWithinTheLast48Hours() {
        assertTrue(isVipExpiringSoon(inHours(47.0)))
        assertFalse(isVipExpiringSoon(inHours(49.0)))
        assertFalse(isVipExpiringSoon(inHours(-1.0)))
        assertFalse(isVipExpiringSoon(""))
        assertFalse(isVipExpiringSoon("not a date"))
    }
}
