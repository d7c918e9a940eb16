// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import java.nio.channels.SocketChannel;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Holds TCP connections and their queries; the stand-in sends none (no DNS server is asked), so each query times out. */
public final class TcpConnectionPool {
    public final ConcurrentHashMap<Object, PooledConnection> connections = new ConcurrentHashMap<>();
    public final ConcurrentLinkedQueue<PooledConnection> activeQueries = new ConcurrentLinkedQueue<>();

    public final class PooledConnection {
        public final SocketChannel channel;
        public final ConcurrentLinkedQueue<PendingQuery> pendingQueries = new ConcurrentLinkedQueue<>();

        public PooledConnection(SocketChannel channel) {
            this.channel = channel;
        }
    }

    public static final class PendingQuery {
        public final DnsMessage message;
        public final byte[] data;
        public final long deadline;
        public final SocketChannel channel;
        public final DnsCallback callback;

        public PendingQuery(DnsMessage message, byte[] data, long deadline, SocketChannel channel, DnsCallback callback) {
            this.message = message;
            this.data = data;
            this.deadline = deadline;
            this.channel = channel;
            this.callback = callback;
        }
    }
}
