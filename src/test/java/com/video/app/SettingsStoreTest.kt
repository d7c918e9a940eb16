package com.video.app

import app.pelnotra.Settings
import app.functions.AppHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.codec.LongPref
import storage.codec.PreferenceStore
import storage.codec.StringPref

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    /** A store as the app's stores are made (context from AppHolder), with the app's delegates. */
    private class Store : PreferenceStore("test_store") {
        init {
            context = AppHolder.getContext()
        }

        var token by StringPref("token")
        var channel by StringPref("channel")
        var userId by LongPref("userId")
    }

    /** What the delegates write is in the store's file: a fresh store over the file reads it back. */
    @Test
    fun settingsSurviveAReload() {
        val store = Store()
        store.token = "first"
        store.channel = "c1"
        store.userId = 41L
        store.token = "second"   // a changed string rewrites the records
        store.userId = 42L       // a changed long is patched in place

        val reloaded = Settings(store.settings.file, null)
        assertEquals("second", reloaded.getString("token"))
        assertEquals("c1", reloaded.getString("channel"))
        assertEquals(42L, reloaded.getLong("userId", 0L))
        assertEquals("", reloaded.getString("missing"))
    }
}
