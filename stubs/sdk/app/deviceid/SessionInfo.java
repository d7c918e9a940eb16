// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import java.util.concurrent.CountDownLatch;

public final class SessionInfo {
    public Object info;
    public FileHelper timer;
    public CountDownLatch latch;
}
