// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

public final class AdInfoResult {
    public final String adId;
    public final boolean limitAdTracking;

    public AdInfoResult(String adId, boolean limitAdTracking) {
        this.adId = adId;
        this.limitAdTracking = limitAdTracking;
    }
}
