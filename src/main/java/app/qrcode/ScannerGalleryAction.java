package app.qrcode;

import androidx.compose.runtime.z1_2;

import df.b0_2;

import app.functional.a_2;

public final class ScannerGalleryAction implements a_2 {
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ d.j launcher;
    public final z1_2 state;


    public /* synthetic */ ScannerGalleryAction(boolean flag, d.j launcher, z1_2 state) {
        this.flag = flag;
        this.launcher = launcher;
        this.state = state;
    }

    @Override // sf.a_2
    public final Object invoke() {
        if (!flag) {
            launcher.a("image/*", null);
        }
        state.setValue(Boolean.FALSE);
        return b0_2.a;
    }
}
