package app.deviceid;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Tracks activity pause/resume to detect the app moving between foreground and background.
 * A pause schedules a {@link SessionTimerTask} after 500 ms; a resume cancels it.
 */
public final class ActivityPauseTracker extends LifecycleCallbacks {

    /**
     * Reference to the EventDispatcher that owns this tracker
     */
    public final EventDispatcher owner;
    /**
     * Pending timer task for detecting app going to background
     */
    public SessionTimerTask pendingCheck;
    /**
     * Main thread handler for delayed tasks
     */
    public final Handler handler;
    /**
     * Flag indicating if the app is considered resumed
     */
    public volatile boolean resumed;
    /**
     * Flag indicating if the app is paused
     */
    public volatile boolean paused;
    /**
     * Timestamp when the app last resumed
     */
    public long lastResumeTime;

    public ActivityPauseTracker(EventDispatcher owner) {
        this.owner = owner;
        this.pendingCheck = null;
        this.handler = new Handler(Looper.getMainLooper());
        // Starts as resumed, so the first resume is not treated as a return from the background.
        this.resumed = true;
        this.paused = false;
        // uptimeMillis is monotonic, so wall-clock changes do not affect these timestamps.
        this.lastResumeTime = SystemClock.uptimeMillis();
    }

    /**
     * Called when an activity is paused. Schedules a timer to check if
     * the app has gone to background after a 500ms delay.
     *
     * @param activity The activity being paused
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        paused = true;
        // At most one check is pending. A new pause replaces any earlier check and restarts the
        // 500 ms wait.
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }

        pendingCheck = new SessionTimerTask(this);
        // A resume within 500 ms, such as a switch between activities, cancels this check before
        // it runs.
        handler.postDelayed(pendingCheck, 500L);
    }

    /**
     * Called when an activity is resumed.
     *
     * @param activity The activity being resumed
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        // Despite its name, this holds whether the app was already resumed. lastResumeTime changes
        // only when it was not.
        boolean wasPausedPrevious = resumed;
        resumed = true;
        paused = false;
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
            pendingCheck = null;
        }
        if (!wasPausedPrevious) {
            // Transition from background to foreground
            lastResumeTime = SystemClock.uptimeMillis();
        }
    }

}
