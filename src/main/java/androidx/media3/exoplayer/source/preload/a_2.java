/*
 * Runs one of four unrelated actions, chosen by the int j given at construction, and casts k and l
 * to the types that case expects. Case 0 passes a preload manager and a media source to
 * BasePreloadManager.a. Case 1 writes a three-line invalid-date error onto a text input, and case
 * 2 attaches frame metrics tracking to an activity. Any other value of j forwards a breadcrumb to
 * the native scope. If j and the operand types do not match, the run fails with a
 * ClassCastException.
 */
package androidx.media3.exoplayer.source.preload;

import app.functions.AppHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import androidx.core.app.FrameMetricsAggregator;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.android.material.datepicker.d_2;
import com.google.android.material.datepicker.h0_2;
import com.google.android.material.textfield.TextInputLayout;

import video.app.resources.R;

import io.sentry.e5_2;
import io.sentry.e_2;
import io.sentry.ndk.NativeScope;
import io.sentry.t4_2;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class a_2 implements Runnable {
    public final int j;
    public final Object k;
    public final Object l;

    public a_2(Object obj, int i, Object obj2) {
        this.j = i;
        this.k = obj;
        this.l = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.j) {
            case 0:
                BasePreloadManager.a((BasePreloadManager) this.k, (MediaSource) this.l);
                return;
            case 1:
                d_2 dateWatcher = (d_2) this.k;
                TextInputLayout textInputLayout = dateWatcher.j;
                Context context = textInputLayout.getContext();
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces become U+00A0 non-breaking spaces, so the expected format pattern is not
                // split across lines in the error text.
                String format = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), ((String) this.l).replace(' ', (char) 160));
                String string2 = context.getString(R.string.mtrl_picker_invalid_format_example);
                Date date = new Date(h0_2.f().getTimeInMillis());
                Object[] objArr = new Object[1];
                // The example date is formatted with the same formatter l, and its spaces are
                // replaced the same way.
                objArr[0] = dateWatcher.l.format(date).replace(' ', (char) 160);
                String valueOf = String.valueOf("\n");
                String valueOf2 = String.valueOf(String.format(string2, objArr));
                // The three parts are joined with newlines: the invalid-format message, then the
                // format hint, then the example date.
                textInputLayout.setError(string + valueOf + format + valueOf + valueOf2);
                dateWatcher.a();
                return;
            case 2:
                FrameMetricsAggregator.a_2 metricsImpl = ((io.sentry.android.core.b_2) this.k).a.a;
                metricsImpl.getClass();
                // The handler thread and its handler are static and are created lazily on the
                // first run, so every later registration shares the same background looper.
                if (FrameMetricsAggregator.a_2.e == null) {
                    HandlerThread handlerThread = new HandlerThread("FrameMetricsAggregator");
                    FrameMetricsAggregator.a_2.e = handlerThread;
                    handlerThread.start();
                    FrameMetricsAggregator.a_2.f = new Handler(FrameMetricsAggregator.a_2.e.getLooper());
                }
                // Covers indices 0 through 8 inclusive. An array is created only where bit i of a
                // is set and no array exists yet, e.g. a = 5 (bits 0 and 2) creates arrays 0 and
                // 2.
                for (int i = 0; i <= 8; i++) {
                    SparseIntArray[] sparseIntArrayArr = metricsImpl.b;
                    if (sparseIntArrayArr[i] == null && (metricsImpl.a & (1 << i)) != 0) {
                        sparseIntArrayArr[i] = new SparseIntArray();
                    }
                }
                Activity activity = (Activity) this.l;
                // Frame metrics callbacks for this window arrive on the shared background handler,
                // not on the main thread.
                activity.getWindow().addOnFrameMetricsAvailableListener(metricsImpl.d, FrameMetricsAggregator.a_2.f);
                // The activity is held weakly, so the tracker list does not keep a finished
                // activity alive.
                metricsImpl.c.add(new WeakReference(activity));
                return;
            default:
                io.sentry.android.ndk.b_2 scopeObserver = (io.sentry.android.ndk.b_2) this.k;
                e5_2 options = scopeObserver.a;
                e_2 breadcrumb = (e_2) this.l;
                t4_2 level = breadcrumb.r;
                // Locale.ROOT keeps the lowercase level name the same on every device locale, e.g.
                // ERROR becomes error; a null level is passed on as null.
                String lowerCase = level != null ? level.name().toLowerCase(Locale.ROOT) : null;
                String timestamp = AppHolder.format(breadcrumb.b());
                String str;
                try {
                    ConcurrentHashMap concurrentHashMap = breadcrumb.o;
                    // Only a non-empty data map is serialized; an empty map sends null.
                    str = !concurrentHashMap.isEmpty() ? options.getSerializer().a(concurrentHashMap) : null;
                } catch (Throwable th) {
                    // A serializer failure is logged, and the breadcrumb is still sent, with null
                    // data.
                    options.getLogger().a(t4_2.ERROR, th, "Breadcrumb data is not serializable.");
                    str = null;
                }
                NativeScope.nativeAddBreadcrumb(lowerCase, breadcrumb.m, breadcrumb.p, breadcrumb.n, timestamp, str);
                return;
        }
    }
}
