/*
 * Supplies a value chosen by kind when invoked; it captures only the kind and takes no arguments.
 * Most kinds return a shared value or Unit. Kind 4 instead sets the loading state of CylaLinVm to
 * true, and kind 7 builds a new v0.n0_2 on every call. Kinds outside 0 to 7 return Unit.
 */
package app.ui;

import com.video.bean.Channel;
import cylalin.CylaLinVm;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueLambda implements Function0 {
    public final int kind;

    public DefaultValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return d1.w_2.a;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                // Returns the result of Channel.copyOf for Channel.DEFAULT, computed again on
                // every invoke.
                return Channel.copyOf(Channel.DEFAULT);
            }
            case 3: {
                return Unit.INSTANCE;
            }
            case 4: {
                CylaLinVm.INSTANCE.getClass();
                MutableState isLoading = CylaLinVm.isLoading;
                Boolean bl = Boolean.TRUE;
                ((androidx.compose.runtime.MutableState) isLoading).setValue(bl);
                return Unit.INSTANCE;
            }
            case 5: {
                // reading the field initialises its holder class
                androidx.compose.runtime.r4_2 local = o1.i_2.a;
                return null;
            }
            case 6: {
                // reading the field initialises its holder class
                androidx.compose.runtime.y0_2 local = v0.g_2.a;
                return 1.0f;
            }
            case 7: {
                return new v0.n0_2();
            }
        }
        return Unit.INSTANCE;
    }
}
