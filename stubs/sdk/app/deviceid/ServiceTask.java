// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

public abstract class ServiceTask extends CaptureSession {
    public final Object services;

    public ServiceTask(Object services, Object config) {
        this.services = services;
        this.config = config;
    }
}
