package app.qrcode;

import androidx.compose.runtime.MutableState;

import df.b0_2;

import app.functional.a_2;

public final class ScannerGalleryAction implements a_2 {
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ androidx.activity.compose.ManagedActivityResultLauncher launcher;
    public final MutableState state;


    public /* synthetic */ ScannerGalleryAction(boolean flag, androidx.activity.compose.ManagedActivityResultLauncher launcher, MutableState state) {
        this.flag = flag;
        this.launcher = launcher;
        this.state = state;
    }

    @Override // sf.a_2
    public final Object invoke() {
        if (!flag) {
            launcher.launch("image/*", null);
        }
        // Runs even when flag is true, so state becomes false whether or not the launcher was
        // started.
        state.setValue(Boolean.FALSE);
        return b0_2.a;
    }
}
