// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

/** Name compression table; the stand-in's names are written whole, so it holds nothing. */
public final class NameCompressor {
}
