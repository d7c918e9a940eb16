// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import java.io.IOException;
import java.util.List;

import io.openinstall.sdk.cb_2;

/** A DNS message: its header and four record sections; read back, only the header is kept. */
public final class DnsMessage {
    public final DnsHeader header = new DnsHeader();
    @SuppressWarnings("unchecked")
    public final List<DnsRecord>[] sections = new List[4];
    public int length;

    public DnsMessage() {
    }

    public DnsMessage(byte[] data) throws IOException {
        if (data.length < 12) {
            throw new cb_2("invalid DNS header - too short");
        }
        header.id = ((data[0] & 0xFF) << 8) + (data[1] & 0xFF);
        header.flags = ((data[2] & 0xFF) << 8) + (data[3] & 0xFF);
        for (int i = 0; i < 4; i++) {
            header.counts[i] = ((data[4 + i * 2] & 0xFF) << 8) + (data[5 + i * 2] & 0xFF);
        }
        length = data.length;
    }
}
