// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

/** Carries a capture's result back to the host's thread; the stand-in's results hold nothing to hand on. */
public final class CaptureCallback implements Runnable {
    public final DelayedTask task;
    public final CaptureResult result;

    public CaptureCallback(DelayedTask task, CaptureResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
    }
}
