// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package io.openinstall.sdk;

/** A DNS type out of range. */
public class bx extends IllegalArgumentException {
    public bx(String message) {
        super(message);
    }
}
