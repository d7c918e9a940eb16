// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

public final class ServiceContainer {
    public final SessionInfo sessionInfo = new SessionInfo();
    public final StatusChecker statusChecker = new StatusChecker();
    private DeviceInfoCache deviceInfo;

    public final synchronized DeviceInfoCache getDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfoCache(KeyConfig.config.context);
        }
        return deviceInfo;
    }

    /** No SDK server here: the connection is never ready. */
    public static final class StatusChecker {
        public final ConnectionStatus check(String appKey) {
            return ConnectionStatus.NOT_READY;
        }
    }
}
