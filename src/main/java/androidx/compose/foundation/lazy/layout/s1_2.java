/*
 * Holds six two-argument callbacks, each closing over one captured object k, and runs the one
 * chosen by the case number j_2. Four of them compose UI or adjust state: they show a
 * ComposableLambda, a withdraw-rules section, a splash view, or publish a chosen path into a view
 * model's flow. One computes a horizontal alignment offset, and one flattens a map produced by the
 * captured saver into a list. The meaning of k depends on the case, so the constructor's object
 * must match the case number.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.e4_2;

import ai.syreno.AIMakeViewModel;
import kotlin.Unit;
import flow.SharedStateFlow;
import app.functional.Lambda2;
import geometry.Direction;
import geometry.PackedOffset;
import geometry.PackedSize;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import saveable.SaveScope;
import app.share.ShareMoneyScreenKt;
import app.splash.SplashLoadingViewKt;
import app.splash.SplashVm;
import ui.AlignmentRules;

import com.video.bean.ShareMoneyData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class s1_2 implements Lambda2 {
    public final int j_2;
    /**
     * Captured object whose type depends on j_2: a ComposableLambda, an AlignmentRules.Horizontal,
     * ShareMoneyData, an _a, an AIMakeViewModel or a SplashVm.
     */
    public final Object k;

    /**
     * The first int is not stored; only the second selects the case.
     */
    public s1_2(int i, int i2, Object obj) {
        this.j_2 = i2;
        this.k = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.j_2) {
            case 0: {
                androidx.compose.runtime.Composer invoke = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int i = e4_2.j(7);
                u1_2.f((ComposableLambda) this.k, invoke, i);
                return Unit.INSTANCE;
            }
            case 1: {
                PackedSize layout = (PackedSize) obj;
                Direction it = (Direction) obj2;
                // The upper 32 bits of the packed size become the space to align within; for
                // example, a packed width of 100 gives 100 here.
                int i2 = (int) (layout.packedValue >> 32);
                // the aligned x goes into the upper 32 bits, y stays 0
                long packed = (long) ((AlignmentRules.Horizontal) this.k).align(0, i2, it) << 32 | 0 & 0xffffffffL;
                return new PackedOffset(packed);
            }
            case 2: {
                androidx.compose.runtime.Composer invokeWebViewInit = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int windowSizeClass = e4_2.j(1);
                ShareMoneyScreenKt.WithdrawRulesSection((ShareMoneyData) this.k, invokeWebViewInit, windowSizeClass);
                return Unit.INSTANCE;
            }
            case 3: {
                SaveScope flatMap = (SaveScope) obj;
                ArrayList filterMap = new ArrayList();
                // Case 3 asks the captured _a for a map and flattens it into alternating keys and
                // values; for example, {a=1, b=2} becomes [a, 1, b, 2] and an empty map becomes an
                // empty list.
                Map doStateiterator = (Map) ((_a) this.k).invoke(flatMap, obj2);
                Iterator updateStateCallback = doStateiterator.entrySet().iterator();
                while (updateStateCallback.hasNext()) {
                    Map.Entry entry = (Map.Entry) updateStateCallback.next();
                    filterMap.add(entry.getKey());
                    filterMap.add(entry.getValue());
                }
                return filterMap;
            }
            case 4: {
                String path = (String) obj;
                ((Long) obj2).getClass();
                Intrinsics.checkNotNullParameter(path, "path");
                AIMakeViewModel aIMakeViewModel = (AIMakeViewModel) this.k;
                SharedStateFlow categoryStateFlow = aIMakeViewModel.primaryInput;
                categoryStateFlow.getClass();
                // The picked path replaces the current value of the model's primaryInput flow.
                categoryStateFlow.updateState(null, path);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer AudioAndCommentBar = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = e4_2.j(1);
                // Default case, for any number except 0 to 4, composes the splash loading view for
                // the captured SplashVm.
                SplashLoadingViewKt.SplashLoadingView((SplashVm) this.k, AudioAndCommentBar, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor whose case number comes straight from the first argument.
     */
    public s1_2(int i, Object obj) {
        this.j_2 = i;
        this.k = obj;
    }
}
