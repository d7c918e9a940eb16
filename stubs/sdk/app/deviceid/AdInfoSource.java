// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

/** A source of one device or install value; each provider overrides what it gives. */
public abstract class AdInfoSource {
    public boolean isEnabled() {
        return false;
    }

    public String getTag() {
        return null;
    }

    public String getAltTag() {
        return null;
    }

    public String getAdvertisingId() {
        return null;
    }

    public boolean isSimulated() {
        return false;
    }

    public String getDeviceId() {
        return null;
    }

    public String getChannel() {
        return null;
    }

    public String isTestMode() {
        return null;
    }
}
