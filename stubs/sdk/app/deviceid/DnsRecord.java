// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

/** A DNS record: its name, type, class and time to live; the stand-in's records carry no data. */
public class DnsRecord {
    public DnsName name = new DnsName(".");
    public int type;
    public int dnsClass = 1;
    public long ttl;

    public void writeRdata(DnsWriter writer, NameCompressor compressor, boolean canonical) {
    }
}
