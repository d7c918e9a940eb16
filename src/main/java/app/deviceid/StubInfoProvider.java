/*
 * AdInfoSource that returns fixed values: not simulated, an empty device id, a constant channel
 * and test mode as the string "true".
 */
package app.deviceid;

public final class StubInfoProvider extends AdInfoSource {
    @Override
    public final boolean isSimulated() {
        return false;
    }

    @Override
    public final String getDeviceId() {
        return "";
    }

    @Override
    public final String getChannel() {
        return "aden";
    }

    @Override
    public final String isTestMode() {
        return String.valueOf(true);
    }
}
