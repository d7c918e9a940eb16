/*
 * Bundles a context-like object, a payload and a kind code into a click handler. invoke casts both
 * stored objects to the types the chosen kind expects and performs one UI action, such as opening
 * a link, navigating, copying text, launching a scan, passing payment info to a callback or
 * resetting compose state. Both fields are typed Object, so a mismatch between kind and the
 * objects given only shows up as a ClassCastException when the handler runs. Every branch returns
 * Unit.
 */
package app.compose.lambdas;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.video.activities.PublishVideoActivity;
import com.video.activities.QRCodeScanActivity;
import com.video.bean.AiGoldCoinItem;
import com.video.bean.RalvaToItem;
import com.video.bean.AppUser;
import com.video.bean.Post;
import com.video.bean.ProfileQueryHomeData;
import com.video.bean.ReChargeHistory;

import kotlin.Unit;
import app.functional.Lambda0;
import app.functional.Lambda1;
import input.SearchState;
import kotlin.jvm.internal.Intrinsics;
import nav.BaseActivityKt;
import app.nav.NavigationKt;
import app.pay.PayInfo;
import app.video.state.VideoPlayerState;
import result.ResultLauncher;
import app.crypto.CommonUtils;

public final class ContextAction implements Lambda0 {

    /**
     * Selects the branch in invoke. Values 0 to 9 have their own cases, and any other value falls
     * to the default, which opens PublishVideoActivity.
     */
    public final int kind;
    public final Object context;
    public final Object payload;

    /**
     * Shortcut for kind 1. The payload is a VideoPlayerState and the context is an Android
     * Context.
     */
    public ContextAction(Context context, VideoPlayerState player) {
        this.kind = 1;
        this.context = context;
        this.payload = player;
    }

    public ContextAction(Object context, int kind, Object payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object payloadValue = this.payload;
        Object contextValue = this.context;
        switch (this.kind) {
            case 0:
                // A null customerService link is replaced by an empty string before openLink is
                // called.
                String str = ((ProfileQueryHomeData) payloadValue).customerService;
                CommonUtils.openLink((Context) contextValue, str != null ? str : "");
                return Unit.INSTANCE;
            case 1:
                VideoPlayerState videoPlayerState = (VideoPlayerState) payloadValue;
                // With haptics enabled, the tap toggles haptic feedback. Otherwise it toggles
                // control visibility, so exactly one of the two happens per call.
                if (videoPlayerState.getHapticEnabled()) {
                    videoPlayerState.toggleHapticFeedback((Context) contextValue);
                } else {
                    videoPlayerState.toggleControlsVisible();
                }
                return Unit.INSTANCE;
            case 2:
                AppUser appUser = ((Post) payloadValue).user;
                NavigationKt.openCommunityUserHome((Context) contextValue, appUser);
                return Unit.INSTANCE;
            case 3:
                ((Lambda0) contextValue).invoke();
                // Here the context field holds a Lambda0, which runs first. The payload is a
                // MutableState that is then reset to a new SearchState built from an empty string.
                SearchState searchState = new SearchState("", 0L, 6);
                ((MutableState) payloadValue).setValue(searchState);
                return Unit.INSTANCE;
            case 4:
                AiGoldCoinItem aiGoldCoinItem = (AiGoldCoinItem) payloadValue;
                // Builds PayInfo from the item's productId and amount and passes it to the Lambda1
                // stored in the context field.
                PayInfo payInfo = new PayInfo(aiGoldCoinItem.productId, aiGoldCoinItem.amount);
                ((Lambda1) contextValue).invoke(payInfo);
                return Unit.INSTANCE;
            case 5:
                // Clears the context-field state only when the payload state currently holds true.
                // A false payload leaves both states unchanged.
                if (((Boolean) ((MutableState) payloadValue).getValue()).booleanValue()) {
                    ((MutableState) contextValue).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 6:
                // Starts the scan activity through the ResultLauncher held in the payload, with
                // null as the second launch argument.
                Intent intent = new Intent((Context) contextValue, QRCodeScanActivity.class);
                ((ResultLauncher) payloadValue).launch(intent, null);
                return Unit.INSTANCE;
            case 7:
                String str2 = ((ReChargeHistory) payloadValue).orderNo;
                CommonUtils.copyText((Context) contextValue, str2);
                return Unit.INSTANCE;
            case 8:
                // Opens the member center first, then runs the payload callback.
                NavigationKt.openMemberCenter(6, (Context) contextValue, false);
                ((Lambda0) payloadValue).invoke();
                return Unit.INSTANCE;
            case 9:
                String str3 = ((RalvaToItem) payloadValue).orderNo;
                // Copies the order number and shows a fixed toast text.
                CommonUtils.copyWithToast((Context) contextValue, str3, "订单编号已复制～");
                return Unit.INSTANCE;
            default:
                Context context = (Context) contextValue;
                // The context is null-checked before navigating. The payload flag is set to false
                // only after the activity has been started.
                Intrinsics.checkNotNullArgument("context", context);
                BaseActivityKt.navActivity(context, PublishVideoActivity.class, null, null, null, 30);
                ((MutableState) payloadValue).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
