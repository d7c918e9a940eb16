// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

/** Sets the session up; the stand-in has no server to ask, so it releases the session's latch with no result. */
public final class SessionInitTask extends ServiceTask {
    public SessionInitTask(ServiceContainer services, Object config) {
        super(services, config);
    }

    @Override
    public final CaptureResult capture() {
        SessionInfo info = ((ServiceContainer) services).sessionInfo;
        if (info.latch != null) {
            info.latch.countDown();
        }
        return new CaptureResult();
    }
}
