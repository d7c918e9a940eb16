// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import android.content.Context;
import android.text.TextUtils;

/** The SDK's settings: nothing in the app sets them, so it stays off. */
public final class KeyConfig {
    public static final KeyConfig config = new KeyConfig();
    public Context context;
    public String appKey;

    public final boolean isEnabled() {
        return context != null && !TextUtils.isEmpty(appKey);
    }
}
