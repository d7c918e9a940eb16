// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import android.content.Context;

public final class DeviceConstants {
    public static final String wifiService = Context.WIFI_SERVICE;
    public static final String macAddressPath = "/sys/class/net/wlan0/address";
    public static final String wifiInterfaceName = "wlan0";
    public static final String blockedImei = "000000000000000";
    public static final String blockedImeiAlt = "00000000000000";
}
