// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/** Waits for the bound service's binder. */
public final class OpenIdServiceConnection implements ServiceConnection {
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    public final IBinder awaitService() throws InterruptedException {
        return binders.take();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
