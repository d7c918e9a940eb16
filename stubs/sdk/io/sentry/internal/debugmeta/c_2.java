// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package io.sentry.internal.debugmeta;

/** The session's device information and logger, held together. */
public final class c_2 {
    public final Object deviceInfo;
    public final a7.CoroutineLauncher logger;

    public c_2(Object deviceInfo, a7.CoroutineLauncher logger) {
        this.deviceInfo = deviceInfo;
        this.logger = logger;
    }
}
