package app.deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Retrieves OAID (Open Anonymous Device Identifier) from Huawei (HMS) devices.
 */
public final class HuaweiOaidProvider implements OaidProvider {

    /**
     * Attempts to retrieve the OAID from a Huawei device.
     * First tries Settings.Global, then falls back to the AIDL service.
     *
     * @param context The Application context.
     * @return The OAID string, or the Settings.Global value (possibly null) if the service is not available.
     */
    @Override
    public final String getOaid(Context context) {
        String oaid = null;
        // Try Settings.Global first
        try {
            // A non-empty setting wins, and no service is bound.
            oaid = Settings.Global.getString(context.getContentResolver(), "pps_oaid");
            if (!TextUtils.isEmpty(oaid)) {
                return oaid;
            }
        } catch (Throwable e) {
            // Ignore, try the service option
        }

        // Reached when the setting is missing, empty or unreadable.
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");
        OpenIdServiceConnection connection = new OpenIdServiceConnection();
        // If binding fails, the setting value is returned unchanged, possibly null or empty.
        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            String serviceOaid;
            try {
                IBinder service = connection.awaitService();
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    // Transaction 1 replies with the identifier string, after the status that
                    // readException checks.
                    service.transact(1, data, reply, 0);
                    reply.readException();
                    serviceOaid = reply.readString();
                } finally {
                    data.recycle();
                    reply.recycle();
                }
            } catch (RemoteException | InterruptedException e) {
                // On a remote or interrupt failure the setting value is returned instead. Other
                // exceptions propagate after the unbind.
                return oaid;
            } finally {
                // Runs on every exit path, including the early return above.
                context.unbindService(connection);
            }
            oaid = serviceOaid;
        }

        return oaid;
    }
}
