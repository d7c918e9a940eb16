/*
 * Runs one of eight actions, chosen by the int j, and casts the single operand k to the type that
 * case expects. Cases 0 and 1 delegate to static helpers of the preload classes, and case 3 starts
 * a context task on a fresh executor. Case 4 pushes option values to the observers and clears
 * persisted scope data, case 5 reposts metrics work to the main thread, and case 6 invokes a task.
 * Any other value runs a traced measure-and-layout pass followed by a semantics check.
 */
package androidx.media3.exoplayer.source.preload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import androidx.media3.exoplayer.dash.c_2;

import com.google.android.material.textfield.f_2;

import kotlin.Unit;

import io.sentry.android.core.performance.d_2;
import io.sentry.e5_2;
import io.sentry.k0_2;
import io.sentry.t4_2;

import tasks.TaskHost;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class b_2 implements Runnable {
    public final int j;
    public final Object k;

    public b_2(int i, Object obj) {
        this.j = i;
        this.k = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.k;
        switch (this.j) {
            case 0:
                DefaultPreloadManager.h((DefaultPreloadManager) obj);
                return;
            case 1:
                PreloadMediaSource.d((PreloadMediaSource) obj);
                return;
            case 2:
                ((f_2) obj).t(true);
                return;
            case 3:
                // With a core size of 0 and a keep-alive of 0, the single worker thread ends once
                // its queue is empty. Each run builds a new executor.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>())
                        .execute(new c_2(4, (Context) obj));
                return;
            case 4:
                e5_2 options = (e5_2) obj;
                // Every registered observer receives the same seven option values, in this order.
                Iterator<k0_2> it = options.getOptionsObservers().iterator();
                while (it.hasNext()) {
                    k0_2 observer = it.next();
                    observer.g(options.getRelease());
                    observer.f(options.getProguardUuid());
                    observer.b(options.getSdkVersion());
                    observer.c(options.getDist());
                    observer.e(options.getEnvironment());
                    observer.a(options.getTags());
                    observer.d(options.getSessionReplay().b);
                }
                // The persisted cleanup runs only when such an observer is found; otherwise the
                // case ends after notifying the observers.
                io.sentry.cache.g_2 findPersistingScopeObserver = options.findPersistingScopeObserver();
                if (findPersistingScopeObserver != null) {
                    try {
                        // lets the IOException handler below compile
                        if (false) {
                            throw (IOException) null;
                        }
                        // A failure to clear is logged and does not stop the per-file calls that
                        // follow.
                        findPersistingScopeObserver.b.a().clear();
                    } catch (IOException e) {
                        findPersistingScopeObserver.a.getLogger().b(t4_2.ERROR, "Failed to clear breadcrumbs from file queue", e);
                    }
                    // Each of nine scope file names is passed to a, in a fixed order.
                    findPersistingScopeObserver.a("user.json");
                    findPersistingScopeObserver.a("level.json");
                    findPersistingScopeObserver.a("request.json");
                    findPersistingScopeObserver.a("fingerprint.json");
                    findPersistingScopeObserver.a("contexts.json");
                    findPersistingScopeObserver.a("extras.json");
                    findPersistingScopeObserver.a("tags.json");
                    findPersistingScopeObserver.a("trace.json");
                    findPersistingScopeObserver.a("transaction.json");
                    return;
                }
                return;
            case 5:
                d_2 metrics = (d_2) obj;
                metrics.getClass();
                // The metrics object is handed to work posted on the main looper, so that work
                // runs later on the main thread rather than inside this run.
                new Handler(Looper.getMainLooper()).post(new androidx.media3.exoplayer.video.g_2(2, metrics));
                return;
            case 6:
                ((TaskHost.InvokeTask) obj).invoke();
                return;
            default:
                androidx.compose.ui.platform.a_2 delegate = (androidx.compose.ui.platform.a_2) obj;
                // Each trace section is closed in a finally block, so begin and end calls stay
                // paired even if the traced call throws.
                Trace.beginSection("measureAndLayout");
                try {
                    delegate.m.w(true);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    delegate.n();
                } finally {
                    Trace.endSection();
                }
                // This line is reached only when both steps return normally; if either throws, S
                // keeps its previous value.
                delegate.S = false;
                return;
        }
    }
}
