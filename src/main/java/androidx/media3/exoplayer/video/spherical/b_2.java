/*
 * Runs one of nine actions, chosen by the int j_2, and casts the single operand k to the type that
 * case needs. The cases are a spherical view callback, stream handling, finishing a splash
 * activity, unregistering a network callback under a lock, and clearing a breadcrumb file queue.
 * They also include handing a stored hover-exit event to M, and a content-capture pass that emits
 * disappear and appear events and refreshes the snapshot. The last two report a scanner timeout
 * and run a pending update. Each case returns on its own, so only one action runs per call.
 */
package androidx.media3.exoplayer.video.spherical;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import streams.StreamHandler;

import com.video.activities.SplashActivity;

import kotlin.Unit;

import io.sentry.android.core.NetworkBreadcrumbsIntegration;
import io.sentry.j0_2;
import io.sentry.t4_2;
import io.sentry.util.a_2;

import java.io.IOException;
import java.io.InputStream;

import collection.IntKeyMap;

import capture.ContentCaptureController;
import capture.ContentCaptureEvent;
import capture.ContentCaptureEventType;

import kotlin.jvm.internal.Intrinsics;

import updates.PendingUpdater;

public final class b_2 implements Runnable {
    public final int j_2;
    public final Object k;

    public b_2(int i, Object obj) {
        this.j_2 = i;
        this.k = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.j_2) {
            case 0:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.k);
                return;
            case 1:
                StreamHandler.handle((InputStream) this.k);
                return;
            case 2:
                ((SplashActivity) this.k).finish();
                return;
            case 3:
                NetworkBreadcrumbsIntegration networkBreadcrumbsIntegration = (NetworkBreadcrumbsIntegration) this.k;
                // The lock is obtained before any state is read, and it is released on both the
                // normal path and the exception path.
                a_2.a_3 lock = networkBreadcrumbsIntegration.m.a();
                try {
                    // Unregistering is tried only while a callback is set. p is cleared either
                    // way, so a later run does not unregister again.
                    if (networkBreadcrumbsIntegration.p != null) {
                        Context context = networkBreadcrumbsIntegration.j;
                        j0_2 logger = networkBreadcrumbsIntegration.l;
                        NetworkBreadcrumbsIntegration.b_2 callback = networkBreadcrumbsIntegration.p;
                        // If no ConnectivityManager is returned, unregistering is skipped, but the
                        // debug message is still logged and p is still cleared.
                        ConnectivityManager connectivityManager = io.sentry.android.core.internal.util.a_2.e(context, logger);
                        if (connectivityManager != null) {
                            try {
                                connectivityManager.unregisterNetworkCallback(callback);
                            } catch (Throwable th) {
                                logger.b(t4_2.WARNING, "unregisterNetworkCallback failed", th);
                            }
                        }
                        networkBreadcrumbsIntegration.l.d(t4_2.DEBUG, "NetworkBreadcrumbsIntegration removed.");
                    }
                    networkBreadcrumbsIntegration.p = null;
                } catch (Throwable th2) {
                    // An error from closing the lock is attached to the original throwable as
                    // suppressed, so the original is the one that propagates.
                    try {
                        lock.close();
                    } catch (Throwable th3) {
                        th2.addSuppressed(th3);
                    }
                    throw th2;
                }
                lock.close();
                return;
            case 4:
                io.sentry.cache.g_2 scopeObserver = (io.sentry.cache.g_2) this.k;
                scopeObserver.getClass();
                try {
                    // lets the IOException handler below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    // Only the breadcrumb queue is cleared here; a failure is logged, not thrown.
                    scopeObserver.b.a().clear();
                    return;
                } catch (IOException e2) {
                    scopeObserver.a.getLogger().b(t4_2.ERROR, "Failed to clear breadcrumbs from file queue", e2);
                    return;
                }
            case 5:
                AndroidComposeView androidComposeView = (AndroidComposeView) this.k;
                // The flag is cleared before the event is checked, so it stays false even when the
                // check throws.
                androidComposeView.K0 = false;
                MotionEvent motionEvent = androidComposeView.C0;
                Intrinsics.checkNotNull(motionEvent);
                // Action code 10 is MotionEvent.ACTION_HOVER_EXIT. Any other stored action throws
                // instead of calling M.
                if (motionEvent.getActionMasked() == 10) {
                    androidComposeView.M(motionEvent);
                    return;
                }
                throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString());
            case 6:
                ContentCaptureController captureController = (ContentCaptureController) this.k;
                boolean enabled = captureController.isEnabled();
                AndroidComposeView androidComposeView2 = captureController.view;
                // While capture is disabled, all of this work is skipped, including clearing
                // pendingCheck.
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        androidComposeView2.w(true);
                        IntKeyMap previousNodes = captureController.previousNodes;
                        int[] iArr = previousNodes.keys;
                        long[] jArr = previousNodes.metadata;
                        // length is the index of the last metadata group the loop visits. A
                        // metadata array with fewer than two entries visits no groups.
                        int length = jArr.length - 2;
                        // walks the metadata groups and visits every occupied slot
                        if (length >= 0) {
                            int i2 = 0;
                            while (true) {
                                long j = jArr[i2];
                                // Any group whose masked value equals the constant is skipped
                                // whole, without visiting a slot.
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // This gives 8 slots for each group before the last and 7 for
                                    // the last. When i2 < length, ~(i2 - length) is non-negative,
                                    // so the shift yields 0. When i2 == length it is ~0 = -1,
                                    // whose shift yields 1.
                                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                                    for (int i4 = 0; i4 < i3; i4++) {
                                        // A low byte below 128 marks the current slot as one to
                                        // check. j is shifted by 8 after every slot, so each byte
                                        // is read in turn.
                                        if ((255 & j) < 128) {
                                            // The key index is the group times 8 plus the offset,
                                            // e.g. group 2 and offset 3 give index 19.
                                            int i5 = iArr[(i2 << 3) + i4];
                                            // A node recorded in the previous pass but absent from
                                            // the current nodes queues a VIEW_DISAPPEAR event and
                                            // offers a signal.
                                            if (!captureController.currentNodes().contains(i5)) {
                                                ContentCaptureEvent event = new ContentCaptureEvent(i5, captureController.eventTime, ContentCaptureEventType.VIEW_DISAPPEAR, null);
                                                captureController.pendingEvents.add(event);
                                                captureController.eventSignal.offer(Unit.INSTANCE);
                                            }
                                        }
                                        j >>= 8;
                                    }
                                    // A short slot count happens only on the last group, so the
                                    // scan stops there.
                                    if (i3 != 8) {
                                        break;
                                    }
                                }
                                if (i2 == length) {
                                    break;
                                }
                                i2++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are sent only after all disappear events are queued,
                            // using the current semantics root and the stored root snapshot.
                            captureController.sendAppearEvents(androidComposeView2.getSemanticsOwner().a(), captureController.rootSnapshot);
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            Trace.endSection();
                        }
                        // The snapshot is updated only after both event passes, so the next check
                        // compares against this state.
                        captureController.updateSnapshot(captureController.currentNodes());
                        captureController.completeCheck();
                        captureController.pendingCheck = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 7:
                com.journeyapps.barcodescanner.b_2 scanner = (com.journeyapps.barcodescanner.b_2) this.k;
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                // Result code 0 is Activity.RESULT_CANCELED, and the intent carries TIMEOUT set to
                // true.
                scanner.a.setResult(0, intent);
                scanner.a();
                return;
            default:
                PendingUpdater updater = ((PendingUpdater.Trigger) this.k).this$0;
                // pending is cleared before update runs, so it already reads false during the
                // update.
                updater.pending = false;
                updater.update();
                return;
        }
    }
}
