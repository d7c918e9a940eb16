// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import java.util.Map;

public interface RequestSpec {
    String getUrl();

    HttpMethod getMethod();

    byte[] getBody();

    Map<String, String> getHeaders();

    String getParams();
}
