// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

public enum ConnectionStatus {
    NOT_READY, READY, READY_CACHED, READY_UPDATED
}
