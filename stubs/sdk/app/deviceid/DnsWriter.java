// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import java.util.Arrays;

/** A growing big-endian byte buffer. */
public final class DnsWriter {
    public byte[] data = new byte[512];
    public int length;

    private void need(int n) {
        if (length + n > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, length + n));
        }
    }

    public final void writeByte(int value) {
        need(1);
        data[length++] = (byte) value;
    }

    public final void writeShort(int value) {
        need(2);
        data[length++] = (byte) (value >>> 8);
        data[length++] = (byte) value;
    }

    public final void writeInt(long value) {
        writeShort((int) (value >>> 16));
        writeShort((int) value);
    }

    public final void putShort(int value, int pos) {
        data[pos] = (byte) (value >>> 8);
        data[pos + 1] = (byte) value;
    }
}
