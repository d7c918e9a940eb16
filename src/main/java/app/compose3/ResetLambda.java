/*
 * Stateless Lambda0 whose kind picks a constant to return or a global flag to reset. Kinds 0, 1,
 * 3, 4 and 5 only return a value. Kind 2 clears CylaLinVm.isLoading, and any kind from 6 up clears
 * UploadManager.isUploading; both then return Unit.
 */
package app.compose3;

import cylalin.CylaLinVm;
import coil3.compose.e_2$a;
import kotlin.Unit;
import app.functional.Lambda0;
import qrcode.QrCodeState;
import selection.TextActions;
import selection.TextActionsDefaults;
import units.PackedOffset;
import upload.UploadManager;

public final class ResetLambda implements Lambda0 {
    public final int kind;

    public ResetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                // A fresh PackedOffset holding 0L on every call.
                return new PackedOffset(0L);
            }
            case 2: {
                // The getClass call only dereferences the singleton; the real effect is the
                // isLoading write.
                CylaLinVm.instance.getClass();
                ((androidx.compose.runtime.MutableState) CylaLinVm.isLoading).setValue(false);
                break;
            }
            case 3: {
                // The local is read but not used; this kind always yields null.
                androidx.compose.runtime.r4_2 local = QrCodeState.local;
                return null;
            }
            case 4: {
                return e_2$a.a;
            }
            case 5: {
                androidx.compose.runtime.r4_2 local = TextActions.local;
                return TextActionsDefaults.INSTANCE;
            }
            default: {
                // Every kind not matched above lands here, so an unknown kind also resets the
                // upload flag.
                UploadManager.instance.getClass();
                ((androidx.compose.runtime.MutableState) UploadManager.isUploading).setValue(false);
            }
        }

        return Unit.INSTANCE;
    }
}
