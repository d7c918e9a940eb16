package app.deviceid;

/**
 * Factory for creating CNAME (Canonical Name) DNS records.
 * Maps TYPE 5 (CNAME) records to CnameRecord instances.
 */
public final class CnameRecordFactory implements RecordFactory {
    @Override
    public final Object create() {
        // Each call returns a new instance. DnsTypes registers this factory under type 5.
        return new CnameRecord();
    }
}
