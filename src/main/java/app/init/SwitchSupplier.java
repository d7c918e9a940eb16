/*
 * Zero-argument supplier whose result depends on `kind`. Depending on the kind, it returns a
 * constant, clears the logging-out flag, reports whether a PIN is stored, or builds a `p6.c_2`
 * from two `p6.d_2` instances. Kinds that are not listed fall back to returning the boxed integer
 * 9.
 */
package app.init;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r4_2;
import androidx.compose.runtime.MutableState;

import app.logout.LogoutUiState;
import app.settings.LocalData;

import df.b0_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import u0.x1_2;

public final class SwitchSupplier implements sf.a_2 {
    public final int kind;

    public SwitchSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return d_2.b;
            case 1:
                return b0_2.a;
            case 2: {
                r4_2 value = j0.s_2.a;
                return null;
            }
            case 3: {
                LogoutUiState.INSTANCE.getClass();
                MutableState<Boolean> isLoggingOut = LogoutUiState.isLoggingOut;
                Boolean value = Boolean.FALSE;
                ((MutableState) isLoggingOut).setValue(value);
                return b0_2.a;
            }
            case 4: {
                LocalData instance = LocalData.INSTANCE;
                instance.getClass();
                ag.k_2<Object> property = LocalData.delegatedProperties[21];
                // The PIN string is read through the delegated property at index 21. An empty
                // string yields false and any non-empty string yields true, and the result is
                // wrapped by `e4_2.g`.
                return e4_2.g(LocalData.pinString.getValue(instance, property).length() > 0);
            }
            case 5:
                return b0_2.a;
            case 6: {
                Iterator iterator;
                try {
                    // Any failure while building the two-element list is rethrown as
                    // `ServiceConfigurationError` with the original cause attached.
                    iterator = Arrays.asList(new p6.d_2[]{new z5.c_2(), new l6.b_2()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                // The iterator is turned into a collection by `ki.k_2.T` and `ki.n_2.d0` before it
                // is handed to `p6.c_2.a`.
                return p6.c_2.a(ki.n_2.d0(ki.k_2.T(iterator)));
            }
            case 7:
                return new x1_2();
            default:
                return 9;
        }
    }

}
