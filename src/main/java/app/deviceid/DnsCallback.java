/*
 * Receives the outcome of one DNS query and puts it on the queue shared with the thread waiting in
 * DnsResolver.sendQuery. The outcome is an Exception from the transport, a cb_2 error for a reply
 * that is too short, has the wrong id or does not parse, or a parsed DnsMessage. The resolver
 * creates one instance per query and gives it that query's id.
 */
package app.deviceid;

import io.openinstall.sdk.cb_2;

import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;

public final class DnsCallback {
    public final int messageId;
    public final DnsResolver resolver;
    public final ArrayBlockingQueue<Object> queue;

    public DnsCallback(DnsResolver resolver, ArrayBlockingQueue<Object> queue, int messageId) {
        this.resolver = resolver;
        this.queue = queue;
        this.messageId = messageId;
    }

    /**
     * offer never blocks; with the one-slot queue the resolver creates, a second outcome is
     * dropped if the first is still there.
     */
    public final void fail(Exception exception) {
        queue.offer(exception);
    }

    public final void onResponse(byte[] data) {
        int length = data.length;
        int minLength = 12;

        // 12 bytes is the fixed DNS header size, so anything shorter cannot even hold an id.
        if (length < minLength) {
            ArrayBlockingQueue<Object> queue = this.queue;
            String message = "invalid DNS header - too short";
            cb_2 error = new cb_2(message);
            queue.offer(error);
            return;
        }

        // The id is the first two bytes, big-endian: bytes 0x12 0x34 give 4660, which must equal
        // the id that was sent.
        int responseId = ((data[0] & 0xFF) << 8) + (data[1] & 0xFF);
        int messageId = this.messageId;

        if (responseId != messageId) {
            String errorMessage = "invalid message id: expected " + messageId + "; got id " + responseId;
            cb_2 error = new cb_2(errorMessage);
            queue.offer(error);
            return;
        }

        try {
            DnsMessage dnsMessage = new DnsMessage(data);
            queue.offer(dnsMessage);
            return;
        } catch (IOException exception) {
            try {
                exception.printStackTrace();
                // Any other IOException is wrapped in a cb_2, so the waiter sees a cb_2 for every
                // bad reply; the throw lands in the next catch, so both cases share one offer.
                cb_2 parsedError = exception instanceof cb_2 ? (cb_2) exception : new cb_2("Error parsing message");
                throw parsedError;
            } catch (cb_2 parseException) {
                queue.offer(parseException);
                return;
            }
        }
    }
}
