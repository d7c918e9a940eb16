// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import android.os.Handler;

public class CaptureHost {
    public Handler handler;
}
