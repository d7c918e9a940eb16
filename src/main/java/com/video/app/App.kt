package com.video.app

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.actions.ActivityTracker
import app.actions.AppLifecycleObserver
import app.functions.AppHolder
import app.compose.image.DecryptingInterceptor
import app.compose.image.StackTraceInterceptor
import app.compose.image.VideoFetcherFactory
import app.json.ProgressIndicators
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import okhttp3.OkHttpClient
import okio.Path.Companion.toOkioPath
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The Application named in the manifest: hands itself to AppHolder before any activity starts and
 * starts Koin, whose scopes the search and post screens open. It registers the activity tracker
 * (the page on screen, PiP, pending toasts) and the foreground/background observer (PIN lock on
 * return, lines, ads); ProcessLifecycleOwner is started by the startup provider in the manifest.
 * It also makes the app's image loader (below).
 */
class App : Application(), SingletonImageLoader.Factory {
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

    /**
     * The image loader, with the first commit's parts that nothing else hands to Coil: server
     * pictures come RC4-encrypted, so they load through an OkHttp client with DecryptingInterceptor
     * and StackTraceInterceptor (app/ui/ProviderDefaultLambda kind 5, handed to Coil as its network
     * client by app/ui/ActionDispatcher kind 12; its HostVerifier and NetworkConfig SSL factory are
     * missing classes for https, and the stand-in is plain http), and a video address shows its
     * first frame through VideoFetcherFactory. The disk cache is kind 13's "coil3_disk_cache", in the
     * app's cache folder (the temporary folder it names is that folder on a device, but a JVM host's
     * shared one elsewhere).
     */
    override fun newImageLoader(context: PlatformContext): ImageLoader {
        val client = OkHttpClient.Builder().addInterceptor(DecryptingInterceptor()).addInterceptor(StackTraceInterceptor()).build()
        return ImageLoader.Builder(context).components {
            add(OkHttpNetworkFetcherFactory(callFactory = { client }))
            add(VideoFetcherFactory(context))
        }.diskCache { DiskCache.Builder().directory(context.cacheDir.resolve("coil3_disk_cache").toOkioPath()).build() }.build()
    }
}
