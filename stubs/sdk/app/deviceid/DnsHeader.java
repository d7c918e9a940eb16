// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

public final class DnsHeader {
    public int id;
    public int flags;
    public final int[] counts = new int[4];

    /** A header flag is one of the 16 bits of the flags word. */
    public static void validateFlag(int bit) {
        if (bit < 0 || bit > 15) {
            throw new IllegalArgumentException("invalid flag bit " + bit);
        }
    }
}
