/*
 * Adapts four different calls to one two-argument invoke, chosen by kind. Kinds 0 and 2, and any
 * other value, cast the first argument to a Composer. They then forward the stored target and both
 * actions to the clear-confirm dialog, the comics detail actions or the question screen. Kind 1 is
 * set by the three-argument constructor and starts a category-loading coroutine in the stored
 * scope instead. Every branch returns b0_2.a.
 */
package app.compose.lambdas;

import androidx.compose.runtime.e4_2;

import app.comics.ui.ComicsDetailActionsKt;
import app.comics.ui.ComicsReadVm;
import app.crypto.Result;
import app.helpcenter.QuestionScreen;
import app.homepage.CategoryPageWrapper;
import app.homepage.LoadCategoryCoroutine;
import com.video.business.discovery.profileQuery.ProfileQueryVm;
import df.b0_2;

import java.util.ArrayList;

public final class ContentLambda implements sf.p_2 {
    public final Object target;
    public final Object firstAction;
    public final Object secondAction;
    // Selects the branch of invoke().
    public final int kind;

    /**
     * Stores the target and both actions unchanged and discards the fourth int argument. Kind 1
     * casts firstAction to ArrayList and secondAction to le.z_2, which are the types the
     * three-argument constructor stores.
     */
    public ContentLambda(Object target, sf.a_2 firstAction, sf.a_2 secondAction, int ignored, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // In the composable kinds, obj must be the Composer and obj2 an Integer. The
                // Integer is unboxed but its value is never used, so a null there throws a
                // NullPointerException.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int mixBits = e4_2.j(1);
                ProfileQueryScreensKt.showClearConfirmDialog((ProfileQueryVm) this.target, (sf.a_2) this.firstAction, (sf.a_2) this.secondAction, composer, mixBits);
                return b0_2.a;
            case 1:
                // For kind 1, obj is the Integer index and obj2 the CategoryPageWrapper item. The
                // item only goes through tf.j.f under the name "item" and is not passed on.
                int intValue = ((Integer) obj).intValue();
                tf.j.f("item", (CategoryPageWrapper) obj2);
                // The coroutine receives the stored page list, the index and the stored le.z_2,
                // with null as its last argument.
                LoadCategoryCoroutine loadCategoryCoroutine = new LoadCategoryCoroutine((ArrayList) this.firstAction, intValue, (le.z_2) this.secondAction, null);
                a7.d_2.H((kotlinx.coroutines.CoroutineScope) this.target, null, loadCategoryCoroutine, 3);
                return b0_2.a;
            case 2:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int mixBits2 = e4_2.j(1);
                ComicsDetailActionsKt.ComicsDetailActions((ComicsReadVm) this.target, (sf.a_2) this.firstAction, (sf.a_2) this.secondAction, composer2, mixBits2);
                return b0_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int mixBits3 = e4_2.j(1);
                QuestionScreen.renderScreen((Result) this.target, (sf.a_2) this.firstAction, (sf.a_2) this.secondAction, composer3, mixBits3);
                return b0_2.a;
        }
    }

    /**
     * This is the only constructor that fixes kind itself, always to 1; scope, pages and
     * refreshState fill target, firstAction and secondAction in that order.
     */
    public ContentLambda(kotlinx.coroutines.CoroutineScope scope, ArrayList pages, le.z_2 refreshState) {
        this.kind = 1;
        this.target = scope;
        this.firstAction = pages;
        this.secondAction = refreshState;
    }
}
