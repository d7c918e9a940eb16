// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

public final class ARecord extends DnsRecord {
}
