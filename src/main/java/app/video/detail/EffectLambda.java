/*
 * Groups six one-argument callbacks, chosen by kind. Kind 0 registers a broadcast receiver for
 * play and pause actions when the lifecycle starts, and returns a disposable for cleanup. Kind 1
 * checks a picked video's path and size, then stores the URI in the publish view model. Kind 2
 * launches an input task when a field gains focus, and kind 3 sends one value to two callbacks.
 * Kind 4 converts an offset into a pixel size, and any other kind releases a lock using its
 * holder's token.
 */
package app.video.detail;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.compose.runtime.MutableState;

import java.io.File;

import core.Done;
import focus.FocusStatus;
import app.functional.Lambda1;
import app.callbacks.VideoUtil;
import input.FieldHolder;
import app.login.InputItemContinuation;
import lifecycle.LifecycleStartEffectScope;
import app.functions.AppHolder;
import app.video.state.VideoPlayerState;
import publish.PublishPostVm;
import receivers.PlayerReceiver;
import scopes.TaskScope;
import sync.LockImpl;
import tasks.Launcher;
import app.crypto.ToastUtil;
import units.DensityScope;
import units.PackedOffset;
import units.PackedSize;

public final class EffectLambda implements Lambda1 {
    public final int kind;
    public final Object context;
    public final Object target;

    /**
     * Always builds kind 1, the video picker callback.
     */
    public EffectLambda(Context context, PublishPostVm publishPostVm) {
        this.kind = 1;
        this.context = context;
        this.target = publishPostVm;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                LifecycleStartEffectScope lifecycleStartEffectScope = (LifecycleStartEffectScope) p1;
                PlayerReceiver playerReceiver = new PlayerReceiver((VideoPlayerState) this.target);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("ACTION_PLAY");
                intentFilter.addAction("ACTION_PAUSE");
                Context context = (Context) this.context;
                if (Build.VERSION.SDK_INT >= 33) {
                    // Flag 4 registers the receiver as not exported.
                    context.registerReceiver(playerReceiver, intentFilter, 4);
                } else {
                    context.registerReceiver(playerReceiver, intentFilter);
                }
                // The returned object carries the scope, the context and the receiver registered
                // above.
                return new ReceiverDisposable(lifecycleStartEffectScope, context, playerReceiver);
            }
            case 1: {
                Uri uri = (Uri) p1;
                String uriAbsolutePath = VideoUtil.getUriAbsolutePath((Context) this.context, uri);
                // An empty path stops here with a toast asking the user to pick from the album
                // ("获取视频失败，请从相册选择"); nothing is stored.
                if (uriAbsolutePath.length() == 0) {
                    ToastUtil.showDefault(ToastUtil.instance, "获取视频失败，请从相册选择");
                    return Done.INSTANCE;
                }
                boolean withinLimit;
                try {
                    File file = new File(uriAbsolutePath);
                    if (!file.exists()) {
                        AppHolder.log("VideoUtil", "File does not exist: " + uriAbsolutePath);
                        // A missing file counts as not within the limit, so it gets the too-large
                        // toast.
                        withinLimit = false;
                    } else {
                        // At most 100 MB.
                        withinLimit = file.length() / 1048576.0d <= 100.0d;
                    }
                } catch (Exception e) {
                    AppHolder.log("VideoUtil", "isVideoSizeWithin10MB failed: " + e.getMessage());
                    // Any exception while checking the file is also treated as over the limit.
                    withinLimit = false;
                }
                // Example: 104,857,600 bytes divide to exactly 100.0 and pass; one more byte
                // fails.
                if (withinLimit) {
                    Log.d("TAG", "SelectVideoWidget11: " + uriAbsolutePath);
                    PublishPostVm publishPostVm = (PublishPostVm) this.target;
                    // The same URI is written to the video state and the image options, and the
                    // posting flag is reset to false.
                    publishPostVm.videoUri.setValue(uri);
                    publishPostVm.imageOptions.uriState.setValue(uri);
                    Boolean bool = Boolean.FALSE;
                    publishPostVm.posting.setValue(bool);
                    return Done.INSTANCE;
                }
                Log.d("TAG", "SelectVideoWidget22: " + uriAbsolutePath);
                ToastUtil.showDefault(ToastUtil.instance, "视频太大请重新选择");
                return Done.INSTANCE;
            }
            case 2: {
                FocusStatus focusState = (FocusStatus) p1;
                // Only gaining focus starts the task; losing focus does nothing.
                if (focusState.isFocused()) {
                    InputItemContinuation inputItemContinuation = new InputItemContinuation((FieldHolder) this.context, null);
                    TaskScope coroutineScope = (TaskScope) this.target;
                    Launcher.launch(coroutineScope, null, inputItemContinuation, 3);
                }
                return Done.INSTANCE;
            }
            case 3: {
                ((Lambda1) this.target).invoke(p1);
                ((Lambda1) this.context).invoke(p1);
                return Done.INSTANCE;
            }
            case 4: {
                // Packs the rounded width and height into one long.
                PackedOffset packedOffset = (PackedOffset) p1;
                float width = PackedOffset.unpackX(packedOffset.packedValue);
                DensityScope densityScope = (DensityScope) this.target;
                // Example: if width and height round to 10 and 21, the result is (10 << 32) | 21.
                // The mask keeps a negative height from filling the upper half.
                long packedSize = ((long) densityScope.roundToPx_0680j_4(width) << 32) | (densityScope.roundToPx_0680j_4(PackedOffset.unpackY(packedOffset.packedValue)) & 4294967295L);
                ((MutableState) this.context).setValue(new PackedSize(packedSize));
                return Done.INSTANCE;
            }
            default: {
                // The throwable is not read; unlock uses only the holder's token.
                Throwable th2 = (Throwable) p1;
                LockImpl.Holder owner = (LockImpl.Holder) this.context;
                ((LockImpl) this.target).unlock(owner.token);
                return Done.INSTANCE;
            }
        }
    }

    /**
     * Target comes first, then kind, then context, unlike the field order.
     */
    public EffectLambda(Object obj, int i, Object obj2) {
        this.target = obj;
        this.kind = i;
        this.context = obj2;
    }
}
