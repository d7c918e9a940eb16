/*
 * No-argument supplier whose variant picks one of nine results. Variants 0 to 3 return stored
 * objects or fresh instances, while 4 and 6 return plain Unit. Variant 5 resets the logout flag,
 * variant 7 builds a one-entry service list for p6.c_2.a, and any other variant checks the upload
 * manager.
 */
package app.ui;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import app.ui.o0_2;
import app.ui.o_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import app.logout.LogoutUiState;
import upload.UploadManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final int variant;

    public DefaultValueSupplier(int index) {
        this.variant = index;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                float dimension = o_2.a;
                return o0_2.a;
            case 1:
                // Cases 1 and 3 create a new instance on every call, while cases 0 and 2 return
                // stored static values.
                return new b0.j0_2(0);
            case 2:
                return dj.w_2.b;
            case 3:
                return new e0.m0_2(0, 0);
            case 4:
                return Unit.INSTANCE;
            case 5:
                LogoutUiState.INSTANCE.getClass();
                // Case 5 writes false into LogoutUiState.isLoggingOut and returns Unit.
                MutableState<Boolean> mutableState = LogoutUiState.isLoggingOut;
                Boolean bool = Boolean.FALSE;
                ((MutableState) mutableState).setValue(bool);
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                Iterator iterator;
                // Service lookup: only creating the iterator is wrapped as a configuration error
                try {
                    // The list holds exactly one h6.c_2 instance, so the iterator yields a single
                    // element.
                    iterator = Arrays.asList(new p6.g_2[]{new h6.c_2()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return p6.c_2.a(ki.n_2.d0(ki.k_2.T(iterator)));
            default:
                UploadManager.INSTANCE.getClass();
                // Returns true only when uploading is false and hasPendingUpload returns false, so
                // an upload that is running or pending gives false.
                return Boolean.valueOf(!((Boolean) ((MutableState) UploadManager.uploading).getValue()).booleanValue() && !UploadManager.hasPendingUpload());
        }
    }
}
