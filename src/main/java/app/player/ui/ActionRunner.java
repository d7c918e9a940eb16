/*
 * Bundles several unrelated no-argument actions into one sf.a_2 implementation. The constructor
 * stores up to three untyped captures plus a classId, and invoke() switches on classId and casts
 * the captures back to the types that branch expects. The branches cover a haptic toggle, building
 * a d0.n_2 from pager state, a Koin lookup, login or register submission, starting a refresh,
 * withdrawal validation and submission, and refreshing follow flags on a video list. A caller must
 * put each capture in the slot and type its branch casts to, or invoke() throws
 * ClassCastException.
 */
package app.player.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.layout.w1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.s0_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.u0_2;

import app.settings.LocalUserInfo;

import com.video.bean.AppUser;
import com.video.bean.ShareMoneyData;
import com.video.bean.Video;

import androidx.compose.foundation.lazy.LazyListState;

import df.b0_2;

import app.video.screen.FollowExtensionKt;

import li.p_2;

import app.login.LoginCoroutine;
import app.login.LoginOrRegisterData;
import app.login.LoginOrRegisterViewModel;
import app.login.RegisterCoroutine;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

import p1.q_2;

import app.video.state.VideoPlayerState;

import app.pullrefresh.RefreshCancelHandler;
import app.pullrefresh.RefreshWithLoadingBlock;

import refresh.RefreshState;

import app.crypto.ToastUtil;

import app.withdraw.AgentWithdrawVm;
import app.withdraw.WithdrawApplySubmitter;
import app.withdraw.WithdrawFormState;

import androidx.compose.ui.text.input.TextFieldValue;

public final class ActionRunner implements sf.a_2 {
    /**
     * Selects the invoke() branch; any value other than 0 to 5 falls to the default follow-refresh
     * branch.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunner(Object first, Object second, Object third, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes classId at 4. The slot order differs from the general constructor: the callback goes
     * in first, the scope in second and the refresh state in third.
     */
    public ActionRunner(CoroutineScope coroutineScope, RefreshState refreshState, sf.l_2 onRefresh) {
        this.classId = 4;
        this.second = coroutineScope;
        this.third = refreshState;
        this.first = onRefresh;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            // The callback gets TRUE before haptics are toggled; second must be a VideoPlayerState
            // and third a Context.
            case 0:
                ((sf.l_2) this.first).invoke(Boolean.TRUE);
                ((VideoPlayerState) this.second).toggleHapticFeedback((Context) this.third);
                return b0_2.a;
            case 1: {
                // The content is read from the s0_2 holder on each invoke, not at construction, so
                // every call uses the current value.
                d0.k_2 content = (d0.k_2) ((s0_2) this.first).getValue();
                g0_2 pagerState = (g0_2) this.second;
                w1_2 keyIndexMap = new w1_2((zf.i_2) pagerState.e.e.getValue(), content);
                // This branch returns the new d0.n_2 itself instead of b0_2.a.
                return new d0.n_2(pagerState, content, (d0.f_2) this.third, keyIndexMap);
            }
            case 2:
                return KoinJavaComponent.b((Class) this.first, (Qualifier) this.second, (sf.a_2) this.third);
            case 3: {
                boolean isLoginMode = ((LoginOrRegisterData) this.first).isLoginMode;
                LoginOrRegisterViewModel loginOrRegisterViewModel = (LoginOrRegisterViewModel) this.second;
                MutableState<String> loadingState = loginOrRegisterViewModel.loadingState;
                Context context = (Context) this.third;
                // Login needs validateAccount and validatePassword to pass, and registration also
                // needs validateConfirmPassword. The && chain stops at the first failure, so later
                // validators don't run, and a failure sets neither the loading text nor the
                // coroutine.
                if (isLoginMode) {
                    if (loginOrRegisterViewModel.validateAccount() && loginOrRegisterViewModel.validatePassword()) {
                        ((MutableState) loadingState).setValue("\u6b63\u5728\u767b\u5f55");
                        a7.d_2.H(u0_2.a(loginOrRegisterViewModel), null, new LoginCoroutine(loginOrRegisterViewModel, context, null), 3);
                    }
                } else {
                    if (loginOrRegisterViewModel.validateAccount() && loginOrRegisterViewModel.validatePassword() && loginOrRegisterViewModel.validateConfirmPassword()) {
                        ((MutableState) loadingState).setValue("\u6b63\u5728\u767b\u5f55");
                        a7.d_2.H(u0_2.a(loginOrRegisterViewModel), null, new RegisterCoroutine(loginOrRegisterViewModel, context, null), 3);
                    }
                }
                return b0_2.a;
            }
            case 4: {
                RefreshState refreshState = (RefreshState) this.third;
                RefreshCancelHandler cancelHandler = new RefreshCancelHandler(refreshState);
                RefreshWithLoadingBlock block = new RefreshWithLoadingBlock(refreshState, (sf.l_2) this.first, null);
                // The cancel handler and the block share one RefreshState; the block also receives
                // the callback held in first.
                a7.d_2.H((CoroutineScope) this.second, cancelHandler, block, 2);
                return b0_2.a;
            }
            case 5: {
                int availableAmount = ((ShareMoneyData) this.second).availableAmount;
                String withdrawMoney = (String) ((MutableState) this.third).getValue();
                AgentWithdrawVm agentWithdrawVm = (AgentWithdrawVm) this.first;
                WithdrawFormState withdrawFormState = agentWithdrawVm.withdrawForm;
                e0_2 accountValue = (e0_2) ((MutableState) withdrawFormState.accountInput).getValue();
                e0_2 amountValue = (e0_2) ((MutableState) withdrawFormState.amountInput).getValue();
                MutableState<Integer> selectedMethod = (MutableState) withdrawFormState.selectedMethod;
                int method = ((Number) selectedMethod.getValue()).intValue();
                e0_2 remarkValue = (e0_2) ((MutableState) withdrawFormState.remarkInput).getValue();
                e0_2 codeValue = (e0_2) ((MutableState) withdrawFormState.codeInput).getValue();
                // Text that p_2.W can't parse gives null and is treated as 0.0, which fails the
                // first check. Example: with 100 available, "150" and "abc" both hit the first
                // ToastUtil.showDefault message.
                Double parsedAmount = p_2.W(withdrawMoney);
                double amount = parsedAmount != null ? parsedAmount.doubleValue() : 0.0d;
                if (amount == 0.0d || amount > availableAmount) {
                    ToastUtil.showDefault(ToastUtil.instance, "\u53ef\u63d0\u73b0\u91d1\u989d\u4e0d\u8db3");
                } else if (amount < ((ShareMoneyData) agentWithdrawVm.shareMoneyFlow.j.getValue()).minWithdrawAmount) {
                    ToastUtil.showDefault(ToastUtil.instance, "\u63d0\u73b0\u6700\u4f4e\u4e0d\u80fd\u5c0f\u4e8e" + ((ShareMoneyData) agentWithdrawVm.shareMoneyFlow.j.getValue()).minWithdrawAmount + "\u5143");
                } else if (((Number) selectedMethod.getValue()).intValue() != 1 || amountValue.a.k.length() != 0) {
                    if (((Number) selectedMethod.getValue()).intValue() != 1 || accountValue.a.k.length() != 0) {
                        if (((Number) selectedMethod.getValue()).intValue() != 4 || amountValue.a.k.length() != 0) {
                            if (((Number) selectedMethod.getValue()).intValue() != 4 || accountValue.a.k.length() != 0) {
                                if (((Number) selectedMethod.getValue()).intValue() != 4 || codeValue.a.k.length() != 0) {
                                    if (((Number) selectedMethod.getValue()).intValue() != 4 || remarkValue.a.k.length() != 0) {
                                        // Method 0 passes every check above, yet nothing is
                                        // submitted and no message is shown.
                                        if (method != 0) {
                                            ((MutableState) agentWithdrawVm.resultMessage).setValue("\u8bf7\u7a0d\u540e");
                                            a7.d_2.H(u0_2.a(agentWithdrawVm), null, new WithdrawApplySubmitter(accountValue, amountValue, method, withdrawMoney, remarkValue, codeValue, agentWithdrawVm, null), 3);
                                        }
                                    } else {
                                        ToastUtil.showDefault(ToastUtil.instance, "\u8bf7\u8f93\u5165\u5f00\u6237\u884c");
                                    }
                                } else {
                                    ToastUtil.showDefault(ToastUtil.instance, "\u8bf7\u8f93\u5165\u94f6\u884c\u540d\u79f0");
                                }
                            } else {
                                ToastUtil.showDefault(ToastUtil.instance, "\u8bf7\u8f93\u5165\u59d3\u540d");
                            }
                        } else {
                            ToastUtil.showDefault(ToastUtil.instance, "\u8bf7\u8f93\u5165\u94f6\u884c\u5361\u53f7");
                        }
                    } else {
                        ToastUtil.showDefault(ToastUtil.instance, "\u8bf7\u8f93\u5165\u59d3\u540d");
                    }
                } else {
                    ToastUtil.showDefault(ToastUtil.instance, "\u8bf7\u8f93\u5165\u652f\u4ed8\u5b9d\u8d26\u53f7");
                }
                return b0_2.a;
            }
            default: {
                // Default branch: each video whose author id equals the target's author id has its
                // followState reloaded from followCache. The cache key is the current user's uid,
                // an underscore and the target author id; uid 7 and author 42 give "7_42". Several
                // videos by one author are all updated, and second is invoked once after the loop
                // even when nothing matched.
                for (Video video : (SnapshotStateList<Video>) this.first) {
                    AppUser user = video.user;
                    long userId = user.id;
                    Video target = (Video) this.third;
                    if (userId == target.user.id) {
                        q_2 followCache = FollowExtensionKt.followCache;
                        boolean followed = tf.j.b(followCache.get(LocalUserInfo.getUser().uid + "_" + target.user.id), Boolean.TRUE);
                        ((MutableState) user.followState).setValue(followed);
                    }
                }
                ((sf.a_2) this.second).invoke();
                return b0_2.a;
            }
        }
    }
}
