/*
 * Bundles twelve unrelated one-argument callbacks into one class: the constructor stores two
 * captured objects and a case number, and invoke casts the argument and both captured objects to
 * the types that case needs. The cases cover navigation options, state updates, measuring and
 * placing a layout child, choosing between two thunks, building lazy list and grid contents,
 * forwarding to Koin, launching view-model coroutines and creating a magnifier. No state is shared
 * between cases, and the case number never changes after construction, so each instance always
 * runs the same branch.
 */
package app.callbacks;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.z1_2;

import async.CoroutineLauncher;

import com.video.bean.Video;
import com.video.business.shortVideo.ShortVideoViewModel;

import compose.DisposableEffectHandle;
import compose.ItemLayout;
import compose.LayoutMeasurer;
import compose.OffsetProvider;

import app.video.detail.EffectLambda;

import app.functional.Lambda0;
import app.functional.Lambda1;

import app.group.ComposableSingletons;
import group.GroupItemContent;

import java.util.Iterator;
import java.util.List;

import lists.ListContentTypeLambda;
import lists.ListKeyLambda;

import app.player.ui.ResultMapper;

import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.mp.KoinPlatform;

import app.video.state.VideoPlayerState;

import app.player.VipState;

import app.search.ListIndexAccessor;
import app.search.RankItemContent;

import shortvideo.ui.PurchaseVideoEffect;

import ui.ClearFocusAction;
import ui.MagnifierSupport;
import ui.NoopAction;

import units.DensityScope;

// Holds several one-argument callbacks; caseIndex selects which one runs.
public final class SwitchLambda implements Lambda1 {
    /**
     * Picks the branch in invoke; values 0 to 10 have their own case and every other value falls
     * to the magnifier branch.
     */
    public final int caseIndex;
    /**
     * First captured object, cast in each case to the type that branch expects; a mismatch throws
     * ClassCastException on invoke.
     */
    public final Object captured;
    /**
     * Second captured object; some branches read it as nullable, others cast it straight away.
     */
    public final Object extra;

    /**
     * The argument order is captured, then case number, then extra, which differs from the field
     * order.
     */
    public SwitchLambda(Object captured, int caseIndex, Object extra) {
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        Object obj = extra;
        Object obj2 = captured;
        switch (caseIndex) {
            case 0:
                a5.x0_2 navOptionsBuilder = (a5.x0_2) arg;
                tf.j.f("$this$navOptions", navOptionsBuilder);
                new GameGoldViewModel(0);
                df.b0_2 unit = df.b0_2.a;
                // Both animations are zeroed before any pop-up target is chosen, so they apply
                // even when the node is not an a5.r0_2.
                NavOptionsHolder.Options options = navOptionsBuilder.a;
                options.enterAnim = 0;
                options.exitAnim = 0;
                NavNode navNode = (NavNode) obj2;
                if (navNode instanceof a5.r0_2) {
                    int i = NavNode.stable;
                    // Walks the ancestors of the captured node, comparing each with the parent of
                    // the navigation state's current node; if the current node is null, each
                    // ancestor is compared with null.
                    Iterator it = NavNode.Companion.ancestors(navNode).iterator();
                    // Pops up to the start destination unless the current parent is already in this hierarchy.
                    while (true) {
                        boolean hasNext = it.hasNext();
                        LoadScope loadScope = (LoadScope) obj;
                        if (!hasNext) {
                            int i2 = a5.r0_2.p;
                            // Reached only when no ancestor matched: d is set to the id of the
                            // node chosen from the graph, and e and f are then copied from a fresh
                            // CommunityApi whose saveState was set to true.
                            navOptionsBuilder.d = ((NavNode) ki.n_2.a0(ki.k_2.W(loadScope.navState.graph(), new LambdaDispatcher(1)))).identity.id;
                            navOptionsBuilder.e = false;
                            CommunityApi communityApi = new CommunityApi();
                            communityApi.saveState = true;
                            df.b0_2 unit2 = df.b0_2.a;
                            navOptionsBuilder.e = communityApi.inclusive;
                            navOptionsBuilder.f = communityApi.saveState;
                            break;
                        }
                        NavNode navNode2 = (NavNode) it.next();
                        NavNode h = loadScope.navState.currentNode();
                        if (tf.j.b(navNode2, h != null ? h.parent : null)) {
                            break;
                        }
                    }
                }
                return df.b0_2.a;
            case 1:
                ((androidx.compose.runtime.q0_2) obj2).p(arg);
                q.s0_2 valueCallback = (q.s0_2) obj;
                if (valueCallback != null) {
                    valueCallback.d(arg);
                }
                return df.b0_2.a;
            case 2:
                ((ItemLayout) obj2).measuredSize = new q.j(q.j.a(arg != null ? ((LayoutMeasurer) obj).widthOf((h2.x1_2) arg) : 0, arg != null ? ((LayoutMeasurer) obj).heightOf((h2.x1_2) arg) : 0));
                ((ItemLayout) obj2).placeable = (h2.x1_2) arg;
                return df.b0_2.a;
            case 3:
                h2.x1_2.a_2 placementScope = (h2.x1_2.a_2) arg;
                // The offset packs x into the high 32 bits and y into the low 32; for j = (5L <<
                // 32) | 7 this places the child at x 5, y 7.
                long j = ((OffsetProvider) obj2).offsetProvider.invoke(placementScope).a;
                // The relative flag alone picks which placement call is made.
                if (((OffsetProvider) obj2).relative) {
                    h2.x1_2.a_2.k(placementScope, (h2.x1_2) obj, (int) (j >> 32), (int) (j & 4294967295L));
                } else {
                    h2.x1_2.a_2.o(placementScope, (h2.x1_2) obj, (int) (j >> 32), (int) (j & 4294967295L), null, 12);
                }
                return df.b0_2.a;
            case 4:
                // An argument of exactly 0 runs the first thunk and any other integer runs the
                // second; a null argument throws when unboxed.
                if (((Integer) arg).intValue() == 0) {
                    ((Lambda0) obj2).invoke();
                } else {
                    ((Lambda0) obj).invoke();
                }
                return df.b0_2.a;
            case 5:
                tf.j.f("$this$DisposableEffect", (androidx.compose.runtime.x0_2) arg);
                // Returns a new handle built from the captured thunk and player state, so the
                // effect's cleanup comes from that handle.
                return new DisposableEffectHandle((Lambda0) obj2, 1, (VideoPlayerState) obj);
            case 6:
                d0.y_2 lazyListScope = (d0.y_2) arg;
                tf.j.f("$this$LazyColumn", lazyListScope);
                List list = (List) obj2;
                // An empty list emits one item keyed "empty" and no bottom marker; a non-empty
                // list emits one item per element followed by an item keyed
                // "BaseBottomOfListView".
                if (list.isEmpty()) {
                    lazyListScope.e(null, "empty", ComposableSingletons.emptyItem);
                } else {
                    KeySelectorLambda keySelector = new KeySelectorLambda(8);
                    int size = list.size();
                    ListKeyLambda listKeyLambda = new ListKeyLambda(keySelector, 1, list);
                    ListContentTypeLambda contentType = new ListContentTypeLambda(2, list);
                    GroupItemContent itemContent = new GroupItemContent((Context) obj, list);
                    lazyListScope.c(size, listKeyLambda, contentType, new l1.d_2(802480018, itemContent, true));
                    lazyListScope.e(null, "BaseBottomOfListView", ComposableSingletons.bottomOfListItem);
                }
                return df.b0_2.a;
            case 7:
                // Forwards the captured level and list together with the application argument and
                // returns that call's result.
                return KoinPlatform.a((Level) obj2, (List) obj, (KoinApplication) arg);
            case 8:
                Float f = (Float) arg;
                // Unboxing here makes a null argument throw before either the state or the
                // callback is touched.
                f.floatValue();
                ((z1_2) obj).setValue(f);
                ((Lambda1) obj2).invoke(f);
                return df.b0_2.a;
            case 9:
                Video video = (Video) arg;
                tf.j.f("it", video);
                ShortVideoViewModel shortVideoViewModel = (ShortVideoViewModel) obj2;
                shortVideoViewModel.getClass();
                VipState vipState = (VipState) obj;
                tf.j.f("viewModel", vipState);
                // The purchase work runs inside a coroutine in the view model's scope, so invoke
                // returns before the purchase finishes.
                CoroutineLauncher.launch(androidx.lifecycle.u0_2.a(shortVideoViewModel), null, new PurchaseVideoEffect(shortVideoViewModel, video, vipState, null), 3);
                return df.b0_2.a;
            case 10:
                e0.f0_2 lazyGridScope = (e0.f0_2) arg;
                tf.j.f("$this$LazyVerticalGrid", lazyGridScope);
                List list2 = (List) obj2;
                // Emits one grid cell per element of the captured list, each rendered with the
                // list and the captured state.
                lazyGridScope.d(list2.size(), null, new ListIndexAccessor(1, list2), new l1.d_2(-1942245546, new RankItemContent(list2, (z1_2) obj, 1), true));
                return df.b0_2.a;
            default:
                // Every case number above 10 lands here; the argument is a thunk that is wrapped
                // before being handed to the magnifier.
                ResultMapper resultMapper = new ResultMapper(1, (Lambda0) arg);
                EffectLambda effectLambda = new EffectLambda((DensityScope) obj2, 4, (z1_2) obj);
                if (MagnifierSupport.isAvailable()) {
                    // Chooses ClearFocusAction only when SDK_INT is exactly 28, and NoopAction on
                    // every other level.
                    return MagnifierSupport.create(resultMapper, effectLambda, Build.VERSION.SDK_INT == 28 ? ClearFocusAction.INSTANCE : NoopAction.INSTANCE);
                }
                // Thrown whenever MagnifierSupport reports it is unavailable, so callers on such
                // devices must not pick this branch.
                throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
        }
    }
}
