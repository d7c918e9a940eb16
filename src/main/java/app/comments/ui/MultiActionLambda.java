/*
 * Implements a single Lambda1 that dispatches on classId to one of fourteen small behaviours in
 * Compose and Android code, each branch casting one captured owner to the type it needs. Most
 * branches are a line or two: building disposable-effect results, formatting serializer element
 * names, storing a measured height or a frame time, keying comment list items, updating a password
 * field, placing or drawing content, and tracking press state. Branch 2 is the exception. It
 * applies a drag delta to a LazyListState, shifts or remeasures the list, steers item prefetch,
 * and returns how much of the delta was consumed.
 */
package app.comments.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.ActionMode;
import android.view.MotionEvent;

import androidx.compose.foundation.lazy.layout.z0_2;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.functional.Lambda1;
import app.login.LoginOrRegisterData;
import app.login.LoginOrRegisterViewModel;
import app.util.collections.ListUtils;

import app.tasks.SerialDescriptorImpl;

import com.video.bean.Advertise;
import com.video.bean.Comment;
import com.video.business.advertise.AdvertiseJumpBean;

import d0.LazyListItemInfo;
import d0.LazyListLayoutInfo;
import d0.LazyListMeasureResult;
import d0.LazyListState;
import d0.PrefetchScope;
import d0.PrefetchStrategy;

import kotlin.Unit;

import app.compose3.ActivityEffectResult;
import app.compose3.HeightState;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

import ri.StateFlowImpl;

import app.animation.FrameState;

import app.comics.ui.PressState;

import kotlin.jvm.internal.Intrinsics;

import u0.SelectionDisposableResult;
import u0.SelectionManager;

public final class MultiActionLambda implements Lambda1 {
    // Selects which captured behaviour invoke() runs.
    public final int classId;
    /**
     * The single captured object; its type depends on classId, and a mismatch fails at the cast in
     * invoke.
     */
    public final Object owner;

    public MultiActionLambda(int classId, Object owner) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Wraps the comment view model in the result that the disposable effect returns.
                return new VideoCommentDialogKt.VmDisposableResult((VideoCommentVm) this.owner);
            case 1: {
                int elementIndex = (Integer) obj;
                SerialDescriptorImpl descriptor = (SerialDescriptorImpl) this.owner;
                // Formats one element as "name: serialName"; an element named id whose descriptor
                // reports kotlin.Long gives "id: kotlin.Long".
                return descriptor.elementNames[elementIndex] + ": " + descriptor.getElementDescriptor(elementIndex).getSerialName();
            }
            case 2: {
                // Applies a scroll delta to the list, reusing the last measure result when possible
                // and scheduling or hurrying the prefetch of the next item.
                float delta = -(Float) obj;
                LazyListState listState = (LazyListState) this.owner;
                // A delta toward an end the list cannot scroll past is dropped to zero, so the
                // call consumes nothing and changes no state.
                if (delta < 0.0F && !listState.canScrollForward() || delta > 0.0F && !listState.canScrollBackward()) {
                    delta = 0.0F;
                } else {
                    // Precondition: any pending scroll from an earlier call must be within half a
                    // pixel on entry, otherwise this throws.
                    if (!(Math.abs(listState.scrollToBeConsumed) <= 0.5F)) {
                        app.util.Preconditions.throwIllegalState("entered drag with non-zero pending scroll");
                    }
                    boolean forward = true;
                    listState.scrollStarted = true;
                    // The delta is added to the pending amount; if the total is half a pixel or
                    // less, it stays pending for the next call and nothing is measured.
                    if (Math.abs(listState.scrollToBeConsumed += delta) > 0.5F) {
                        float pendingBefore = listState.scrollToBeConsumed;
                        // Rounds to whole pixels for the layout shift: a pending -10.3 gives -10,
                        // and the fraction stays in scrollToBeConsumed.
                        int intDelta = Math.round(pendingBefore);
                        // Tries to shift the last measure result by the rounded delta instead of
                        // measuring again; a null result sends control to the remeasure branch
                        // below.
                        LazyListMeasureResult scrolled = ((LazyListMeasureResult) ((MutableState) listState.layoutInfoState).getValue())
                                .copyWithScrollDelta(intDelta, !listState.hasLookaheadOccurred);
                        Lambda1<Object, Unit> readObserver = null;
                        if (scrolled != null) {
                            LazyListMeasureResult approach = listState.approachLayoutInfo;
                            // When an approach layout exists, it must shift by the same amount; if
                            // it cannot, the fast path is dropped so the two layouts are not left
                            // out of step.
                            if (approach != null) {
                                LazyListMeasureResult scrolledApproach = approach.copyWithScrollDelta(intDelta, true);
                                if (scrolledApproach != null) {
                                    listState.approachLayoutInfo = scrolledApproach;
                                } else {
                                    scrolled = null;
                                }
                            }
                        }
                        PrefetchScope prefetchScope = listState.prefetchScope;
                        PrefetchStrategy strategy = listState.prefetchStrategy;
                        if (scrolled != null) {
                            // Applies the shifted result and writes placementInvalidator; consumed
                            // is the amount that applying removed from the pending total.
                            listState.applyMeasureResult(scrolled, listState.hasLookaheadOccurred, true);
                            Unit unit = Unit.INSTANCE;
                            listState.placementInvalidator.setValue(unit);
                            float consumed = pendingBefore - listState.scrollToBeConsumed;
                            if (listState.prefetchingEnabled) {
                                strategy.getClass();
                                if (!scrolled.getVisibleItemsInfo().isEmpty()) {
                                    // Direction comes from the consumed amount: only a negative
                                    // value counts as forward, so zero counts as backward.
                                    if (!(consumed < 0.0F)) {
                                        forward = false;
                                    }
                                    int prefetchIndex = PrefetchStrategy.findIndexToPrefetch(scrolled, forward);
                                    // Only an index inside the list is prefetched; a negative or
                                    // too large index skips both the scheduling and the b()
                                    // checks.
                                    if (prefetchIndex >= 0 && prefetchIndex < scrolled.getTotalItemsCount()) {
                                        if (prefetchIndex != strategy.indexToPrefetch) {
                                            // Reversing direction cancels the handle for the old
                                            // direction and clears the stored index before the new
                                            // one is recorded.
                                            if (strategy.wasScrollingForward != forward) {
                                                strategy.indexToPrefetch = -1;
                                                z0_2.b_2 handle = strategy.prefetchHandle;
                                                if (handle != null) {
                                                    handle.cancel();
                                                }
                                                strategy.prefetchHandle = null;
                                            }
                                            strategy.wasScrollingForward = forward;
                                            strategy.indexToPrefetch = prefetchIndex;
                                            prefetchScope.getClass();
                                            p1.Snapshot.Companion companion = p1.Snapshot.COMPANION;
                                            LazyListState scopeState = prefetchScope.state;
                                            companion.getClass();
                                            // The layout state is read with the current snapshot
                                            // made non-observable, so the read does not register
                                            // as a dependency; the finally block restores the
                                            // snapshot and its read observer even if the read
                                            // throws.
                                            p1.Snapshot current = p1.Snapshot.Companion.getCurrentThreadSnapshot();
                                            if (current != null) {
                                                readObserver = current.getReadObserver();
                                            }
                                            p1.Snapshot nonObservable = p1.Snapshot.Companion.makeCurrentNonObservable(current);
                                            LazyListMeasureResult lastResult;
                                            try {
                                                lastResult = (LazyListMeasureResult) ((MutableState) scopeState.layoutInfoState).getValue();
                                            } finally {
                                                p1.Snapshot.Companion.restoreNonObservable(current, nonObservable, readObserver);
                                            }
                                            long constraints = lastResult.childConstraints;
                                            boolean started = scopeState.scrollStarted;
                                            androidx.media3.ui.compose.b_2 onPrefetched = new androidx.media3.ui.compose.b_2(prefetchIndex,
                                                    lastResult);
                                            // Schedules the new index with the last child
                                            // constraints and the scroll-started flag, and keeps
                                            // the handle for later cancel or b() calls.
                                            strategy.prefetchHandle = scopeState.prefetchState.a(prefetchIndex, constraints, started, onPrefetched);
                                        }
                                        if (forward) {
                                            LazyListItemInfo lastItem = ListUtils.last(scrolled.getVisibleItemsInfo());
                                            int spacing = scrolled.getMainAxisItemSpacing();
                                            int offset = lastItem.getOffset();
                                            // Going forward, b() is called on the handle when the
                                            // part of the last visible item, plus spacing, that
                                            // lies past the viewport end is smaller than this
                                            // scroll. For example, offset 900, size 200, spacing 8
                                            // and end 1000 leave 108, so a consumed -120 triggers
                                            // it.
                                            if (lastItem.getSize() + offset + spacing - scrolled.getViewportEndOffset() < -consumed) {
                                                z0_2.b_2 handle = strategy.prefetchHandle;
                                                if (handle != null) {
                                                    handle.b();
                                                }
                                            }
                                        } else {
                                            LazyListItemInfo firstItem = ListUtils.first(scrolled.getVisibleItemsInfo());
                                            // Going backward, the same test runs on the first
                                            // item: viewport start 0 and first offset -50 leave 50
                                            // hidden, so a consumed 60 triggers b().
                                            if (scrolled.getViewportStartOffset() - firstItem.getOffset() < consumed) {
                                                z0_2.b_2 handle = strategy.prefetchHandle;
                                                if (handle != null) {
                                                    handle.b();
                                                }
                                            }
                                        }
                                    }
                                }
                                // Records the consumed amount whenever prefetching is on, even if
                                // no index was scheduled.
                                strategy.previousDelta = consumed;
                            }
                        } else {
                            // Without a shifted result, l() is called on the attached
                            // remeasurement, if any, and consumed is taken from the pending amount
                            // afterwards.
                            androidx.compose.ui.node.e_2 remeasurement = listState.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.l();
                            }
                            float consumed = pendingBefore - listState.scrollToBeConsumed;
                            // Repeats the prefetch steps above, using getLayoutInfo() instead of
                            // the shifted result.
                            LazyListLayoutInfo layoutInfo = listState.getLayoutInfo();
                            if (listState.prefetchingEnabled) {
                                strategy.getClass();
                                if (!layoutInfo.getVisibleItemsInfo().isEmpty()) {
                                    if (!(consumed < 0.0F)) {
                                        forward = false;
                                    }
                                    int prefetchIndex = PrefetchStrategy.findIndexToPrefetch(layoutInfo, forward);
                                    if (prefetchIndex >= 0 && prefetchIndex < layoutInfo.getTotalItemsCount()) {
                                        if (prefetchIndex != strategy.indexToPrefetch) {
                                            if (strategy.wasScrollingForward != forward) {
                                                strategy.indexToPrefetch = -1;
                                                z0_2.b_2 handle = strategy.prefetchHandle;
                                                if (handle != null) {
                                                    handle.cancel();
                                                }
                                                strategy.prefetchHandle = null;
                                            }
                                            strategy.wasScrollingForward = forward;
                                            strategy.indexToPrefetch = prefetchIndex;
                                            prefetchScope.getClass();
                                            p1.Snapshot.Companion companion = p1.Snapshot.COMPANION;
                                            LazyListState scopeState = prefetchScope.state;
                                            companion.getClass();
                                            p1.Snapshot current = p1.Snapshot.Companion.getCurrentThreadSnapshot();
                                            if (current != null) {
                                                readObserver = current.getReadObserver();
                                            }
                                            p1.Snapshot nonObservable = p1.Snapshot.Companion.makeCurrentNonObservable(current);
                                            LazyListMeasureResult lastResult;
                                            try {
                                                lastResult = (LazyListMeasureResult) ((MutableState) scopeState.layoutInfoState).getValue();
                                            } finally {
                                                p1.Snapshot.Companion.restoreNonObservable(current, nonObservable, readObserver);
                                            }
                                            long constraints = lastResult.childConstraints;
                                            boolean started = scopeState.scrollStarted;
                                            androidx.media3.ui.compose.b_2 onPrefetched = new androidx.media3.ui.compose.b_2(prefetchIndex,
                                                    lastResult);
                                            strategy.prefetchHandle = scopeState.prefetchState.a(prefetchIndex, constraints, started, onPrefetched);
                                        }
                                        if (forward) {
                                            LazyListItemInfo lastItem = ListUtils.last(layoutInfo.getVisibleItemsInfo());
                                            int spacing = layoutInfo.getMainAxisItemSpacing();
                                            int offset = lastItem.getOffset();
                                            if (lastItem.getSize() + offset + spacing - layoutInfo.getViewportEndOffset() < -consumed) {
                                                z0_2.b_2 handle = strategy.prefetchHandle;
                                                if (handle != null) {
                                                    handle.b();
                                                }
                                            }
                                        } else {
                                            LazyListItemInfo firstItem = ListUtils.first(layoutInfo.getVisibleItemsInfo());
                                            if (layoutInfo.getViewportStartOffset() - firstItem.getOffset() < consumed) {
                                                z0_2.b_2 handle = strategy.prefetchHandle;
                                                if (handle != null) {
                                                    handle.b();
                                                }
                                            }
                                        }
                                    }
                                }
                                strategy.previousDelta = consumed;
                            }
                        }
                    }
                    // Any pending amount above half a pixel after measuring counts as unconsumed
                    // and is cleared: with delta -10.3 and -4.0 still pending, delta becomes -6.3
                    // and 6.3 is returned. Half a pixel or less stays pending.
                    if (!(Math.abs(listState.scrollToBeConsumed) <= 0.5F)) {
                        delta -= listState.scrollToBeConsumed;
                        listState.scrollToBeConsumed = 0.0F;
                    }
                }
                return -delta;
            }
            case 3: {
                // Height is the low 32 bits of the packed size, so a packed width 100 and height
                // 200 give 200.
                int height = (int) (((g3.IntSize) obj).packedValue & 0xffffffffL);
                MutableState heightState = ((HeightState) this.owner).measuredHeight;
                Integer boxedHeight = height;
                ((MutableState) heightState).setValue(boxedHeight);
                return Unit.INSTANCE;
            }
            case 4:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Builds the effect result for the captured activity, passing 0 as its second
                // argument.
                return new ActivityEffectResult((Activity) this.owner, 0);
            case 5: {
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent, "it");
                Advertise advertise = (Advertise) this.owner;
                // Puts the jump type and target under the "item" extra, or puts a null extra when
                // no advertise was captured.
                intent.putExtra("item", advertise != null ? new AdvertiseJumpBean(advertise.jumpType, advertise.jumpTarget) : null);
                return Unit.INSTANCE;
            }
            case 6: {
                int index = (Integer) obj;
                // Builds the item key from id and index: comment id 42 at index 3 gives "42_3".
                // The index keeps keys distinct if an id repeats, and an index outside the list
                // throws.
                return ((Comment) ((List) this.owner).get(index)).id + "_" + index;
            }
            case 7: {
                String newPwd = (String) obj;
                Intrinsics.checkNotNullParameter(newPwd, "newPwd");
                LoginOrRegisterViewModel loginVm = (LoginOrRegisterViewModel) this.owner;
                StateFlowImpl uiState = loginVm.uiState;
                // Replaces the state with a copy whose password is the new text, then calls
                // onInputChanged so that it runs against the updated state.
                uiState.updateState(null, LoginOrRegisterData.copy((LoginOrRegisterData) uiState.getValue(), null, newPwd, null, false, null, null, null, 125));
                loginVm.onInputChanged();
                return Unit.INSTANCE;
            }
            case 8:
                // Places the captured placeable at the origin, relative to layout direction.
                Placeable.PlacementScope.placeRelative((Placeable.PlacementScope) obj, (Placeable) this.owner, 0, 0);
                return Unit.INSTANCE;
            case 9: {
                ActionMode actionMode = ((app.textaction.ActionModeToolbar) this.owner).actionMode;
                // With no action mode active, there is nothing to invalidate.
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                long frameTime = (Long) obj;
                ((FrameState) this.owner).lastFrameTime = frameTime;
                return Unit.INSTANCE;
            }
            case 11: {
                MotionEvent event = (MotionEvent) obj;
                Intrinsics.checkNotNullParameter(event, "event");
                int actionMasked = event.getActionMasked();
                MutableState pressed = ((PressState) this.owner).pressed;
                Boolean pressedValue;
                // ACTION_DOWN (0) and ACTION_POINTER_DOWN (5) set pressed, ACTION_UP (1) and
                // ACTION_CANCEL (3) clear it, and other actions such as moves leave it unchanged.
                if (actionMasked != 0) {
                    if (actionMasked == 1 || actionMasked == 3) {
                        Boolean released = Boolean.FALSE;
                        ((MutableState) pressed).setValue(released);
                    } else if (actionMasked == 5) {
                        pressedValue = Boolean.TRUE;
                        ((MutableState) pressed).setValue(pressedValue);
                    }
                } else {
                    pressedValue = Boolean.TRUE;
                    ((MutableState) pressed).setValue(pressedValue);
                }
                // Always returns false, whatever the action.
                return Boolean.FALSE;
            }
            case 12: {
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                // Builds the result from the selection manager alone.
                return new SelectionDisposableResult((SelectionManager) this.owner);
            }
            default: {
                DrawScope drawScope = (DrawScope) obj;
                ((app.node.ContentDrawScope) this.owner).drawContent();
                return Unit.INSTANCE;
            }
        }
    }
}
