/*
 * Callback with two modes, set by the constructor. Kind 0 receives a list of picked Uris and
 * rejects a video, detected by its content-resolver MIME type, with a toast. Otherwise it launches
 * ImageUploadCoroutine for the first Uri, and in every case it clears the picker flag. Kind 1
 * receives a tapped digit and writes it into the PinInputViewModel digit slot at filledCount, then
 * moves focus on. After the fourth digit it resets to slot 0 and launches
 * PinCompletionContinuation on the main dispatcher. context, state and onResult are untyped and
 * recast per kind.
 */
package app.compose.layout;

import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import app.actions.PinCompletionContinuation;
import app.actions.PinInputViewModel;
import a7.CoroutineLauncher;
import app.core.ActionHolder;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.Dispatchers;
import app.coroutines.internal.MainDispatcherLoader;
import app.coroutines.scheduling.DefaultScheduler;
import app.crypto.ToastUtil;
import androidx.compose.ui.focus.FocusRequester;
import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functional.Lambda2;
import app.strings.StringUtils;
import app.util.collections.TagUtils;
import java.util.ArrayList;
import java.util.List;

public final class ImagePickerHandler implements Lambda1 {
    public final CoroutineScope scope;
    public final ActionHolder onResult;
    /**
     * Kind 0 stores the MutableState picker flag here; kind 1 stores the ArrayList of
     * FocusRequesters, one per digit slot.
     */
    public final Object state;
    public final Object context;
    public final int kind;

    public ImagePickerHandler(Context context, CoroutineScope coroutineScope, MutableState mutableState, Lambda2 lambda2) {
        this.kind = 0;
        this.context = context;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.onResult = lambda2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List imageUris = (List) obj;
                MutableState pickerState = (MutableState) this.state;
                // An empty list skips straight to clearing the flag without launching anything.
                if (!imageUris.isEmpty()) {
                    // Only the first Uri is used; any further entries in the list are ignored.
                    Uri uri = (Uri) TagUtils.first(imageUris);
                    Context appContext = (Context) this.context;
                    String type = appContext.getContentResolver().getType(uri);
                    // A null MIME type is not treated as video, so the upload goes ahead. A video
                    // type shows a fixed toast message and clears the flag before returning early.
                    if (type != null && StringUtils.startsWith(type, "video/", false)) {
                        ToastUtil.showDefault(ToastUtil.instance, "\u4e0d\u652f\u6301\u9009\u62e9\u89c6\u9891\u6587\u4ef6");
                        pickerState.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                    // Launched on the stored scope with a null context and flag 3; onResult is
                    // handed to the coroutine cast to Lambda2.
                    CoroutineLauncher.launch(this.scope, null, new ImageUploadCoroutine(appContext, uri, (Lambda2) this.onResult, null), 3);
                }
                pickerState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                int index = ((Number) obj).intValue();
                PinInputViewModel viewModel = (PinInputViewModel) this.context;
                // filledCount is the index of the next slot to fill; once it reaches 4, further
                // taps are ignored.
                int oldCurrent = ((Number) ((MutableState) viewModel.filledCount).getValue()).intValue();
                if (oldCurrent < 4) {
                    String str = String.valueOf(index);
                    viewModel.digits.set(oldCurrent, str);
                    MutableState<Integer> filledCount = viewModel.filledCount;
                    ArrayList digits = (ArrayList) this.state;
                    // Example: with filledCount 3, the digit lands in slot 3, the count wraps to
                    // 0, focus returns to the first field and completion is launched. With
                    // filledCount 1, the digit lands in slot 1, the count becomes 2 and focus
                    // moves to digits[2].
                    if (oldCurrent == 3) {
                        ((MutableState) filledCount).setValue(Integer.valueOf(0));
                        FocusRequester.requestFocus((FocusRequester) digits.get(0));
                        DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
                        // Launched on MainDispatcherLoader.dispatcher with flag 2 after the
                        // counter has been reset; the written digits remain in the view model when
                        // it runs.
                        CoroutineLauncher.launch(this.scope, MainDispatcherLoader.dispatcher, new PinCompletionContinuation(viewModel, (Lambda0) this.onResult, digits, null), 2);
                    } else {
                        int newCurrent = oldCurrent + 1;
                        ((MutableState) filledCount).setValue(Integer.valueOf(newCurrent));
                        // newCurrent is at most 3 here, so digits needs at least four
                        // FocusRequesters.
                        FocusRequester.requestFocus((FocusRequester) digits.get(newCurrent));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * PIN-entry form: kind 1, with the view model kept in context and the focus list in state.
     */
    public ImagePickerHandler(PinInputViewModel pinInputViewModel, ArrayList arrayList, CoroutineScope coroutineScope, Lambda0 lambda0) {
        this.kind = 1;
        this.context = pinInputViewModel;
        this.state = arrayList;
        this.scope = coroutineScope;
        this.onResult = lambda0;
    }
}
