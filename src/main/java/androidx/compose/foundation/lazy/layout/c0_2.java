/*
 * Holds up to four captured values and, on invoke, runs one of four behaviours chosen by j_2:
 * recomposing a d0_2 item, a Text, an AppCenterList, or forwarding a (Float, Video) progress
 * update. The first constructor always selects mode 0, the four-argument one always mode 3, and
 * the five-argument Modifier constructor takes its mode from id, so any id other than 0, 1 or 2
 * lands in the progress branch. Field k serves as an item index in modes 0 and 3 and as the
 * changed-flags value in modes 1 and 2, which OR it with 1 before passing it through e4_2.j.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import app.appcenter.AppCenterListKt;
import app.pullrefresh.PullRefreshState;
import app.text.TextKt;

import com.video.bean.Video;

import java.util.List;

import shortvideo.ui.ShortVideoFloatingControlViewModel;

public final class c0_2 implements sf.p_2 {
    public final int j_2;
    public final Object l;
    public final Object m;
    public final int k;
    public final Object n;

    /**
     * The flags argument is never stored, and case 0 passes e4_2.j(1) whatever the caller
     * supplied.
     */
    public c0_2(e0_2 provider, Object key, int index, Object content, int flags) {
        this.j_2 = 0;
        this.l = provider;
        this.m = key;
        this.k = index;
        this.n = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.j_2) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                d0_2.a((e0_2) this.l, this.m, this.k, this.n, composer, e4_2.j(1));
                return df.b0_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                TextKt.Text((androidx.compose.ui.Modifier) this.l, (String) this.m, (androidx.compose.runtime.internal.ComposableLambda) this.n, composer, e4_2.j(this.k | 1));
                return df.b0_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                AppCenterListKt.AppCenterList((androidx.compose.ui.Modifier) this.l, (List) this.m, (PullRefreshState) this.n, composer, e4_2.j(this.k | 1));
                return df.b0_2.a;
            }
            default: {
                // The default branch treats the first argument as a Float and the second as a
                // Video; when the state in l holds false, the q_2 callback receives the progress,
                // video and captured index before the view model's progress state is set, so both
                // see the same value.
                Float progress = (Float) first;
                Video video = (Video) second;
                // progress updates are ignored while the flag state is set
                if (!(Boolean) ((androidx.compose.runtime.MutableState) this.l).getValue()) {
                    ((sf.q_2) this.m).b(progress, video, this.k);
                    ((MutableState) ((ShortVideoFloatingControlViewModel) this.n).progress).setValue(progress);
                }
                return df.b0_2.a;
            }
        }
    }

    /**
     * Always selects the default branch; callers must pass a MutableState holding a Boolean,
     * because the branch unboxes it on every call.
     */
    public c0_2(androidx.compose.runtime.MutableState dragging, sf.q_2 onProgress, int index, ShortVideoFloatingControlViewModel viewModel) {
        this.j_2 = 3;
        this.l = dragging;
        this.m = onProgress;
        this.k = index;
        this.n = viewModel;
    }

    /**
     * The argument order differs from the field order: second goes into n and changed into k,
     * which the Text and AppCenterList branches read as their flags.
     */
    public c0_2(androidx.compose.ui.Modifier modifier, Object first, Object second, int changed, int id) {
        this.j_2 = id;
        this.l = modifier;
        this.m = first;
        this.n = second;
        this.k = changed;
    }
}
