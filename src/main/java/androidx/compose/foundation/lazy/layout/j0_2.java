/*
 * Single-argument callback with four modes selected by j_2: storing a y1_2 handle in a z0_2 and
 * returning an l0_2, summing measured item sizes along one axis, building the view tree for video
 * playback, and advancing the entries of a t.l0_2 for one frame. The generic constructor takes its
 * mode from id, while the ArrayList constructor always selects mode 1. Each mode casts its four
 * captured objects by slot, so their types must match the chosen mode. Modes 1 and 3 change
 * holders owned by the caller (counter.j, durationScale.j), and those holders keep their values
 * between calls.
 */
package androidx.compose.foundation.lazy.layout;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.ui.AspectRatioFrameLayout;

import app.video.state.VideoPlayerState;
import app.video.state.VideoSurfaceListener;

import com.video.business.videoDetail.PlayInfo;
import com.video.business.videoDetail.VideoPlayUrl;

import h2.l2_2;

import java.util.ArrayList;
import java.util.List;

public final class j0_2 implements sf.l_2 {
    public final int j_2;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;

    public j0_2(Object first, Object second, Object third, Object fourth, int id) {
        this.j_2 = id;
        this.k = first;
        this.l = second;
        this.m = third;
        this.n = fourth;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.j_2) {
            case 0: {
                l2_2 layoutState = (l2_2) this.m;
                c2_2 contentFactory = (c2_2) this.n;
                b0_2 itemProvider = (b0_2) this.l;
                // Builds a new y1_2 from the provider, layout state and factory, stores it in
                // z0_2.d in place of any earlier one, and returns a mode-0 l0_2 over the same
                // z0_2.
                y1_2 handle = new y1_2(itemProvider, layoutState, contentFactory);
                z0_2 prefetchState = (z0_2) this.k;
                prefetchState.d = handle;
                return new l0_2(0, prefetchState);
            }
            case 1: {
                z0_2.c_2 measured = (z0_2.c_2) argument;
                int count = measured.c();
                int total = 0;
                // sizes are packed as width in the high 32 bits and height in the low 32 bits
                for (int index = 0; index < count; index++) {
                    // Vertical orientation adds the low halves and any other orientation adds the
                    // high halves; a packed value of 0x0000006400000032 adds 50 vertically and 100
                    // otherwise.
                    total += (int) (((e0.a0_2) this.n).q == x.z0_2.Vertical ? measured.a(index) & 0xffffffffL : measured.a(index) >> 32);
                }
                List sizes = (ArrayList) this.k;
                // The size list may be null; the total is then dropped, but the counter below is
                // still updated.
                if (sizes != null) {
                    sizes.add(Integer.valueOf(total));
                }
                tf.x_2 counter = (tf.x_2) this.l;
                // counter.j goes up by one per call until it equals the size of the list in m, and
                // then stays there.
                if (counter.j != ((List) this.m).size()) {
                    counter.j++;
                }
                return df.b0_2.a;
            }
            case 2: {
                Context context = (Context) argument;
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setBackgroundColor(-16777216);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                AspectRatioFrameLayout aspectRatioFrameLayout = new AspectRatioFrameLayout(context);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                layoutParams.gravity = 17;
                aspectRatioFrameLayout.setLayoutParams(layoutParams);
                aspectRatioFrameLayout.setResizeMode(0);
                VideoPlayerState videoPlayerState = (VideoPlayerState) this.k;
                Object value = ((MutableState) videoPlayerState.mediaSource).getValue();
                // Width and height are read only when the media source is a PlayInfo with a
                // videoPlayUrl; if either is missing or not positive, setAspectRatio is skipped,
                // and 1920 by 1080 gives a ratio of about 1.778.
                PlayInfo playInfo = value instanceof PlayInfo ? (PlayInfo) value : null;
                VideoPlayUrl videoPlayUrl;
                float width;
                if (playInfo != null && (videoPlayUrl = playInfo.videoPlayUrl) != null) {
                    width = videoPlayUrl.width;
                } else {
                    width = 0.0F;
                }
                VideoPlayUrl playUrl;
                float height;
                if (playInfo != null && (playUrl = playInfo.videoPlayUrl) != null) {
                    height = playUrl.height;
                } else {
                    height = 0.0F;
                }
                if (width > 0.0F && height > 0.0F) {
                    aspectRatioFrameLayout.setAspectRatio(width / height);
                }
                ((androidx.compose.runtime.MutableState) this.l).setValue(aspectRatioFrameLayout);
                TextureView textureView = new TextureView(context);
                textureView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                textureView.setSurfaceTextureListener(new VideoSurfaceListener(videoPlayerState, (androidx.compose.runtime.MutableState) this.m));
                ((androidx.compose.runtime.MutableState) this.n).setValue(textureView);
                aspectRatioFrameLayout.addView(textureView);
                frameLayout.addView(aspectRatioFrameLayout);
                return frameLayout;
            }
            default: {
                long frameTime = (Long) argument;
                // When the state in k holds a State, its long value replaces the frame time as the
                // current time for this frame.
                State override = (State) ((androidx.compose.runtime.MutableState) this.k).getValue();
                long currentTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                t.l0_2 transition = (t.l0_2) this.l;
                long startTime = transition.c;
                f1.c_2 animations = transition.a;
                tf.w_2 durationScale = (tf.w_2) this.m;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.n;
                int index = 0;
                // restart every animation when not started yet or the duration scale changed
                if (startTime == Long.MIN_VALUE || durationScale.j != t.n1_2.h(scope.getCoroutineContext())) {
                    // A restart stores the frame time, not the override time, as the start, and
                    // flags every entry so that it resets its own start on the next timed pass.
                    transition.c = frameTime;
                    Object[] content = animations.j_2;
                    int size = animations.l;
                    for (int i = 0; i < size; i++) {
                        ((t.l0_2.a_2) content[i]).q = true;
                    }
                    durationScale.j = t.n1_2.h(scope.getCoroutineContext());
                }
                float scale = durationScale.j;
                // With a zero scale, each entry jumps to o.c and is flagged for restart, and the d
                // state is left untouched.
                if (scale == 0.0F) {
                    Object[] content = animations.j_2;
                    int size = animations.l;
                    for (; index < size; index++) {
                        t.l0_2.a_2 animation = (t.l0_2.a_2) content[index];
                        Object initialValue = animation.o.c;
                        ((MutableState) animation.m).setValue(initialValue);
                        animation.q = true;
                    }
                } else {
                    // Play time is elapsed time divided by the scale and truncated, so 300 ms
                    // since the start at scale 2.0 gives 150.
                    long playTime = (long) ((currentTime - transition.c) / scale);
                    Object[] content = animations.j_2;
                    int size = animations.l;
                    boolean allFinished = true;
                    for (int i = 0; i < size; i++) {
                        t.l0_2.a_2 animation = (t.l0_2.a_2) content[i];
                        if (!animation.p) {
                            ((MutableState) animation.this$0.b).setValue(Boolean.FALSE);
                            // An entry flagged q takes the current play time as its own start, so
                            // its elapsed time is 0 on that frame.
                            if (animation.q) {
                                animation.q = false;
                                animation.r = playTime;
                            }
                            long elapsed = playTime - animation.r;
                            Object newValue = animation.o.f(elapsed);
                            ((MutableState) animation.m).setValue(newValue);
                            // Once o.e reports an entry as finished, p stays true and later frames
                            // skip that entry.
                            animation.p = animation.o.e(elapsed);
                        }
                        if (!animation.p) {
                            allFinished = false;
                        }
                    }
                    ((MutableState) transition.d).setValue(Boolean.valueOf(!allFinished));
                }
                return df.b0_2.a;
            }
        }
    }

    /**
     * The flags argument is ignored; gridState's q field decides which half of each packed size is
     * added.
     */
    public j0_2(ArrayList sizes, tf.x_2 counter, List items, int flags, e0.a0_2 gridState) {
        this.j_2 = 1;
        this.k = sizes;
        this.l = counter;
        this.m = items;
        this.n = gridState;
    }
}
