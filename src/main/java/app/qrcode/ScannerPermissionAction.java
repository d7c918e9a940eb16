/*
 * Runs one of two actions, set by which constructor built it, and both return b0_2.a. Kind 0 asks
 * a launcher for the camera permission unless flag is true. Kind 1 calls NavigationKt.openAiRecord
 * for a Context with 1 or 2 chosen from flag. The single field context carries the launcher or the
 * Context.
 */
package app.qrcode;

import android.content.Context;
import android.util.Log;

import df.b0_2;

import app.nav.NavigationKt;

import app.functional.a_2;

public final class ScannerPermissionAction implements a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ boolean flag;
    public final Object context;


    /**
     * In kind 0, context holds the launcher passed here, and invoke casts it back.
     */
    public /* synthetic */ ScannerPermissionAction(boolean flag, androidx.activity.compose.ManagedActivityResultLauncher launcher) {
        this.kind = 0;
        this.flag = flag;
        this.context = launcher;
    }

    public /* synthetic */ ScannerPermissionAction(Context context, boolean flag) {
        this.kind = 1;
        this.context = context;
        this.flag = flag;
    }

    @Override // sf.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With flag true, nothing is logged or launched, and the action only returns.
                if (!this.flag) {
                    Log.d("QRCodeScan", "onStart - 请求相机权限");
                    ((androidx.activity.compose.ManagedActivityResultLauncher) this.context).launch("android.permission.CAMERA", null);
                }
                return b0_2.a;
            default:
                // flag true gives 1 and false gives 2. For example, new
                // ScannerPermissionAction(ctx, false) calls openAiRecord(ctx, 2).
                int i = this.flag ? 1 : 2;
                NavigationKt.openAiRecord((Context) this.context, i);
                return b0_2.a;
        }
    }
}
