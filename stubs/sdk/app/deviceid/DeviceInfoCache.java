// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import android.content.Context;
import android.text.TextUtils;

public final class DeviceInfoCache {
    public final Context context;
    public String imei;
    public String mac;

    public DeviceInfoCache(Context context) {
        this.context = context;
    }

    /** Empty, or the fixed address Android reports in place of the real one. */
    public static boolean isInvalidMac(String mac) {
        return TextUtils.isEmpty(mac) || mac.trim().equalsIgnoreCase("02:00:00:00:00:00");
    }
}
