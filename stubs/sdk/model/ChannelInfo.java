// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package model;

/** The channel code and bind data read from an install's attribution data. */
public final class ChannelInfo {
    public String channelCode;
    public String bindData;
}
