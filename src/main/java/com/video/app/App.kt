package com.video.app

import android.app.Application
import app.functions.AppHolder
import app.json.ProgressIndicators
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The Application named in the manifest: hands itself to AppHolder before any activity starts and
 * starts Koin, whose scopes the search and post screens open.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppHolder.application = this
        // A process starts Koin once; a host that builds a new Application in the same process
        // (the tests) gets a fresh Koin bound to that Application.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(app.search.appModule, app.postdetail.appModule)
        }
        ProgressIndicators.initialized = true
    }
}
