package app.deviceid;

/**
 * Factory for creating A (IPv4 address) DNS records.
 * Maps TYPE 1 (A records) to ARecord instances.
 */
public final class ARecordFactory implements RecordFactory {
    @Override
    public final Object create() {
        // Each call returns a new instance. DnsTypes registers this factory under type 1.
        return new ARecord();
    }
}
