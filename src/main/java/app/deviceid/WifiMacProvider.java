/*
 * Supplies the Wi-Fi MAC address through AdInfoSource, reporting itself disabled with the tags ma
 * and dajg. While DeviceInfoCache.isInvalidMac rejects the value so far, it tries three sources in
 * order: WifiManager connection info, the first line of a system file, then the hardware address
 * of the matching network interface. The result is stored in state.mac, and a non-null stored
 * value is returned without a new lookup.
 */
package app.deviceid;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.NetworkInterface;
import java.util.Collections;

import a7.CoroutineLauncher;
/**
 * Retrieves WiFi MAC address.
 */
public final class WifiMacProvider extends AdInfoSource {
    public final CoroutineLauncher logger;
    public final DeviceInfoCache state;

    public WifiMacProvider(CoroutineLauncher logger, DeviceInfoCache state) {
        this.logger = logger;
        this.state = state;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String getTag() {
        return "ma";
    }

    @Override
    public final String getAltTag() {
        return "dajg";
    }

    /**
     * Returns the cached MAC address, looking it up once through WifiManager,
     * then a system file, then the network interfaces. An empty string is cached
     * when none of them gives a valid address.
     */
    @Override
    public final String getAdvertisingId() {
        logger.getClass();
        DeviceInfoCache state = this.state;
        String mac = state.mac;
        // null means not looked up yet, while an empty string is a cached miss.
        if (mac == null) {
            try {
                WifiManager wifiManager = (WifiManager) state.context.getSystemService(DeviceConstants.wifiService);
                if (wifiManager != null) {
                    WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                    if (connectionInfo != null) {
                        mac = connectionInfo.getMacAddress();
                    }
                }
            } catch (Throwable e) {
                // Try the next source
            }
            if (DeviceInfoCache.isInvalidMac(mac)) {
                // try-with-resources closes the reader even when readLine throws. Only the first
                // line of the file is used.
                try (BufferedReader reader = new BufferedReader(new FileReader(new File(DeviceConstants.macAddressPath)))) {
                    mac = reader.readLine();
                } catch (Throwable e) {
                    // Try the next source
                }
                if (DeviceInfoCache.isInvalidMac(mac)) {
                    try {
                        // Every interface with a matching name overwrites mac, so the last match
                        // that has an address wins.
                        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                            if (DeviceConstants.wifiInterfaceName.equalsIgnoreCase(networkInterface.getName())) {
                                byte[] hardwareAddress = networkInterface.getHardwareAddress();
                                if (hardwareAddress != null) {
                                    StringBuilder builder = new StringBuilder();
                                    for (byte part : hardwareAddress) {
                                        // Each byte becomes two uppercase hex digits and a colon.
                                        // A negative Byte prints in two's-complement form, so -86
                                        // gives AA. Six bytes give 17 characters once the trailing
                                        // colon is removed.
                                        builder.append(String.format("%02X:", Byte.valueOf(part)));
                                    }
                                    // The length check keeps deleteCharAt from failing on an empty
                                    // hardware address.
                                    if (builder.length() > 0) {
                                        builder.deleteCharAt(builder.length() - 1);
                                    }
                                    mac = builder.toString();
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // No further source
                    }
                    // Only this last stage turns an invalid value into "", so the empty marker is
                    // cached only after all three sources fail.
                    if (DeviceInfoCache.isInvalidMac(mac)) {
                        mac = "";
                    }
                    state.mac = mac;
                    return state.mac;
                }
            }
            // Reached when the first or second source gave a valid value.
            state.mac = mac;
        }
        return mac;
    }
}
