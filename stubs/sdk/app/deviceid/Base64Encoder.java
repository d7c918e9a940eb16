// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

public final class Base64Encoder {
    public static final char[] STANDARD_ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    public static final char[] URL_SAFE_ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();
    public final boolean padding;
    public final boolean urlSafe;

    public Base64Encoder(boolean padding, boolean urlSafe) {
        this.padding = padding;
        this.urlSafe = urlSafe;
    }
}
