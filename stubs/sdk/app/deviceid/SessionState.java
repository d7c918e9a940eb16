// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class SessionState {
    public boolean active;
    public final Details details = new Details();

    /** No server answers here: there is no result (an organic install). */
    public final SessionResult fetch(boolean refresh) {
        return null;
    }

    public static final class Details {
        public WeakReference<Activity> activityRef;
    }
}
