// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/** Hands the bound service's binder to the thread that waits on binders. */
public final class ServiceConnectionWaiter implements ServiceConnection {
    public boolean used;
    public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
