/*
 * Bundles two unrelated callbacks behind one Lambda1, picked by the kind field that each
 * constructor fixes. Kind 1 submits a comment and then resets the input. Kind 0 places an array of
 * placeables. The four Object fields hold different types depending on kind, and invoke casts them
 * for the chosen branch, so reading them with the other kind's types would throw
 * ClassCastException.
 */
package app.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.functional.Lambda1;
import androidx.compose.ui.layout.Placeable;
import app.textfield.SearchState;
import androidx.compose.ui.unit.LayoutDirection;
import com.video.business.shortVideo.ShortVideoViewModel;

public final class CommentInputLambda implements Lambda1 {
    public final int kind;
    public final Object target;
    public final int timestamp;
    public final Object draft;
    public final Object sizes;

    /**
     * Sets kind 1. Here timestamp is passed to addComment along with the message, draft holds the
     * input state and sizes holds the hint state.
     */
    public CommentInputLambda(ShortVideoViewModel shortVideoViewModel, int timestamp, MutableState mutableState, MutableState hintState) {
        this.kind = 1;
        this.target = shortVideoViewModel;
        this.timestamp = timestamp;
        this.draft = mutableState;
        this.sizes = hintState;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object value) {
        // Any kind other than 0 falls to the default branch, so only kind 1 reaches the comment
        // path.
        switch (this.kind) {
            case 0:
                {
                    Placeable.PlacementScope placementScope = (Placeable.PlacementScope) value;
                    Placeable[] placeables = (Placeable[]) this.target;
                    // The placeable at index i takes its x from positions[i], so positions must be
                    // at least as long as placeables.
                    for (int index = 0; index < placeables.length; index++) {
                        Placeable placeable = placeables[index];
                        Intrinsics.checkNotNull(placeable);
                        Object parentData = placeable.getParentData();
                        StyledLayoutItem styledLayoutItem = parentData instanceof StyledLayoutItem ? (StyledLayoutItem) parentData : null;
                        StyledDatePicker styledDatePicker = (StyledDatePicker) this.draft;
                        // Throws NullPointerException if draft is null, before any offset is
                        // mapped.
                        styledDatePicker.getClass();
                        TextLayoutResult textLayoutResult = styledLayoutItem != null ? styledLayoutItem.textLayout : null;
                        // The y value is the stored size minus the placeable's height. With 100
                        // and a height of 30, the value 70 goes to the item's text layout for
                        // left-to-right, or, when there is no text layout, to the picker's offset
                        // mapper with 0 as its first argument.
                        int mapOffset = textLayoutResult != null ? textLayoutResult.toOffset(this.timestamp - placeable.height, LayoutDirection.Ltr) : styledDatePicker.offsetMapper.mapOffset(0, this.timestamp - placeable.height);
                        int[] positions = (int[]) this.sizes;
                        Placeable.PlacementScope.place(placementScope, placeable, positions[index], mapOffset);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String msg = (String) value;
                    // Fails fast on a null message. After that, the comment is added with the
                    // original text before the draft is replaced by an empty SearchState and the
                    // hint is set to its fixed placeholder, so the reset cannot lose the message.
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    ((ShortVideoViewModel) this.target).addComment(msg, this.timestamp);
                    ((MutableState) this.draft).setValue(new SearchState("", 0L, 6));
                    ((MutableState) this.sizes).setValue("添加评论...");
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 0 and stores crossAxisSize in timestamp, where it serves as the base from which
     * each placeable's height is subtracted.
     */
    public CommentInputLambda(Placeable[] placeables, StyledDatePicker styledDatePicker, int crossAxisSize, int[] positions) {
        this.kind = 0;
        this.target = placeables;
        this.draft = styledDatePicker;
        this.timestamp = crossAxisSize;
        this.sizes = positions;
    }
}
