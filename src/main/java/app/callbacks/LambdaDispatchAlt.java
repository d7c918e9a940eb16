/*
 * Maps a numeric selector to one of nineteen numbered behaviours, plus a default, on one captured
 * target, casting target to the type each branch expects. invoke either returns a computed value,
 * such as a drag target, a pager page, a cache, a packed offset or a boolean, or performs a side
 * effect and returns Unit.INSTANCE. The side effects include finishing activities, resetting
 * view-model state, launching a load, registering a node callback, selecting all text, and
 * flushing pending state-change notifications. Nothing is cached between calls; each invoke reads
 * the target afresh.
 */
package app.callbacks;

import android.util.Log;

import androidx.compose.runtime.a4_2;
import androidx.compose.runtime.c4_2;
import androidx.compose.runtime.q4_2;
import androidx.compose.runtime.z3;
import androidx.compose.ui.node.e_2;
import androidx.compose.ui.platform.AndroidComposeView;

import app.animation.MotionSpec;
import app.bounds.BoundsHolder;
import app.collections.HashedSet;
import app.community.userhome.CommunityUserHomeVm;
import app.community.userhome.LoadUserDetailLambda;
import app.coroutines.CoroutineLauncher;
import app.draggable.DragAnchorState;
import app.draggable.DragAnchors;
import app.focus.FocusableNode;
import app.functional.Lambda0;
import app.geometry.ScrollUtilsKt;
import app.hover.ScrollPosition;
import app.imageloader.ImageLoaderImpl;
import app.imageloader.cache.CacheStore;
import app.lang.Unit;
import app.nav.NavigationKt;
import app.node.NodeLookup;
import app.node.OwnerLookup;
import app.selection.MagnifierDefaults;
import app.selection.SelectionController;
import app.selection.TextFieldSelectionController;
import app.semantics.NodeEventCallback;
import app.semantics.NodeEventTracker;
import app.snapshot.StateObserver;
import app.tasks.DescriptorArrays;
import app.tasks.GeneratedDescriptor;
import app.tasks.SerializerProvider;
import app.text.edit.TextFieldValue;
import app.text.styled.AnnotatedText;
import app.text.styled.TextSpan;
import app.ui.DispatchLambda2;
import app.ui.layout.PagerSnapshot;
import app.ui.layout.PagerState;
import app.vector.ObjectVector;

import com.video.activities.AccountRecoveryActivity;
import com.video.activities.LockScProtectionActivity;
import com.video.activities.QRCodeScanActivity;
import com.video.activities.DalbeNexActivity;
import com.video.business.discovery.profileQuery.ProfileQueryVm;

import java.util.ArrayList;

/**
 * Callback that runs one of several actions, picked by {@code selector},
 * on the captured {@code target}.
 */
public final class LambdaDispatchAlt implements Lambda0 {
    /**
     * Fixed at construction; a selector that does not match target's runtime type makes that
     * branch's cast throw ClassCastException.
     */
    public final int selector;
    public final Object target;

    public LambdaDispatchAlt(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // Returns null without reading target, so this branch accepts any target, null
            // included.
            case 0: {
                return null;
            }
            case 1: {
                // Like LambdaDispatch case 1 but without computeTarget. With a real offset, the
                // current value is kept unless its anchor position differs from the offset; in
                // that case the closest anchor on the side of the offset replaces it, if one
                // exists.
                DragAnchorState state = (DragAnchorState) target;
                Object value = ((c4_2) state.dragTarget).getValue();
                if (value == null) {
                    float currentPosition = ((z3) state.offsetState).n();
                    if (!Float.isNaN(currentPosition)) {
                        value = ((c4_2) state.currentValueState).getValue();
                        DragAnchors anchors = state.anchors();
                        float positionValue = anchors.positionOf(value);
                        if (positionValue != currentPosition && !Float.isNaN(positionValue)) {
                            // An anchor below the offset calls closestAnchor with true, and one
                            // above it with false; for example, an anchor at 0 with offset 40
                            // passes true. A null candidate keeps the current value.
                            if (positionValue < currentPosition) {
                                Object candidate = anchors.closestAnchor(currentPosition, true);
                                if (candidate != null) {
                                    value = candidate;
                                }
                            } else {
                                Object candidate = anchors.closestAnchor(currentPosition, false);
                                if (candidate != null) {
                                    value = candidate;
                                }
                            }
                        }
                    } else {
                        value = ((c4_2) state.currentValueState).getValue();
                    }
                }
                return value;
            }
            case 2: {
                // Writes 1 into pageState and replaces inputState with a new TextFieldValue built
                // from null text and selection 0.
                ProfileQueryVm vm = (ProfileQueryVm) target;
                ((c4_2) vm.pageState).setValue(1);
                ((c4_2) vm.inputState).setValue(new TextFieldValue(null, 0L, 7));
                return Unit.INSTANCE;
            }
            case 3: {
                // A present generated serializer yields a new empty list and a missing one yields
                // null; either goes to DescriptorArrays.compact, so only the presence of a
                // serializer affects the result.
                GeneratedDescriptor descriptor = (GeneratedDescriptor) target;
                SerializerProvider provider = descriptor.generatedSerializer;
                ArrayList items = null;
                if (provider != null) {
                    items = new ArrayList(0);
                }
                return DescriptorArrays.compact(items);
            }
            case 4: {
                ImageLoaderImpl host = (ImageLoaderImpl) target;
                // Both branches return the cache value as read, null included.
                CacheStore cache = (CacheStore) host.options.lazyCache.getValue();
                if (cache != null){
                    return cache;
                }else{
                    return null;
                }
            }
            case 5: {
                ((AccountRecoveryActivity) target).finish();
                return Unit.INSTANCE;
            }
            case 6: {
                CommunityUserHomeVm vm = (CommunityUserHomeVm) target;
                // Launches LoadUserDetailLambda, which holds the view model, on the scope obtained
                // from it with a null context argument.
                CoroutineLauncher.launch(androidx.lifecycle.u0_2.a(vm), null, new LoadUserDetailLambda(vm, null), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                ((LockScProtectionActivity) target).finish();
                return Unit.INSTANCE;
            }
            case 8: {
                // Logs a fixed message, delivers the result built by DispatchLambda2 with selector
                // 4 to the activity, and only then finishes the activity.
                Log.d("QRCodeScanActivity", "\u767b\u5f55\u6210\u529f\uff0c\u8bbe\u7f6e\u7ed3\u679c\u8fd4\u56de");
                DispatchLambda2 resultBuilder = new DispatchLambda2(4);
                QRCodeScanActivity activity = (QRCodeScanActivity) target;
                NavigationKt.deliverResult(activity, resultBuilder, 2);
                activity.finish();
                return Unit.INSTANCE;
            }
            case 9: {
                ((DalbeNexActivity) target).finish();
                return Unit.INSTANCE;
            }
            case 10: {
                Object argA = target;
                // target must be an Object[]; any other type throws ClassCastException before
                // fromArray runs.
                return GameGoldViewModel.fromArray((Object[]) argA);
            }
            case 11: {
                // Settled page: while scrolling use the stored page, else the current one
                PagerState host = (PagerState) target;
                int index = host.scrollableState.isScrollInProgress() ? ((a4_2) host.settledPageState).q() : host.currentPage();
                return Integer.valueOf(index);
            }
            case 12: {
                return ((PagerSnapshot) target).computeValue();
            }
            case 13: {
                // Flushes pending notifications. Under observer.lock, unless a send is already
                // running, every scope map's invalidated set is walked, onChanged receives each
                // live element, and the set is cleared. The outer loop repeats while drainChanges
                // returns true, so changes that arrive during sending are handled in a later pass.
                StateObserver observer = (StateObserver) target;
                do {
                    synchronized (observer.lock) {
                        // synchronized is reentrant, so a nested call on the same thread can enter
                        // the block; this flag is what skips it. The finally block resets the flag
                        // even if onChanged throws.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true;
                            try {
                                ObjectVector scopeMaps = observer.scopeMaps;
                                Object[] content = scopeMaps.content;
                                int size = scopeMaps.size;
                                for (int i = 0; i < size; i++) {
                                    StateObserver.ScopeMap scopeMap = (StateObserver.ScopeMap) content[i];
                                    HashedSet invalidated = scopeMap.invalidated;
                                    Object[] elements = invalidated.elements;
                                    long[] metadata = invalidated.metadata;
                                    // metadata holds one long per group of eight slots, and
                                    // lastGroup is the index of the final word walked; fewer than
                                    // two words leaves nothing to visit.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        // Walk the metadata words and notify every occupied slot
                                        while (true) {
                                            long word = metadata[group];
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // slotCount is 8 for every group before lastGroup
                                                // and 7 on lastGroup itself. Before it, group -
                                                // lastGroup is negative, so its complement has sign
                                                // bit 0; on it the difference is 0 and the
                                                // complement's sign bit is 1. For example, group 2
                                                // with lastGroup 2 gives 8 - 1 = 7.
                                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    // The lowest byte of word belongs to the current
                                                    // slot; a value below 128 sends elements[group * 8 +
                                                    // slot] to onChanged, and the shift then exposes the
                                                    // next slot's byte.
                                                    if ((word & 0xffL) < 128L) {
                                                        Object element = elements[(group << 3) + slot];
                                                        scopeMap.onChanged.invoke(element);
                                                    }
                                                    word >>= 8;
                                                }
                                                // Only lastGroup has fewer than eight slots, so a
                                                // short group ends the walk.
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    // Cleared after the walk so that each element is sent once per
                                    // pass.
                                    invalidated.clear();
                                }
                            } finally {
                                observer.sendingNotifications = false;
                            }
                        }
                    }
                } while (observer.drainChanges());
                return Unit.INSTANCE;
            }
            case 14: {
                // Looks up the target's layout node and, unless its D field is set, stores a
                // NodeEventCallback under its k field in the owner view's tracker registry; with
                // no tracker nothing is stored.
                e_2 layoutNode = NodeLookup.requireLayoutNode((FocusableNode) target);
                if (!layoutNode.D) {
                    NodeEventTracker tracker = ((AndroidComposeView) OwnerLookup.requireOwner(layoutNode)).T;
                    if (tracker != null) {
                        tracker.registry.entries.put(layoutNode.k, new NodeEventCallback(tracker, layoutNode));
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                return ((BoundsHolder) target).bounds.start;
            }
            case 16: {
                SelectionController controller = (SelectionController) target;
                // The chosen long is wrapped in a new ScrollUtilsKt, so a null drag start still
                // yields a non-null object.
                ScrollUtilsKt position = (ScrollUtilsKt) ((c4_2) controller.dragStartPositionState).getValue();
                // Falls back to the packed "unspecified" offset
                long packed = position != null ? position.packedValue : 9205357640488583168L;
                return new ScrollUtilsKt(packed);
            }
            case 17: {
                MotionSpec spec = MagnifierDefaults.SPEC;
                q4_2 state = (q4_2) target;
                // The state's value must be a ScrollUtilsKt, or the cast throws; its packed long
                // is rewrapped in a new instance.
                long packed = ((ScrollUtilsKt) state.getValue()).packedValue;
                return new ScrollUtilsKt(packed);
            }
            case 18: {
                // Select all text of the field
                TextFieldSelectionController field = (TextFieldSelectionController) target;
                // Builds a value whose selection runs from 0 to the text length, for example 0..11
                // for an 11-character text, and sends it through onValueChange. It then records
                // that selection as previousSelection and in lastValue before entering selection
                // mode.
                AnnotatedText src = field.value().annotatedText;
                int start = 0;
                int length = field.value().annotatedText.text.length();
                long range = io.sentry.config.b_2.f(start, length);
                TextFieldValue values = TextFieldSelectionController.createValue(src, range);
                field.onValueChange.invoke(values);
                long selection = values.selection;
                field.previousSelection = new TextSpan(selection);
                field.lastValue = TextFieldValue.copy(field.lastValue, null, selection, 5);
                field.enterSelectionMode(true);
                return Unit.INSTANCE;
            }
            default: {
                ScrollPosition pane = (ScrollPosition) target;
                // True while valueState is below maxValue, that is, not yet at the maximum;
                // LambdaDispatchB's default checks the other end.
                return ((a4_2) pane.valueState).q() < pane.maxValue();
            }
        }
    }
}
