/*
 * Runs one of seven two-argument callbacks, picked by kind, each built around the single captured
 * object. Kind 0 passes a changed-object set to a collector, kind 1 opens a video, kind 3 starts a
 * post purchase, and kind 5 checks a flow collector's context. Kinds 2 and 4 and the default
 * branch each render one composable. The kind is fixed at construction, and invoke casts first,
 * second and captured to the types its branch expects. A mismatched pairing of kind and captured
 * object therefore fails with ClassCastException. Every branch except kind 5 returns
 * UnitValue.INSTANCE; kind 5 returns an Integer count.
 */
package androidx.compose.runtime;

import android.content.Context;

import androidx.lifecycle.u0_2;

import animation.AnimationContent;

import base.UnitValue;

import channels.Collector;

import com.video.bean.PostVideoItem;
import com.video.bean.Tag;
import com.video.bean.Video;

import contexts.ExecutionContext;

import flows.ScopeContext;

import app.functional.Lambda2;

import hashcollections.HashSetTable;

import app.homepage.HomeTagItemViewsKt;

import jobs.ChildLink;
import jobs.JobRegistry;
import jobs.Task;

import jvmsupport.Checks;

import a7.CoroutineLauncher;
import lists.ListState;

import app.postdetail.PostDetailViewModel;
import app.postdetail.PurchasePostCoroutine;

import scopes.ScopedJob;

import sets.SetWrapper;

import snapshots.TrackedStateObject;

import ui.ListContent;
import ui.StateCallback;

import app.video.detail.VideoDetailViewModel;

import app.video.state.VideoPlayerState;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class l4_2 implements Lambda2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 5 falls to the default branch, which
     * renders AnimationContent.
     */
    public final int kind;
    /**
     * Its type depends on kind: Collector for 0, VideoDetailViewModel for 1, ListState for 2,
     * PostDetailViewModel for 3, Tag for 4, ScopeContext for 5, and AnimationContent otherwise.
     */
    public final Object captured;

    /**
     * The first argument is not stored; it only gives this constructor a different signature from
     * the two-argument one.
     */
    public l4_2(int ignored, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                // Kind 0: first is a set of changed objects and second is unused.
                Set set = (Set) first;
                // A SetWrapper exposes its backing hash table, so its slots are scanned directly
                // rather than through an iterator.
                if (set instanceof SetWrapper) {
                    HashSetTable table = ((SetWrapper) set).table;
                    Object[] elements = table.elements;
                    long[] metadata = table.metadata;
                    // metadata holds one long per group of eight slots, one byte per slot, and its
                    // final word is never scanned. The last scanned group is therefore length - 2,
                    // and a table with fewer than two words has nothing to scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // groups whose slots are all empty are skipped
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for every group before the last and 7 for the
                                // last. For example, with lastGroup 2 and group 0, ~(-2) is 1 and
                                // shifting it right by 31 gives 0, so slotCount is 8. At group 2,
                                // ~0 is -1, which shifts to 1, so slotCount is 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte of word describes the current slot, and only
                                    // bytes below 128 lead to an element being read from index
                                    // group * 8 + slot.
                                    if ((0xffL & word) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        // The set is forwarded on the first element that is either
                                        // not a TrackedStateObject or one whose isReadIn(4) is
                                        // true. The scan stops there, so the collector receives
                                        // the set at most once per call.
                                        if (!(element instanceof TrackedStateObject) || ((TrackedStateObject) element).isReadIn(4)) {
                                            ((Collector) this.captured).offer(set);
                                            return UnitValue.INSTANCE;
                                        }
                                    }
                                    // Moves the next slot's byte into the low position.
                                    word >>= 8;
                                }
                                // Only the last group has fewer than eight slots, so the scan ends
                                // after it.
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
                    return UnitValue.INSTANCE;
                }
                // Any other set is walked with its iterator, using the same forwarding rule.
                Iterable iterable = (Iterable) set;
                // An empty collection returns at once, without creating an iterator.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return UnitValue.INSTANCE;
                }
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        // Tracked objects for which isReadIn(4) is false are skipped; any other
                        // element ends the loop and leads to the offer below.
                        if (element instanceof TrackedStateObject && !((TrackedStateObject) element).isReadIn(4)) {
                            continue;
                        }
                        break;
                    }
                    // The iterator ran out with no qualifying element, so the set is not offered.
                    return UnitValue.INSTANCE;
                }
                ((Collector) this.captured).offer(set);
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Kind 1: both arguments go through Checks.checkParameter with their names, but
                // after that only the video's id is used.
                Video video = (Video) first;
                Context context = (Context) second;
                Checks.checkParameter("bean", video);
                Checks.checkParameter("context", context);
                long videoId = video.id;
                ((VideoDetailViewModel) this.captured).open(videoId);
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int flags = e4_2.j(1);
                // Kind 2 renders the captured ListState with the given composer; second is unused.
                ListContent.show((ListState) this.captured, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 3: {
                PostVideoItem item = (PostVideoItem) first;
                VideoPlayerState videoState = (VideoPlayerState) second;
                Checks.checkParameter("postVideoItem", item);
                Checks.checkParameter("videoState", videoState);
                long itemId = item.id;
                StateCallback callback = new StateCallback(8, videoState);
                // The status state is written before the launch, so it is already set when
                // PurchasePostCoroutine starts with the item id, the view model and the callback
                // wrapping videoState.
                PostDetailViewModel viewModel = (PostDetailViewModel) this.captured;
                ((MutableState) viewModel.purchaseStatus).setValue("\u8d2d\u4e70\u4e2d");
                CoroutineLauncher.launch(u0_2.a(viewModel), null, new PurchasePostCoroutine(itemId, viewModel, callback, null), 3);
                return UnitValue.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                int flags = e4_2.j(1);
                HomeTagItemViewsKt.tagItem((Tag) this.captured, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 5: {
                // Kind 5 folds one context element into a running count: first is the count so
                // far, second is the element, and captured holds the collector's context for
                // comparison.
                int count = (Integer) first;
                ExecutionContext.Element element = (ExecutionContext.Element) second;
                ExecutionContext.Key key = element.getKey();
                // The element stored under the same key in the collecting context.
                ExecutionContext.Element collectElement = ((ScopeContext) this.captured).collectContext.get(key);
                // Job elements are not compared by identity here, because the emitting job may be
                // a scoped child of the collecting job.
                if (key == Task.Key.INSTANCE) {
                    Task collectJob = (Task) collectElement;
                    Task emissionParent = (Task) element;
                    // walk up through scoped jobs until the collecting job or a plain job is reached
                    while (true) {
                        // Reaching a null job ends the walk with no parent found.
                        if (emissionParent == null) {
                            emissionParent = null;
                            break;
                        }
                        // The walk stops at the collecting job itself or at any job that is not a
                        // ScopedJob.
                        if (emissionParent == collectJob || !(emissionParent instanceof ScopedJob)) {
                            break;
                        }
                        ScopedJob scopedJob = (ScopedJob) emissionParent;
                        // A scoped job continues the walk from the parent linked through its
                        // parent handle; with no handle, the walk ends at null.
                        ChildLink parentHandle = (ChildLink) JobRegistry.PARENT_HANDLE.get(scopedJob);
                        if (parentHandle != null) {
                            emissionParent = parentHandle.getParent();
                            continue;
                        }
                        emissionParent = null;
                    }
                    // For example, if the emitting job is a plain Task different from the
                    // collecting job, the walk stops at it at once and this check throws.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A Job key adds to the count only when the collecting context has a job. When
                    // both jobs are null the check passes but the count is unchanged.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // A non-job element that differs from the collecting one sets the count to
                    // Integer.MIN_VALUE, so the small increments from later elements still leave
                    // it negative.
                    count = Integer.MIN_VALUE;
                } else {
                    // Each matching non-job element adds one.
                    count++;
                }
                return count;
            }
            default: {
                // Default kind: renders the captured AnimationContent with the given composer.
                Composer composer = (Composer) first;
                int flags = e4_2.j(1);
                ((AnimationContent) this.captured).render(composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }

    public l4_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
