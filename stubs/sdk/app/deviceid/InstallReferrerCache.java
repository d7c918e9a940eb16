// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

/** The install referrer lookup's state; no referrer library is here, so the referrer stays null (organic). */
public final class InstallReferrerCache {
    public static volatile String referrer;
    public static Object client;
    public static final CountDownLatch latch = new CountDownLatch(1);

    /** Any callback of the referrer client ends the wait. */
    public static final class ListenerHandler implements InvocationHandler {
        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) {
            latch.countDown();
            return null;
        }
    }
}
