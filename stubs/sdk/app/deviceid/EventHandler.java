// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import android.os.Handler;
import android.os.Looper;

/** Receives the SDK's events (TimerEvent, heartbeats); with no SDK server here they are dropped. */
public final class EventHandler extends Handler {
    public final ServiceContainer services;

    public EventHandler(Looper looper, ServiceContainer services) {
        super(looper);
        this.services = services;
    }
}
