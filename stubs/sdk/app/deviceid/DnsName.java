// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import java.nio.charset.StandardCharsets;

/** A domain name, written as its labels (no compression). */
public final class DnsName {
    public final String text;

    public DnsName(String text) {
        this.text = text;
    }

    public final void writeTo(DnsWriter writer, NameCompressor compressor) {
        for (String label : text.split("\\.")) {
            if (label.isEmpty()) {
                continue;
            }
            byte[] bytes = label.getBytes(StandardCharsets.US_ASCII);
            writer.writeByte(bytes.length);
            for (byte b : bytes) {
                writer.writeByte(b);
            }
        }
        writer.writeByte(0);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DnsName && ((DnsName) other).text.equalsIgnoreCase(text);
    }

    @Override
    public final int hashCode() {
        return text.toLowerCase().hashCode();
    }
}
