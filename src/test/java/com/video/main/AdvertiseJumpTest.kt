/*
 * Drives AdvertiseJumpHelper.handleJump with one jump bean per type against a single bare
 * ComponentActivity, and checks the Intent each jump would start. Each jump first waits out the
 * navigation debounce. It then runs the main looper until the posted work is done, and finally
 * takes the next started Intent from Robolectric's shadow. That way every assertion sees only the
 * page its own call opened.
 */
package com.video.main

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import advertise.AdvertiseJumpHelper
import com.video.activities.LotteryActivity
import com.video.activities.MainActivity
import com.video.activities.OriginalEnterActivity
import com.video.activities.ShareInviteAndActActivity
import com.video.activities.TorreLorActivity
import com.video.activities.VideoDetailActivity
import com.video.business.advertise.AdvertiseJumpBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An ad's jump, as its banner or popup hands it to AdvertiseJumpHelper, opens the page its type names. */
@RunWith(RobolectricTestRunner::class)
class AdvertiseJumpTest {
    /**
     * Built once for the test instance and shared by every jump in the test; the started Intents
     * are read from its shadow.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun jump(type: Int, link: String = ""): Intent? {
        Thread.sleep(210)   // navActivity drops a jump within 200 ms of the one before
        AdvertiseJumpHelper.handleJump(activity, AdvertiseJumpBean(type, link))
        shadowOf(Looper.getMainLooper()).idle()
        // Reading the next started Intent also removes it from the shadow's queue, and null means
        // the jump started nothing.
        return shadowOf(activity).nextStartedActivity
    }

    private fun Intent?.opens() = this?.component?.className

    @Test
    fun eachJumpTypeOpensItsTarget() {
        // The link's surrounding spaces are trimmed and an https scheme is put in front.
        assertEquals("https://example.org/a", jump(1, " example.org/a ")?.data.toString())
        assertEquals(TorreLorActivity::class.java.name, jump(2).opens())
        assertEquals(7L, jump(3, "7")?.getLongExtra(VideoDetailActivity.VIDEO_ID_KEY, -1))
        // A link that is not a number still opens the video page, with id 0 rather than the -1
        // default.
        assertEquals(0L, jump(3, "not a number")?.getLongExtra(VideoDetailActivity.VIDEO_ID_KEY, -1))
        jump(4).let { assertEquals(MainActivity::class.java.name, it.opens()); assertTrue(it!!.getBooleanExtra("goToDiscovery", false)) }
        jump(5).let { assertEquals(ShareInviteAndActActivity::class.java.name, it.opens()); assertFalse(it!!.getBooleanExtra("isAct", true)) }
        assertEquals(OriginalEnterActivity::class.java.name, jump(6).opens())
        // Type 7 opens no page.
        assertNull(jump(7))
        assertEquals(LotteryActivity::class.java.name, jump(8).opens())
        assertTrue(jump(9)!!.getBooleanExtra("isAct", false))
    }
}
