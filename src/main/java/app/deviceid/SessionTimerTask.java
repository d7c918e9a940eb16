/*
 * Ends a foreground period recorded by an ActivityPauseTracker. It acts only when the tracker is
 * both resumed and paused: it clears resumed and, if at least a whole second has passed since
 * lastResumeTime, posts a finished TimerEvent with that duration to the dispatcher's handler as
 * message 21.
 */
package app.deviceid;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class SessionTimerTask implements Runnable {

    public final ActivityPauseTracker tracker;

    public SessionTimerTask(ActivityPauseTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        if (!tracker.resumed || !tracker.paused) {
            return;
        }
        tracker.resumed = false;
        ActivityPauseTracker tracker2 = tracker;
        // Uses uptime and truncates to whole seconds: 1999 ms give 1 and send an event, while 999
        // ms give 0 and send nothing, although resumed is still cleared.
        long duration = TimeUnit.MILLISECONDS.toSeconds(SystemClock.uptimeMillis() - tracker2.lastResumeTime);
        EventDispatcher dispatcher = tracker2.owner;
        if (duration >= 1L) {
            TimerEvent event = new TimerEvent(1, null, System.currentTimeMillis(), duration);
            event.finished = true;
            Handler handler = dispatcher.handler;
            Message message = Message.obtain();
            message.what = 21;
            message.obj = event;
            handler.sendMessage(message);
        }
    }
}
