/*
 * Combines seven single-argument callbacks under one class, selected by kind, with state and extra
 * taking a different meaning in each branch. Two branches place placeables in a layout scope, and
 * two register lazy-list rows, one for payment channels and one for membership upgrades. The other
 * three forward a value change, pass a Uri to the account view model's uploadHeader, or launch a
 * collect job for a playback controller. invoke copies both fields into locals and casts them only
 * inside the chosen branch, so each kind must be built with matching types.
 */
package app.compose;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import app.account.MyAccountVm;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.collect.CollectLambda;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.CoroutineStart;
import app.functional.Lambda0;
import app.functional.Lambda1;
import app.homepage.IndexAccessCallback;
import app.homepage.ListItemCallback;
import app.keys.KeyLambda;
import app.launcher.Launcher;
import app.layout.measure.ValueHolder;
import app.lazylist.LazyListScope;
import app.membercenter.upgrade.UpgradeItemRenderer;
import app.pay.ListItemRenderer;
import app.pay.PayInfo;
import androidx.compose.ui.layout.Placeable;
import app.player.PlaybackController;
import androidx.compose.runtime.internal.ComposableLambda;
import app.text.AnnotatedText;
import app.text.ValueChange;
import app.ui.LambdaDispatch1;
import androidx.compose.ui.unit.IntOffset;
import app.video.wrappers.IndexedItemAccessor;
import app.video.wrappers.IndexedItemRenderer;
import com.video.bean.PayChannel;
import com.video.bean.VipConfiguration;
import com.video.bean.VipConfigurationUpgradeInfo;

import java.util.ArrayList;
import java.util.List;

public final class DispatchingLambda implements Lambda1 {
    public final int kind;
    public final Object state;
    public final Object extra;

    public DispatchingLambda(Object state, int kind, Object extra) {
        this.kind = kind;
        this.state = state;
        this.extra = extra;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object value) {
        Object extra = this.extra;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    Placeable.PlacementScope placementScope = (Placeable.PlacementScope) value;
                    OffsetParams offsetParams = (OffsetParams) state;
                    Placeable placeable = (Placeable) extra;
                    // When mirror is set, placeRelative flips x in right-to-left layouts.
                    // Otherwise placeWithZIndex uses the raw position with z-index 0. In both
                    // cases x and y are converted to pixels through roundToPx_0680j_4.
                    if (offsetParams.mirror) {
                        Placeable.PlacementScope.placeRelative(placementScope, placeable, placementScope.roundToPx_0680j_4(offsetParams.x), placementScope.roundToPx_0680j_4(offsetParams.y));
                    } else {
                        placementScope.placeWithZIndex(placeable, placementScope.roundToPx_0680j_4(offsetParams.x), placementScope.roundToPx_0680j_4(offsetParams.y), 0.0F);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyListScope $this$LazyColumn = (LazyListScope) value;
                    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                    PayInfo payInfo = (PayInfo) state;
                    // Rows are keyed by KeyLambda(4) and read by index from payChannels, and each
                    // row renderer gets the MutableState held in extra.
                    KeyLambda keyLambda = new KeyLambda(4);
                    List<PayChannel> list = payInfo.payChannels;
                    $this$LazyColumn.items(list.size(), new IndexedItemRenderer(keyLambda, list, 1), new IndexedItemAccessor(1, list), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListItemRenderer(list, (MutableState) extra, 0)));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ValueChange valueChange = (ValueChange) value;
                    // Both targets are optional: a null holder skips the state write and a null
                    // callback skips forwarding. When both are present, the state is updated
                    // before the callback sees the change.
                    ValueHolder valueHolder = (ValueHolder) state;
                    if (valueHolder != null) {
                        ((MutableState) valueHolder.state).setValue(valueChange);
                    }
                    Lambda1 callback = (Lambda1) extra;
                    if (callback != null) {
                        callback.invoke(valueChange);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Placeable.PlacementScope placementScope = (Placeable.PlacementScope) value;
                    // Fixed placements each carry a precomputed IntOffset, which is placed
                    // directly through its packedValue.
                    ArrayList fixedPlacements = (ArrayList) state;
                    if (fixedPlacements != null) {
                        int size = fixedPlacements.size();
                        int index = 0;
                        while (index < size) {
                            Object item = fixedPlacements.get(index);
                            index++;
                            Pair pair = (Pair) item;
                            Placeable placeable = (Placeable) pair.first;
                            long offset = ((IntOffset) pair.second).packedValue;
                            Placeable.PlacementScope.placeRelativeOffset(placementScope, placeable, offset);
                        }
                    }
                    // Lazy placements run after every fixed placement. Either list may be null,
                    // and a null list is skipped.
                    ArrayList lazyPlacements = (ArrayList) extra;
                    if (lazyPlacements != null) {
                        int size = lazyPlacements.size();
                        for (int index = 0; index < size; index++) {
                            Pair pair = (Pair) lazyPlacements.get(index);
                            Placeable placeable = (Placeable) pair.first;
                            Lambda0 offsetProvider = (Lambda0) pair.second;
                            // A null offset provider places the item at offset 0. Otherwise the
                            // provider is called during this placement pass to get the offset.
                            long offset = offsetProvider != null ? ((IntOffset) offsetProvider.invoke()).packedValue : 0L;
                            Placeable.PlacementScope.placeRelativeOffset(placementScope, placeable, offset);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Uri uri = (Uri) value;
                    // A null Uri skips the upload. When a Uri is present, the Context taken from
                    // extra goes with it.
                    if (uri != null) {
                        ((MyAccountVm) state).uploadHeader((Context) extra, uri);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    AnnotatedText annotatedText = (AnnotatedText) value;
                    CoroutineStart.DEFAULT.getClass();
                    // The job receives the controller from extra and the incoming text, and runs
                    // on the scope held in state.
                    CollectLambda block = new CollectLambda((PlaybackController) extra, annotatedText, null);
                    Launcher.launch((CoroutineScope) state, null, block, 1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyListScope $this$LazyColumn = (LazyListScope) value;
                    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                    VipConfigurationUpgradeInfo vipConfigurationUpgradeInfo = (VipConfigurationUpgradeInfo) state;
                    List<VipConfiguration> list = vipConfigurationUpgradeInfo.upgradeVipVoList;
                    // Rows are keyed through LambdaDispatch1(20) and read by index from
                    // upgradeVipVoList. Each row renderer also gets the whole upgrade info and the
                    // MutableState from extra. The composable key 802480018 is the same one the
                    // pay-channel branch uses.
                    $this$LazyColumn.items(list.size(), new ListItemCallback(new LambdaDispatch1(20), 2, list), new IndexAccessCallback(2, list), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, new UpgradeItemRenderer(list, vipConfigurationUpgradeInfo, (MutableState) extra)));
                    return Unit.INSTANCE;
                }
        }
    }
}
