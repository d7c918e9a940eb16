// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import java.io.IOException;
import java.nio.channels.Selector;

/** The one selector the query pools would share; opening it touches no network. */
public final class NioSelectors {
    private static Selector selector;

    public static synchronized Selector open() throws IOException {
        if (selector == null) {
            selector = Selector.open();
        }
        return selector;
    }
}
