/*
 * Supplies the device IMEI through AdInfoSource, reporting itself disabled and using the tags im
 * and xefb. The first call stores its result in state.imei. Later calls return that stored value
 * without asking the system again.
 */
package app.deviceid;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import a7.CoroutineLauncher;
/**
 * Retrieves IMEI (International Mobile Equipment Identity) of the device.
 */
public final class ImeiProvider extends AdInfoSource {
    public final CoroutineLauncher logger;
    public final DeviceInfoCache state;

    public ImeiProvider(CoroutineLauncher logger, DeviceInfoCache state) {
        this.logger = logger;
        this.state = state;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String getTag() {
        return "im";
    }

    @Override
    public final String getAltTag() {
        return "xefb";
    }

    /**
     * Returns the cached IMEI, reading it once when the phone state permission is granted.
     * Missing or placeholder values are cached as an empty string.
     */
    @Override
    public final String getAdvertisingId() {
        logger.getClass();
        DeviceInfoCache state = this.state;
        String cached = state.imei;
        // null means not looked up yet. An empty string means looked up and unavailable, so it is
        // not retried.
        if (cached == null) {
            int pid = android.os.Process.myPid();
            int uid = android.os.Process.myUid();
            Context context = state.context;
            String imei;
            // checkPermission returns 0 only when the permission is granted. Without it, getImei
            // is not attempted.
            if (context.checkPermission("android.permission.READ_PHONE_STATE", pid, uid) == 0) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                try {
                    // Any Throwable from getImei counts as no IMEI rather than escaping to the
                    // caller.
                    imei = telephonyManager.getImei();
                } catch (Throwable e) {
                    imei = null;
                }
            } else {
                imei = null;
            }
            // null, empty and both blocked values all collapse to "", so callers see one marker
            // for an unusable IMEI.
            state.imei = TextUtils.isEmpty(imei) || imei.equals(DeviceConstants.blockedImei) || imei.equals(DeviceConstants.blockedImeiAlt) ? "" : imei;
            cached = state.imei;
        }
        return cached;
    }
}
