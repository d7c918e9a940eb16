// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

/** A task that DelayedTask runs: capture() on a worker thread, its result posted to the host if there is a config. */
public abstract class CaptureSession {
    public Object config;
    public Object host;

    public abstract CaptureResult capture();
}
