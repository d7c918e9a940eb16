/*
 * Serves two callbacks, selected by id. With id 0 it acts as a disposable-effect body: it adds the
 * item to the visible list and returns a ScanDisposable for the view model, the item and the list.
 * With any other id, the input is a camera-permission result. A grant sets the ready state to true
 * and launches QRCodeScanResumeAction in the stored coroutine scope. A denial logs a warning, sets
 * ready to false and shows a toast asking for camera permission. The three fields hold different
 * types in the two modes, so the creator must match them to the id.
 */
package app.ui3;

import app.callbacks.ScreenItem;
import a7.CoroutineLauncher;
import app.crypto.ToastUtil;
import app.functional.Lambda1;
import app.functions.AppHolder;
import app.qrcode.QRCodeScanResumeAction;

import android.util.Log;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ScanCallbackHandler implements Lambda1 {
    public final int id;
    public final Object scope;
    public final Object state;
    public final Object callbackState;

    /**
     * The arguments map to scope, state and callbackState in that order, and the id comes last.
     */
    public ScanCallbackHandler(Object factory, Object target, Object input, int id) {
        this.id = id;
        this.scope = factory;
        this.state = target;
        this.callbackState = input;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.id) {
            case 0: {
                DisposableEffectScope scope = (DisposableEffectScope) state;
                ScreenItem item = (ScreenItem) this.state;
                SnapshotStateList visibleItems = (SnapshotStateList) this.scope;
                // The item is added with no duplicate check, so running this twice without
                // disposal puts it in the list twice.
                visibleItems.add(item);
                HomeViewModel viewModel = (HomeViewModel) this.callbackState;
                return new ScanDisposable(viewModel, item, visibleItems);
            }
        }

        // Reached for every id except 0; an input that is not a Boolean fails here with a
        // ClassCastException.
        boolean granted = ((Boolean)state).booleanValue();
        MutableState ready = (MutableState)this.state;

        if (granted) {
            Log.d("QRCodeScan", "相机权限已授予，恢复扫码");
            ready.setValue(Boolean.TRUE);

            MutableState activity = (MutableState)this.callbackState;
            QRCodeScanResumeAction block = new QRCodeScanResumeAction(activity, null);
            // The scan resumes only after ready has been set to true, so the launched block starts
            // with that state already visible.
            CoroutineLauncher.launch((CoroutineScope) this.scope, null, block, 3);
        } else {
            AppHolder.warn((String)"QRCodeScan", (String)"相机权限被拒绝");
            ready.setValue(Boolean.FALSE);
            ToastUtil.showDefault(ToastUtil.instance, "需要相机权限才能扫码");
        }

        return Unit.INSTANCE;
    }
}
