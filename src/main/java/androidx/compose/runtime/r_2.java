/*
 * Runs one of seven no-argument actions chosen by kind, each using an owner and a state object.
 * Kind 0 applies a change through g0, and kind 1 gates a callback on an award status. Kind 2
 * clears a flag and then initializes CryptoInit, and kind 3 updates a search state only when its
 * range changed. Kind 4 stores a lambda's result, kind 5 runs a success action or raises a flag,
 * and the default kind starts a payment for a VIP configuration.
 */
package androidx.compose.runtime;

import android.content.Context;

import base.UnitValue;

import com.video.bean.GameUserInfo;
import com.video.bean.VipConfiguration;

import app.functional.Lambda0;
import app.functional.Lambda1;

import jvmsupport.Checks;
import jvmsupport.ValueRef;

import app.pay.PayInfo;

import text.RangeValue;

import textinput.SearchState;

import utils.CryptoInit;
import app.crypto.ToastUtil;

import app.vip.dialog.CheckSuccessConfig;

public final class r_2 implements Lambda0 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public r_2(Object owner, int kind, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 makes the same g0 call as q_2's kind 0, but without swapping any of the
                // s_2 fields around it.
                u1_2 change = (u1_2) this.state;
                s1_2<Object> content = change.a;
                ((s_2) this.owner).g0(content, change.g, change.b);
                return UnitValue.INSTANCE;
            }
            case 1: {
                State userInfo = (MutableState) this.state;
                // awardVipStatus 1 shows a fixed toast, 2 invokes the owner callback, and any
                // other value does nothing.
                if (((GameUserInfo) userInfo.getValue()).awardVipStatus == 1L) {
                    ToastUtil.showDefault(ToastUtil.instance, "\u60a8\u8fd8\u672a\u6ee1\u8db3\u6761\u4ef6");
                } else if (((GameUserInfo) userInfo.getValue()).awardVipStatus == 2L) {
                    ((Lambda0) this.owner).invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ((MutableState) this.owner).setValue(Boolean.FALSE);
                // The owner flag is set to false before initialization starts.
                CryptoInit.initialize((Context) this.state);
                return UnitValue.INSTANCE;
            }
            case 3: {
                SearchState newState = (SearchState) this.owner;
                MutableState stateHolder = (MutableState) this.state;
                // The packed ranges are compared first. If they match, the state is replaced only
                // when the range objects differ by equals, so an unchanged value causes no write.
                long currentRange = ((SearchState) stateHolder.getValue()).packedRange;
                if (RangeValue.sameRange(newState.packedRange, currentRange)) {
                    RangeValue currentComposition = ((SearchState) stateHolder.getValue()).range;
                    if (!Checks.areEqual(newState.range, currentComposition)) {
                        stateHolder.setValue(newState);
                    }
                } else {
                    stateHolder.setValue(newState);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                // The state lambda is invoked on every call, and its result overwrites the ref's
                // element.
                Object result = ((Lambda0) this.state).invoke();
                ((ValueRef) this.owner).element = result;
                return UnitValue.INSTANCE;
            }
            case 5: {
                CheckSuccessConfig config = (CheckSuccessConfig) this.owner;
                // checkSuccess is evaluated on every call; when it returns false, the state flag
                // is set to true and doOnCheckSuccess is not run.
                if (config.checkSuccess.invoke().booleanValue()) {
                    config.doOnCheckSuccess.invoke();
                } else {
                    ((MutableState) this.state).setValue(Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                VipConfiguration config = (VipConfiguration) this.state;
                // PayInfo takes only the id and price from the configuration and is passed to the
                // owner callback.
                PayInfo payInfo = new PayInfo(config.id, config.price);
                ((Lambda1) this.owner).invoke(payInfo);
                return UnitValue.INSTANCE;
            }
        }
    }
}
