/*
 * Reads the advertising identifier by binding to the Google Play services identifier service and
 * exchanging raw parcels with its binder. The work runs only off the main thread. It waits up to 3
 * seconds for the binder, then asks for the id and for the limit-tracking flag, and unbinds after
 * a successful bind. The id is returned only when tracking is not limited. Each failure is logged
 * and yields null.
 */
package app.deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import java.util.concurrent.TimeUnit;

import a7.CoroutineLauncher;
/**
 * Retrieves advertising identifier via Google Mobile Services.
 */
public final class GmsAdIdProvider extends AdInfoSource {

    public final Context context;
    public final CoroutineLauncher logger;

    public GmsAdIdProvider(Context context, CoroutineLauncher logger) {
        this.context = context;
        this.logger = logger;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getTag() {
        return "ga";
    }

    @Override
    public final String getAltTag() {
        return "feem";
    }

    /**
     * Returns the advertising identifier, or null if unavailable or ad tracking is limited.
     *
     * @return advertising identifier string, or null if not available
     */
    @Override
    public final String getAdvertisingId() {
        String advId = null;
        logger.getClass();

        AdInfoResult result = null;
        // Blocking for up to 3 seconds on the main thread would freeze it, and service connection
        // callbacks are delivered on the main thread, so the lookup is skipped there and null is
        // returned.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The Play Store check only logs when the package is missing; the bind is attempted
            // either way.
            try {
                // Check if Google Play Store is available
                context.getPackageManager().getPackageInfo("com.android.vending", 0);
            } catch (Throwable ignored) {
                io.sentry.config.b_2.k("com.android.vending not found");
            }

            ServiceConnectionWaiter connection = new ServiceConnectionWaiter();
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");

            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    // The waiter is single-use, and used stops a second call from taking its
                    // binder.
                    if (connection.used) {
                        throw new IllegalStateException();
                    }
                    connection.used = true;

                    // poll returns null if no binder arrives within 3 seconds. The transact on
                    // null then throws, lands in the catch and gives null.
                    IBinder service = connection.binders.poll(3L, TimeUnit.SECONDS);

                    // Get advertising ID
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    String adIdString;
                    try {
                        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        // Transaction code 1 replies with the id string. readException rethrows a
                        // remote failure before the string is read.
                        service.transact(1, data, reply, 0);
                        reply.readException();
                        adIdString = reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }

                    // Check if user has limited ad tracking
                    Parcel trackingData = Parcel.obtain();
                    Parcel trackingReply = Parcel.obtain();
                    boolean limitedAdTracking;
                    try {
                        trackingData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        // The request carries the int 1. A nonzero reply int is taken to mean
                        // tracking is limited.
                        trackingData.writeInt(1);
                        service.transact(2, trackingData, trackingReply, 0);
                        trackingReply.readException();
                        limitedAdTracking = trackingReply.readInt() != 0;
                    } finally {
                        trackingReply.recycle();
                        trackingData.recycle();
                    }

                    result = new AdInfoResult(adIdString, limitedAdTracking);
                } catch (Throwable ex) {
                    result = null;
                    io.sentry.config.b_2.k("AdvertisingIdClient get AdInfo failed");
                } finally {
                    // Unbinding in finally releases the connection whether the transactions
                    // succeed or throw.
                    context.unbindService(connection);
                }
            } else {
                io.sentry.config.b_2.k("AdvertisingIdClient bindService failed");
            }
        }

        // A limited-tracking result is treated like no result, so null is returned.
        if (result != null && !result.limitAdTracking) {
            advId = result.adId;
        }

        return advId;
    }
}
