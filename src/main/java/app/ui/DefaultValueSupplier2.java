/*
 * Supplies one value per kind when invoked with no arguments. Some kinds build a new object on
 * every call: a random UUID, e0.m0_2, LinkedHashMap, a main-thread Handler and v.k2_2. Others
 * return shared values. Kind 5 always throws, and kind 7 starts a coroutine as a side effect.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import app.logout.LogoutCoroutine;
import app.logout.LogoutExceptionHandler;
import app.logout.LogoutUiState;
import app.player.BufferHolder;
import app.player.PreloadConstants;
import app.settings.LocalUserInfo;

import com.video.bean.MemberBenefit;
import com.video.bean.VipPerk;
import com.video.business.lottery.AwardType;

import java.util.LinkedHashMap;
import java.util.UUID;

public final class DefaultValueSupplier2 implements sf.a_2 {
    /**
     * Kinds 0 to 14 have their own branches. Any other value falls to the default, which returns
     * df.b0_2.a, the same value as kinds 4 and 10.
     */
    public final int kind;

    public DefaultValueSupplier2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.r4_2 compositionLocal = a1.j0_2.a;
                return Boolean.TRUE;
            case 1:

                // A new random UUID is made on each call, so no two invocations return the same
                // value.
                return UUID.randomUUID();
            case 2:
                return new e0.m0_2(0, 0);
            case 3:
                return dj.r_2.b;
            case 4:
                return df.b0_2.a;
            case 5:
                // This branch never returns a value: reaching it always raises
                // IllegalStateException with this message.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 6:


                LocalUserInfo.INSTANCE.getClass();
                VipPerk vipPerk = LocalUserInfo.getUser().vipPerk;
                MemberBenefit memberBenefit;
                // If either vipPerk or memberBenefit is null, the result is FALSE. Otherwise
                // memberBenefit.active is returned as it is.
                if (vipPerk != null && (memberBenefit = vipPerk.memberBenefit) != null) {
                    return memberBenefit.active;
                }
                return Boolean.FALSE;
            case 7:
                LogoutUiState logoutUiState = LogoutUiState.INSTANCE;
                ((androidx.compose.runtime.MutableState) LogoutUiState.loginStatus).setValue("游客注册登录中");
                x4.a_2 viewModelScope = androidx.lifecycle.u0_2.a(logoutUiState);
                vi.c_2 baseDispatcher = oi.n0_2.a;
                pi.e_2 dispatcher = ti.n_2.a;

                LogoutExceptionHandler exceptionHandler = new LogoutExceptionHandler(oi.v_2.a_2.j);

                // Launches LogoutCoroutine in the view-model scope, with a context combining the
                // dispatcher and the exception handler. Case 7 returns at once without waiting for
                // it.
                a7.d_2.H(viewModelScope, hf.f_2.a_2.a_3.c(dispatcher, exceptionHandler), new LogoutCoroutine(2, null), 2);
                return df.b0_2.a;
            case 8:

                // The list holds the eight award types in order, AwardBean1 through AwardBean8.
                return ef.o_2.K(new AwardType[]{AwardType.AwardBean1, AwardType.AwardBean2, AwardType.AwardBean3, AwardType.AwardBean4, AwardType.AwardBean5, AwardType.AwardBean6, AwardType.AwardBean7, AwardType.AwardBean8});
            case 9:


                // A new empty map on each call; it keeps entries in insertion order.
                return new LinkedHashMap();
            case 10:
                return df.b0_2.a;
            case 11:


                // Each call builds a new Handler bound to the main looper, so posted work runs on
                // the main thread.
                return new Handler(Looper.getMainLooper());
            case 12:

                return new v.k2_2(0);
            case 13:
                // Returns the holder shared through PreloadConstants rather than creating one.
                return (BufferHolder) PreloadConstants.lazyBufferHolder.getValue();
            case 14:
                androidx.compose.runtime.y0_2 ownerLocal = w4.a_2.a;
                return null;
            default:
                return df.b0_2.a;
        }
    }
}
