// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Starts a session; the stand-in has no server, so a session has no result (organic, none). */
public final class SessionInitiator extends ServiceTask {
    public final WeakReference<Activity> activityRef;
    public AdInfoCollector infoCollector;
    public SessionResult cachedResult;
    private final SessionState state = new SessionState();

    public SessionInitiator(ServiceContainer services, WeakReference<Activity> activityRef) {
        super(services, null);
        this.activityRef = activityRef;
    }

    public final SessionState getState() {
        return state;
    }

    @Override
    public final CaptureResult capture() {
        return new CaptureResult();
    }
}
