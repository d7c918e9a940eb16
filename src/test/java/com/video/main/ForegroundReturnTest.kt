package com.video.main

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.startup.InitializationProvider
import app.actions.PipState
import app.actions.openPin
import app.settings.LocalData
import com.video.activities.CheckLockActivity
import com.video.bean.Channel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The hooks App registers: the tracker knows the page on screen; a return to the foreground with the PIN on asks for it. */
@RunWith(RobolectricTestRunner::class)
class ForegroundReturnTest {
    @After
    fun pinOff() { LocalData.openPin = false }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun aReturnToTheForegroundWithThePinOnOpensTheLockPage() {
        // A device starts the manifest's providers with the process; Robolectric makes them on demand.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.video.app.androidx-startup")
        LocalData.openPin = false   // an earlier test may have left the PIN lock on
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        assertSame(page.get(), PipState.currentActivity)
        page.pause().stop(); idle()
        page.restart().resume(); idle()
        assertNull(shadowOf(page.get()).nextStartedActivity)   // no PIN: no lock page
        val line = Channel.getCdnHost()
        Channel.instance.setVideoCdn("http://127.0.0.1:9/")   // a line picked
        page.pause().stop(); idle()
        page.restart().resume(); idle()
        assertEquals("http://127.0.0.1:9/", Channel.getCdnHost())   // the return restores it, not a blank
        Channel.instance.videoCdn.value = ""   // the line lost from memory; the stored one stays
        page.pause().stop(); idle()
        page.restart().resume(); idle()
        assertEquals("http://127.0.0.1:9/", Channel.getCdnHost())   // the return brings the stored line back
        Channel.instance.setVideoCdn(line)

        LocalData.openPin = true
        page.pause().stop(); idle()
        Thread.sleep(210)   // navActivity drops a jump within 200 ms of the one before
        page.restart().resume(); idle()
        assertEquals(CheckLockActivity::class.java.name, shadowOf(page.get()).nextStartedActivity?.component?.className)
    }
}
