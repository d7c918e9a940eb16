// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import android.content.Context;

import a7.CoroutineLauncher;

public final class AdInfoCollector {
    public final Context context;
    public final CoroutineLauncher logger;

    public AdInfoCollector(Context context, CoroutineLauncher logger) {
        this.context = context;
        this.logger = logger;
    }
}
