/*
 * Serves two Lambda2 roles, chosen by constructor. Kind 0 composes the double-tap like handler for
 * one video; kind 1 processes one drag step for a DragNode. A drag step tracks the node's root
 * position across calls in a shared LongRef and folds any movement of the node into node.offset.
 * It then feeds the pointer change with that offset to the tracker and emits the drag amount on
 * the node's event channel.
 */
package app.reel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import com.video.bean.Video;

import com.video.business.shortVideo.ShortVideoViewModel;

import com.google.android.material.internal.b_2;

import app.callbacks.DimenExt;

import app.channels.EventChannel;

import app.geometry.ScrollUtilsKt;

import app.gesture.DragEvent;
import app.gesture.DragNode;

import app.input.PointerChange;

import app.internal.LongRef;

import app.node.LayoutNodes;

import app.functional.Lambda2;

import kotlin.Unit;

/**
 * Kind 0 runs the double-tap like composable; kind 1 handles a drag step.
 */
public final class ShortVideoPlayAction implements Lambda2 {
    public final int kind;
    /**
     * Kind 0: the like state. Kind 1: the DragNode.
     */
    public final Object stateOrNode;
    /**
     * Kind 0: the Video. Kind 1: a LongRef with the node's root position from the previous step.
     */
    public final Object videoOrLastPosition;
    /**
     * Kind 0: the ShortVideoViewModel. Kind 1: the b_2 tracker that receives positions.
     */
    public final Object viewModelOrTracker;

    public ShortVideoPlayAction(MutableState likeState, Video video, ShortVideoViewModel viewModel, int flags) {
        this.kind = 0;
        this.stateOrNode = likeState;
        this.videoOrLastPosition = video;
        this.viewModelOrTracker = viewModel;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = e4_2.j(7);
                    Video video = (Video) this.videoOrLastPosition;
                    ShortVideoViewModel viewModel = (ShortVideoViewModel) this.viewModelOrTracker;
                    DoubleLikeClickKt.doubleLikeClick((MutableState) this.stateOrNode, video, viewModel, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PointerChange change = (PointerChange) obj;
                    ScrollUtilsKt dragAmount = (ScrollUtilsKt) obj2;
                    DragNode node = (DragNode) this.stateOrNode;
                    // The packed offset 0L is the local origin, so this is where the node's origin
                    // sits in root coordinates now.
                    long position = LayoutNodes.requireCoordinates(node).localToRoot(0L);
                    LongRef lastPosition = (LongRef) this.videoOrLastPosition;
                    // Compensate the offset when the node itself moved since the last event
                    if (!ScrollUtilsKt.isEqual(position, lastPosition.element)) {
                        long delta = ScrollUtilsKt.minus(position, lastPosition.element);
                        // If the node moved from y=100 to y=80 in root space, the y delta of -20
                        // is added to node.offset before the tracker sees it.
                        node.offset = ScrollUtilsKt.plus(node.offset, delta);
                    }
                    // This is stored after the comparison, so the next step measures movement from
                    // here.
                    lastPosition.element = position;
                    long offset = node.offset;
                    DimenExt.addPosition((b_2) this.viewModelOrTracker, change, offset);
                    EventChannel channel = node.eventChannel;
                    if (channel != null) {
                        // A node without a channel still updates its offset and the tracker; only
                        // the event is skipped.
                        channel.trySend(new DragEvent.Delta(dragAmount.packedValue));
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ShortVideoPlayAction(DragNode node, LongRef lastPosition, b_2 tracker) {
        this.kind = 1;
        this.stateOrNode = node;
        this.videoOrLastPosition = lastPosition;
        this.viewModelOrTracker = tracker;
    }
}
