package com.video.app

import android.app.Application
import app.functions.AppHolder

/**
 * The Application named in the manifest: hands itself to AppHolder and to the settings store
 * before any activity starts.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppHolder.application = this
    }
}
