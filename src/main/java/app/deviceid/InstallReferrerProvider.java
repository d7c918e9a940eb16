package app.deviceid;

import android.content.Context;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

/**
 * Retrieves install referrer from Google Play Store with 3-second timeout.
 * Uses CountDownLatch to wait for asynchronous result from InstallReferrerClient.
 */
public final class InstallReferrerProvider extends AdInfoSource {
    public final Context context;

    public InstallReferrerProvider(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getTag() {
        return "gR";
    }

    @Override
    public final String getAltTag() {
        return "nosw";
    }

    /**
     * Returns the install referrer, or null if not available or timeout.
     * Waits up to 3 seconds for the referrer to be retrieved from Play Store.
     *
     * @return install referrer string, or null if not available
     */
    @Override
    public final String getAdvertisingId() {
        Object referrer = InstallReferrerCache.referrer;
        Context context = this.context;
        try {
            // The referrer library is reached through reflection so it stays optional
            Class<?> clientClass = Class.forName("com.android.installreferrer.api.InstallReferrerClient");
            Object builder = clientClass.getDeclaredMethod("newBuilder", Context.class).invoke(null, context);
            InstallReferrerCache.client = Class.forName("com.android.installreferrer.api.InstallReferrerClient$Builder")
                    .getDeclaredMethod("build").invoke(builder);
            Class<?> listenerClass = Class.forName("com.android.installreferrer.api.InstallReferrerStateListener");
            InstallReferrerCache.ListenerHandler listenerHandler = new InstallReferrerCache.ListenerHandler();
            ClassLoader classLoader = context.getClassLoader();
            // The proxy implements the listener interface without a compile-time dependency. Its
            // callbacks go to ListenerHandler.
            Object listener = Proxy.newProxyInstance(classLoader, new Class[]{listenerClass}, listenerHandler);
            clientClass.getDeclaredMethod("startConnection", listenerClass).invoke(InstallReferrerCache.client, listener);
        } catch (Throwable e) {
            // Releases the latch at once when the library is absent or the connection fails, so
            // the wait below does not take 3 seconds.
            InstallReferrerCache.latch.countDown();
            io.sentry.config.b_2.k("InstallReferrerClient Connection Failed");
        }
        try {
            // A CountDownLatch cannot be reset, so once it is released, later calls return without
            // waiting. The timeout result is ignored.
            InstallReferrerCache.latch.await(3L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Fall through with whatever referrer is available
        }
        io.sentry.config.b_2.h("PlayInstallReferrer getReferrer : %s", InstallReferrerCache.referrer);
        // Reads the cache again, because the listener may have filled it during the wait. This can
        // still be null.
        return InstallReferrerCache.referrer;
    }
}
