/*
 * Two orientation actions, chosen by constructor. classId 0 notifies a callback with TRUE and
 * flips the hosting activity's requested orientation. classId 1 checks
 * OrientationHelper.isSupported: if supported it starts a RotationCoroutine and flips the player's
 * seeking flag, otherwise it calls the fallback callback.
 */
package app.player.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import df.b0_2;
import df.f_2;

import oi.z_2;

import orientation.OrientationHelper;
import orientation.RotationCoroutine;

import app.video.state.VideoPlayerState;

import app.crypto.ActivityFinder;

public final class RotationToggleAction implements sf.a_2 {
    public final int classId;
    public final Context $context;
    public final VideoPlayerState $videoState;
    /**
     * Holds an sf.l_2 for classId 0 or an sf.a_2 for classId 1; invoke() casts it by classId.
     */
    public final f_2 $callback;

    public RotationToggleAction(Context context, VideoPlayerState videoPlayerState, sf.a_2 onUnsupported) {
        this.classId = 1;
        this.$context = context;
        this.$videoState = videoPlayerState;
        this.$callback = onUnsupported;
    }

    public RotationToggleAction(sf.l_2 onInteraction, VideoPlayerState videoPlayerState, Context context) {
        this.classId = 0;
        this.$callback = onInteraction;
        this.$videoState = videoPlayerState;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                ((sf.l_2) this.$callback).invoke(Boolean.TRUE);
                Context context = this.$context;
                Activity activity = ActivityFinder.findActivity(context);
                if (activity != null) {
                    // 1 (SCREEN_ORIENTATION_PORTRAIT) becomes 0 (SCREEN_ORIENTATION_LANDSCAPE),
                    // and any other value, unspecified included, becomes 1. Nothing changes when
                    // no Activity is found.
                    activity.setRequestedOrientation(activity.getRequestedOrientation() == 1 ? 0 : 1);
                }
                return b0_2.a;
            }
            default: {
                Context context = this.$context;
                if (OrientationHelper.isSupported(context)) {
                    VideoPlayerState videoPlayerState = this.$videoState;
                    a7.d_2.H(z_2.b(), null, new RotationCoroutine(context, videoPlayerState, null), 3);
                    // The flag is flipped after the coroutine is handed off; if it turns true
                    // while controls are visible, toggleControlsVisible is called.
                    boolean toggled = !videoPlayerState.getSeeking();
                    ((MutableState) videoPlayerState.seeking).setValue(toggled);
                    if (videoPlayerState.getSeeking() && videoPlayerState.getControlsVisible()) {
                        videoPlayerState.toggleControlsVisible();
                    }
                } else {
                    ((sf.a_2) this.$callback).invoke();
                }
                return b0_2.a;
            }
        }
    }
}
