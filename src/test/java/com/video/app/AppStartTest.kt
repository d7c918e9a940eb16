package com.video.app

import androidx.test.core.app.ApplicationProvider
import app.functions.AppHolder
import org.junit.Assert.assertSame
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsFromTheManifest() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertSame(app, AppHolder.application)
        assertSame(app, GlobalContext.get().get<android.content.Context>())
    }
}
