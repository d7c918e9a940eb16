/*
 * Bundles sixteen zero-argument callbacks: the constructor stores one target and a case number,
 * and invoke casts the target to the type that case needs before acting on it. The branches
 * validate text, resolve a Koin scope, release nodes, finish activities, derive video ids, read
 * list sizes, refresh loading, flatten image request thunks, launch a comic load, test a colour
 * value, release hover state and clear a pending icon alias.
 */
package app.callbacks;

import android.content.ComponentCallbacks;

import androidx.compose.runtime.c4_2;
import androidx.compose.runtime.q4_2;

import async.CoroutineLauncher;

import com.video.activities.ChangeIconActivity;
import com.video.activities.GoldDetailActivity;
import com.video.activities.MyFocusActivity;
import com.video.bean.Video;

import app.functional.Lambda0;
import app.functional.Lambda1;

import graphics.ColorValue;

import java.util.ArrayList;
import java.util.List;

import loading.LoadingHelper;

import nodes.NodeRegistry;

import org.koin.android.scope.ComponentCallbacksExtKt;

import app.comic.ranking.ComicsViewModel;
import app.comic.ranking.LoadDataLambda;

import app.changeicon.IconPickerViewModel;

import text.AnnotatedText;

import ui.HoverController;

// Holds several zero-argument callbacks; caseIndex selects which one runs.
public final class ThunkLambda implements Lambda0 {
    /**
     * Fixed at construction; values 0 to 14 have their own case, and any other value clears the
     * pending alias.
     */
    public final int caseIndex;
    public final Object target;

    public ThunkLambda(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                String str = ((MutableStateFactory) target).text;
                // Null text yields false without consulting the validator.
                return Boolean.valueOf(str != null && MutableStateFactory.validator.matches(str));
            case 1:
                return ComponentCallbacksExtKt.b((ComponentCallbacks) target);
            case 2:
                androidx.compose.foundation.lazy.layout.t_2.b_2 key = ((androidx.compose.foundation.lazy.layout.t_2) target).j_2;
                if (key != null) {
                    // Nothing is released when the key is null, so this thunk is harmless to run
                    // before a key exists.
                    NodeRegistry.release(key);
                }
                return df.b0_2.a;
            case 3:
                ((Lambda1) target).invoke(0);
                return df.b0_2.a;
            case 4:
                ((ChangeIconActivity) target).finish();
                return df.b0_2.a;
            case 5:
                ((GoldDetailActivity) target).finish();
                return df.b0_2.a;
            case 6:
                ((MyFocusActivity) target).finish();
                return df.b0_2.a;
            case 7:
                // Folds the seed into the high bits and a running counter into the low bits.
                long j = ((Video) target).seed;
                // For seed (3L << 32) | 5 the halves XOR to 6, which is kept to 30 bits and
                // shifted left by 34; the low 34 bits take the counter, so each call returns a
                // different id.
                return Long.valueOf(((j & 0xffffffffL ^ j >> 32 & 0xffffffffL) & 0x3fffffffL) << 34
                        | Video.idCounter.getAndIncrement() & 0x3ffffffffL);
            case 8:
                return (AnnotatedText) target;
            case 9:
                // Reads the state value on each call, so the count follows the current list.
                return Integer.valueOf(((List) ((q4_2) target).getValue()).size());
            case 10:
                LoadingHelper.refresh((LoadingHelper) target);
                return df.b0_2.a;
            case 11:
                s5.b_2 imageRequest = (s5.b_2) target;
                List list = imageRequest.d;
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                // Runs each stored thunk once in order and appends all its results to one new
                // list.
                for (int i2 = 0; i2 < size; i2++) {
                    ef.s_2.U(arrayList, (List) ((Lambda0) list.get(i2)).invoke());
                }
                // The stored thunk list is replaced after collecting, so a later call does not
                // read the original thunks.
                imageRequest.d = ef.w_2.j_2;
                return arrayList;
            case 12:
                ComicsViewModel comicsViewModel = (ComicsViewModel) target;
                comicsViewModel.getClass();
                // Starts the load in the view model's coroutine scope and returns at once.
                CoroutineLauncher.launch(androidx.lifecycle.u0_2.a(comicsViewModel), null, new LoadDataLambda(comicsViewModel, null), 3);
                return df.b0_2.a;
            case 13:
                // True unless both packed halves hold the unspecified marker.
                return Boolean.valueOf((((ColorValue) target).value() & 0x7fffffff7fffffffL) != 9205357640488583168L);
            case 14:
                ((HoverController) target).release();
                return df.b0_2.a;
            default:
                ((c4_2) ((IconPickerViewModel) target).pendingAlias).setValue(null);
                return df.b0_2.a;
        }
    }
}
