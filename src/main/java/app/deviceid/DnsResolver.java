/*
 * Sends a DNS message to one configured server and blocks the caller until a parsed reply arrives
 * or the wait ends. sendQuery writes the header and four record sections into a DnsWriter, rolling
 * back whole record sets and setting the truncation flag if the message would pass 65535 bytes.
 * Messages over 512 bytes are handed to the TCP pool and the rest to the UDP pool, each with a
 * deadline and a DnsCallback. The selector from NioSelectors is woken after each hand-off. The
 * caller then waits on the one-slot queue that the callback fills.
 */
package app.deviceid;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class DnsResolver {
    public final UdpQueryPool udpPool;
    public final InetSocketAddress dnsServer;
    public final TcpConnectionPool tcpPool;
    /**
     * Used both for the deadline given to the pools and for how long sendQuery waits, which is 100
     * ms longer.
     */
    public int timeoutSeconds = 10;

    /**
     * A null argument selects the built-in default address; the string goes through
     * InetAddress.getByName, and the standard DNS port 53 is used.
     */
    public DnsResolver(String dnsServers) throws UnknownHostException {
        String address = "1.2.4.8";
        if (dnsServers != null) {
            address = dnsServers;
        }
        dnsServer = new InetSocketAddress(InetAddress.getByName(address), 53);
        tcpPool = new TcpConnectionPool();
        udpPool = new UdpQueryPool();
    }

    public final DnsMessage sendQuery(DnsMessage message) {
        // Capacity 1: only the first outcome offered by the callback is kept.
        ArrayBlockingQueue queue = new ArrayBlockingQueue(1);
        int messageId = message.header.id;
        DnsCallback callback = new DnsCallback(this, queue, messageId);
        int flags = message.header.flags;
        DnsWriter writer = new DnsWriter();

        // start marks where the header begins, so flags can be patched later at start+2, the
        // section counts at start+4 onward and the additional count at start+10.
        int start = writer.length;
        writer.writeShort(messageId);
        writer.writeShort(flags);

        int[] counts = message.header.counts;
        int count = counts.length;
        int i = 0;
        while (i < count) {
            writer.writeShort(counts[i]);
            i++;
        }

        NameCompressor compressor = new NameCompressor();
        int flags2 = message.header.flags;

        int arCount = 0;
        // Section 0 holds questions, which carry only name, type and class; sections 1 to 3 also
        // carry TTL, RDLENGTH and RDATA.
        for (int section = 0; section < 4; section++) {
            List<DnsRecord> records = message.sections[section];
            if (records == null) {
                continue;
            }
            int recCount = records.size();
            int recStart = writer.length;
            DnsRecord last = null;
            int written = 0;
            int keep = 0;
            int skipped;
            int i2 = 0;
            // Records are written until the message would exceed 64 KiB; then the writer is
            // rolled back to the start of the last record set.
            while (true) {
                if (i2 >= recCount) {
                    skipped = recCount - written;
                    break;
                }
                DnsRecord rec = message.sections[section].get(i2);
                // A new record set begins when type, class or name differs from the previous
                // record; recStart and keep mark that point so an overflow never leaves part of a
                // set behind.
                if (last != null && (rec.type != last.type || rec.dnsClass != last.dnsClass || !rec.name.equals(last.name))) {
                    recStart = writer.length;
                    keep = written;
                }
                rec.name.writeTo(writer, compressor);

                writer.writeShort(rec.type);
                writer.writeShort(rec.dnsClass);

                if (section != 0) {
                    writer.writeInt(rec.ttl);

                    // RDLENGTH is written as 0 and patched once RDATA is written: 4 bytes of RDATA
                    // after the placeholder give rdLength 4.
                    int lenOffset = writer.length;

                    writer.writeShort(0);

                    rec.writeRdata(writer, compressor, false);

                    int rdLength = writer.length - lenOffset - 2;
                    writer.putShort(rdLength, lenOffset);
                }
                int length = writer.length;

                // 65535 is the most a 16-bit DNS length can describe.
                if (length <= 65535) {
                    written++;
                    i2++;
                    last = rec;
                    continue;
                }
                if (recStart > length) {
                    throw new IllegalArgumentException("cannot jump past end of data");
                }
                // Everything from the start of the current set is discarded: with 5 records and
                // the last set starting at the fourth (keep = 3), skipped is 5 - 3 = 2.
                writer.length = recStart;
                skipped = recCount - keep;
                break;
            }

            // In sections 0 to 2, a dropped record sets the TC bit (0x200), lowers this section's
            // count, zeroes the counts of later sections up to 2 and stops writing.
            if (skipped != 0 && section != 3) {
                // Mark the message as truncated and fix up the section counts.
                DnsHeader.validateFlag(6);
                flags2 |= 0x200;
                int newCount = message.header.counts[section] - skipped;
                int offset = start + 4;
                writer.putShort(newCount, section * 2 + offset);
                for (int j = section + 1; j < 3; j++) {
                    writer.putShort(0, j * 2 + offset);
                }
                break;
            }
            if (section == 3) {
                // arCount stays 0 when an earlier section stops early, so the additional count is
                // then patched to 0 below.
                arCount = message.header.counts[section] - skipped;
            }
        }

        if (flags2 != message.header.flags) {
            int start2 = start + 2;
            writer.putShort(flags2, start2);
        }

        if (arCount != message.header.counts[3]) {
            int startOffset = start + 10;
            writer.putShort(arCount, startOffset);
        }

        int len = writer.length;
        message.length = len;
        byte[] data = new byte[len];
        System.arraycopy(writer.data, 0, data, 0, len);
        InetSocketAddress server = dnsServer;

        // Large messages go over TCP, the rest over UDP.
        if (len > 512) {
            int timeoutSeconds = this.timeoutSeconds;
            TcpConnectionPool pool = tcpPool;
            // getClass() here forces a NullPointerException if the pool is null.
            pool.getClass();
            try {
                Selector selector = NioSelectors.open();
                long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(timeoutSeconds);
                // An existing connection to this server is reused; otherwise a new non-blocking
                // channel starts connecting.
                TcpConnectionPool.PooledConnection connection = (TcpConnectionPool.PooledConnection) pool.connections.get(server);

                if (connection == null) {
                    SocketChannel channel = null;
                    try {
                        channel = SocketChannel.open();
                        channel.configureBlocking(false);
                        channel.connect(server);
                        connection = pool.new PooledConnection(channel);
                    } catch (IOException exception) {
                        if (channel != null) {
                            try {
                                channel.close();
                            } catch (IOException e2) {
                            }
                        }
                        callback.fail(exception);
                    }
                }

                if (connection != null) {
                    SocketChannel channel = connection.channel;
                    TcpConnectionPool.PendingQuery pending = new TcpConnectionPool.PendingQuery(message, data, deadline, channel, callback);
                    // The query is added to the connection's own list and the connection to the
                    // pool's active list.
                    connection.pendingQueries.add(pending);
                    pool.activeQueries.add(connection);
                    selector.wakeup();
                }
            } catch (IOException e) {
                callback.fail(e);
            }
        } else {
            int timeoutSeconds = this.timeoutSeconds;
            UdpQueryPool pool = udpPool;
            pool.getClass();
            long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(timeoutSeconds);
            DatagramChannel channel = null;
            try {
                Selector selector = NioSelectors.open();
                channel = DatagramChannel.open();
                channel.configureBlocking(false);
                int queryId = message.header.id;
                // Each UDP query gets its own connected channel and is added to both pool lists.
                UdpQueryPool.UdpQuery query = pool.new UdpQuery(queryId, data, deadline, channel, callback);

                channel.connect(server);

                pool.queries.add(query);
                pool.activeQueries.add(query);

                selector.wakeup();
            } catch (IOException exception) {
                UdpQueryPool.closeChannel(channel);
                callback.fail(exception);
            } catch (Throwable throwable) {
                UdpQueryPool.closeChannel(channel);
            }
        }

        DnsMessage response = null;

        try {
            int timeoutSeconds = this.timeoutSeconds;
            int thousand = 1000;
            // 10 seconds give 10000 + 100 = 10100 ms, slightly past the deadline given to the
            // pool.
            long timeoutMs = (long) timeoutSeconds * thousand;
            long timeout = timeoutMs + 100L;
            TimeUnit unit = TimeUnit.MILLISECONDS;

            Object item = queue.poll(timeout, unit);

            // Only a DnsMessage is returned; an exception, a cb_2 error, an empty poll or an
            // interrupt all yield null.
            if (item instanceof DnsMessage) {
                response = (DnsMessage) item;
            }
            return response;
        } catch (InterruptedException e) {
            return null;
        }
    }

}
