/*
 * Acts on one shared MutableState, with kind choosing how. Kind 0 reads the state as a List and
 * returns its size. Kinds 1 and any unlisted value set it to false, and kind 2 sets it to true.
 * Kind 3 loads two values from LocalData's delegated properties into this state and into
 * MonitorFlags.flagState.
 */
package app.mycollection;

import ag.k_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import app.settings.LocalData;
import app.settings.MonitorFlags;
import df.b0_2;

import java.util.List;

public final class StateFlagAction implements sf.a_2 {
    public final MutableState state;
    // Selects the branch of invoke().
    public final int kind;

    public StateFlagAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This is the only branch that returns something other than b0_2.a. The state must
                // hold a List, or the cast throws; an empty list returns 0.
                return Integer.valueOf(((List) this.state.getValue()).size());
            case 1:
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                return b0_2.a;
            case 2:
                MutableState mutableState = this.state;
                Boolean bool2 = Boolean.TRUE;
                mutableState.setValue(bool2);
                return b0_2.a;
            case 3:
                // Kind 3 reads the text setting through delegated property entry 21 and sets the
                // state to true only when that text is non-empty.
                LocalData localData = LocalData.INSTANCE;
                localData.getClass();
                k_2<Object>[] kPropertyArr = LocalData.delegatedProperties;
                k_2<Object> kProperty = kPropertyArr[21];
                Boolean valueOf = Boolean.valueOf(LocalData.textSetting.a(localData, kProperty).length() > 0);
                this.state.setValue(valueOf);
                // Entry 22 yields the flag setting, which is copied into MonitorFlags.flagState
                // after the local state has been updated.
                k_2<Object> kProperty2 = kPropertyArr[22];
                Boolean value = LocalData.flagSetting.a(localData, kProperty2);
                ((MutableState) MonitorFlags.flagState).setValue(value);
                return b0_2.a;
            default:
                Boolean bool3 = Boolean.FALSE;
                this.state.setValue(bool3);
                return b0_2.a;
        }
    }
}
