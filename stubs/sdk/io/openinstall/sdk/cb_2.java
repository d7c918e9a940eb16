// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package io.openinstall.sdk;

/** A DNS message that can't be read. */
public class cb_2 extends java.io.IOException {
    public cb_2(String message) {
        super(message);
    }
}
