/*
 * Back-press action for the video screen. It sets the exiting flag, then detaches and stops the
 * player, calls b(null) on the job held in jobState and finishes the hosting Activity. The
 * listener is removed and the surface cleared before stop, so the listener gets no events from the
 * stop.
 */
package app.video.state;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Surface;

import androidx.compose.runtime.MutableState;

import oi.e1_2;

import app.crypto.ActivityFinder;

public final class BackPressHandler implements sf.a_2 {
    public final tf.z_2 exitingRef;
    public final VideoPlayerState videoState;
    public final PlayerStateListener playerListener;
    public final Context context;
    public final MutableState surfaceState;
    public final MutableState jobState;

    public BackPressHandler(tf.z_2 exitingRef, VideoPlayerState videoState, PlayerStateListener playerListener, Context context, MutableState surfaceState, MutableState jobState) {
        this.exitingRef = exitingRef;
        this.videoState = videoState;
        this.playerListener = playerListener;
        this.context = context;
        this.surfaceState = surfaceState;
        this.jobState = jobState;
    }

    @Override
    public final Object invoke() {
        tf.z_2 state = this.exitingRef;
        VideoPlayerState videoplayerState = this.videoState;
        Context context = this.context;
        // The exiting flag in exitingRef is set to true before any teardown starts.
        Log.d("LifecycleView", "BackHandler");
        ((MutableState) state.j).setValue(Boolean.TRUE);
        // Player calls happen only when playerCreated is set; otherwise the handler goes straight
        // to the job and the Activity.
        if (videoplayerState.playerCreated) {
            videoplayerState.getPlayer().removeListener(this.playerListener);
            videoplayerState.getPlayer().clearVideoSurface((Surface) this.surfaceState.getValue());
            videoplayerState.getPlayer().stop();
        }
        e1_2 job = (e1_2) this.jobState.getValue();
        // jobState may hold null, and then no job call is made.
        if (job != null) job.b(null);
        // 获取并关闭 Activity
        Activity activity = ActivityFinder.findActivity(context);
        // If no Activity is found for the context, nothing is finished and the handler still
        // returns normally.
        if (activity != null) activity.finish();
        return df.b0_2.a;
    }
}
