package com.video.app

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.actions.ActivityTracker
import app.actions.AppLifecycleObserver
import app.functions.AppHolder
import app.json.ProgressIndicators
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The Application named in the manifest: hands itself to AppHolder before any activity starts and
 * starts Koin, whose scopes the search and post screens open. It registers the activity tracker
 * (the page on screen, PiP, pending toasts) and the foreground/background observer (PIN lock on
 * return, lines, ads); ProcessLifecycleOwner is started by the startup provider in the manifest.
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
        registerActivityLifecycleCallbacks(ActivityTracker())
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        ProgressIndicators.initialized = true
    }
}
