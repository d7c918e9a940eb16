/*
 * Zero-argument callback that runs one action on a single target object, selected by id: ids 0 to
 * 19 each have their own case, and any other id takes the default. Most cases cast the target,
 * make one call such as finishing an activity, resetting a view-model value or pausing playback,
 * and return b0_2.a. Cases 0, 1, 4, 16, 17 and 19 instead return a computed value, and case 18
 * returns true. Each id must be paired with a target of the type its case casts to, or the cast
 * fails when invoked.
 */
package app.callbacks2;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.MutableState;

import app.callbacks.DimenExt;
import app.compose3.PageWrapper;
import app.crypto.IndicatorPlacement;
import app.sollarel.SollaRelVM;
import app.postdetail.CallbackActionLambda;
import app.search.SearchVm;
import app.video.state.VideoPlayerState;

import app.ui2.l0_2;
import app.ui2.s_2;

import com.journeyapps.barcodescanner.BarcodeView;
import com.video.activities.AgentWithdrawalRecordActivity;
import com.video.activities.EditNicknameActivity;
import com.video.activities.RecommendAppActivity;
import com.video.activities.VideoDetailActivity;
import com.video.business.discovery.profileQuery.ProfileQueryVm;

import df.b0_2;

import org.koin.androidx.scope.ComponentActivityExtKt;

import publish.PublishPostVm;

public final class ActionDispatcher implements sf.a_2 {
    public final int id;
    public final Object target;

    public ActionDispatcher(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ScopeHolder scopeHolder = (ScopeHolder) this.target;
                // Passes the holder together with its own value field to DimenExt.resolve and
                // returns that result.
                return DimenExt.resolve(scopeHolder, scopeHolder.value);
            case 1:
                s_2 state = (s_2) this.target;
                l0_2 first = state.e();
                Object value = state.h.getValue();
                // Returns a df.l_2 built from state.e() and the value of state.h as read at call
                // time.
                return new df.l_2<>(first, value);
            case 2:
                ((ProfileQueryVm) this.target).setHasFuzzyResult(false);
                return b0_2.a;
            case 3:
                ((SollaRelVM) this.target).loadGameUserInfo(false);
                return b0_2.a;
            case 4:
                PageWrapper pageWrapper = (PageWrapper) this.target;
                // True only when a reload is needed and the refresh state is Loaded, so any other
                // refresh state yields false.
                return Boolean.valueOf(pageWrapper.isNeedsReload() && (pageWrapper.getRefreshState() instanceof IndicatorPlacement.Loaded));
            case 5:
                ((AgentWithdrawalRecordActivity) this.target).finish();
                return b0_2.a;
            case 6:
                ((EditNicknameActivity) this.target).finish();
                return b0_2.a;
            case 7:
                ((RecommendAppActivity) this.target).finish();
                return b0_2.a;
            case 8:
                ((VideoDetailActivity) this.target).finish();
                return b0_2.a;
            case 9:
                ((PublishPostVm) this.target).setSelectedIndex(-1);
                return b0_2.a;
            case 10:
                ((VideoPlayerState) this.target).pause();
                return b0_2.a;
            case 11:
                ((CallbackActionLambda) this.target).invoke();
                return b0_2.a;
            case 12:
                Log.d("QRCodeScan", "onPause - \u6682\u505cBarcodeView");
                // The scanner view is read from the state at call time, and a null value skips the
                // d() call.
                BarcodeView barcodeView = (BarcodeView) ((MutableState) this.target).getValue();
                if (barcodeView != null) {
                    barcodeView.d();
                }
                return b0_2.a;
            case 13:
                ((w1.r_2) this.target).x(false);
                return b0_2.a;
            case 14:
                SearchVm searchVm = (SearchVm) this.target;
                // Writes back the negation of the current value, so two calls restore the original
                // flag.
                searchVm.isLoading.setValue(Boolean.valueOf(!((Boolean) searchVm.isLoading.getValue()).booleanValue()));
                return b0_2.a;
            case 15:
                ((sf.l_2) this.target).invoke(0);
                return b0_2.a;
            case 16:
                return ((q0.e_2) this.target).M();
            case 17:
                return ComponentActivityExtKt.b((c.i_2) this.target);
            case 18:
                ((s0.g_2) this.target).s.h();
                // Returns TRUE on every call, after calling h on the target's s field.
                return Boolean.TRUE;
            case 19:
                // memory cache share: 20% by default, 15% on low-RAM devices
                d6.b_2.a_2 builder = new d6.b_2.a_2();
                Context context = ((s5.i_2.a_2) this.target).a;
                double percent = 0.2d;
                try {
                    // Any exception thrown while looking up the ActivityManager or checking for
                    // low RAM is swallowed, and the 0.2 share is kept.
                    Object systemService = context.getSystemService(ActivityManager.class);
                    tf.j.c(systemService);
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        percent = 0.15d;
                    }
                } catch (Exception ignored) {
                }
                // The chosen fraction is passed with the context to builder.b, and builder.a
                // produces the returned value.
                builder.b(percent, context);
                return builder.a();
            default:
                ((t.m_2) this.target).o = false;
                return b0_2.a;
        }
    }
}
