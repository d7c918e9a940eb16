/*
 * Reads the OAID on Nubia devices by calling getOAID on the identity content provider and taking
 * the id from the returned bundle.
 */
package app.deviceid;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.RemoteException;

/**
 * Retrieves OAID from Nubia devices through the identity content provider.
 */
public final class NubiaOaidProvider implements OaidProvider {

    @Override
    public final String getOaid(Context context) {
        String oaid = null;
        Uri uri = Uri.parse("content://cn.nubia.identity/identity");
        ContentProviderClient contentProviderClient = context.getContentResolver().acquireContentProviderClient(uri);
        BaseBundle result = null;
        // acquireContentProviderClient returns null when no such provider exists, so other devices
        // get null.
        if (contentProviderClient != null) {
            try {
                result = contentProviderClient.call("getOAID", null, null);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            contentProviderClient.close();
        }
        // Only code 0 counts as success. A missing code reads as -1, and a missing id reads as an
        // empty string.
        if (result != null && result.getInt("code", -1) == 0) {
            oaid = result.getString("id", "");
        }
        return oaid;
    }
}
