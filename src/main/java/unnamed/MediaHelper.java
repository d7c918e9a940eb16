/*
 * One class serves several unrelated callback interfaces. It acts as a Converter whose apply
 * branch is chosen by mode, as a track-selection invalidation listener, and as a Context-based
 * lookup of the running package's ApplicationInfo. It also offers static helpers for combining a
 * color hash, running two composer steps in a set order, and logging a warning. Only apply reads
 * mode; the other members ignore it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.compose.runtime.s_2;
import androidx.compose.ui.graphics.Color;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import io.sentry.android.core.v_2;

import app.mapping.Converter;
import app.node.ComposeNodeSetter;

public final class MediaHelper implements Converter, TrackSelector.InvalidationListener, io.sentry.android.core.util.a_2.a_3 {
    /**
     * Chooses the apply branch: 1 turns a Bundle into a Timeline.Period, and any other value turns
     * a TrackGroup into a Bundle.
     */
    public final int mode;

    public MediaHelper(int mode) {
        this.mode = mode;
    }

    /**
     * Adds the color's hash to i, then multiplies. A hash of 10 with i 5 and multiplier 31 gives
     * (10 + 5) × 31 = 465.
     */
    public static int combineHash(int i, int multiplier, long color) {
        return (Color.hashCode_impl(color) + i) * multiplier;
    }

    /**
     * Runs the two composer calls in a fixed order, the first with i and the second with index and
     * the setter.
     */
    public static void applyLayout(int i, s_2 composerImpl, int index, ComposeNodeSetter composeNodeSetter) {
        composerImpl.G(i);
        composerImpl.B(index, composeNodeSetter);
    }

    /**
     * Looks up the ApplicationInfo for the context's own package name, so callers must handle a
     * null result when the lookup throws.
     */
    @Override
    public final Object a(Context context) {
        ApplicationInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), v_2.a());
        } catch (Throwable th) {
            // lookup failures yield null
        }
        return packageInfo;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 1:
                // In mode 1, obj must be a Bundle; in every other mode it must be a TrackGroup, or
                // the cast throws ClassCastException.
                return Timeline.Period.fromBundle((Bundle) obj);
            default:
                return ((TrackGroup) obj).toBundle();
        }
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        DownloadHelper.a();
    }

    public static void logWarning(String prefix, String message, String tag) {
        // Joins prefix and message with no separator, so prefix "Load: " and message "timeout" log
        // "Load: timeout" at warning level under tag.
        Log.w(tag, new StringBuilder(prefix).append(message).toString());
    }
}
