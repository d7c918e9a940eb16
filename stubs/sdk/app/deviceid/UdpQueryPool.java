// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import java.io.IOException;
import java.nio.channels.DatagramChannel;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Holds UDP queries; the stand-in sends none (no DNS server is asked), so each query times out. */
public final class UdpQueryPool {
    public final ConcurrentLinkedQueue<UdpQuery> queries = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue<UdpQuery> activeQueries = new ConcurrentLinkedQueue<>();

    public static void closeChannel(DatagramChannel channel) {
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
            }
        }
    }

    public final class UdpQuery {
        public final int id;
        public final byte[] data;
        public final long deadline;
        public final DatagramChannel channel;
        public final DnsCallback callback;

        public UdpQuery(int id, byte[] data, long deadline, DatagramChannel channel, DnsCallback callback) {
            this.id = id;
            this.data = data;
            this.deadline = deadline;
            this.channel = channel;
            this.callback = callback;
        }
    }
}
