/*
 * Bundles three Lambda1 callbacks selected by kind. Kind 0 prepares the comment input for a reply.
 * Kind 1 places a child at the drag offset of a DragOffsetNode. Any other kind copies a new
 * SearchState into two states and reports text changes. Each branch casts first, second and third
 * to the types it expects, so the constructor arguments must match the kind.
 */
package app.postdetail;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.z0_2;

import anchored.DragOffsetNode;

import checks.Checks;

import com.video.bean.AppUser;
import com.video.bean.Comment;

import core.UnitValue;

import app.functional.Lambda1;

import gestures.Axis;

import input.SearchState;

import layout.MeasureContext;
import layout.PlacedItem;

import maths.Rounding;

import richtext.StyledText;

public final class CommentInputCallback implements Lambda1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CommentInputCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds kind 2. The callback is stored in third and the two states in first and second, which
     * are the positions the default case reads.
     */
    public CommentInputCallback(Lambda1 onTextChange, MutableState inputState, MutableState textState) {
        this.kind = 2;
        this.third = onTextChange;
        this.first = inputState;
        this.second = textState;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object arg) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                Comment comment = (Comment) arg;
                Checks.notNull("comment", comment);
                // Starting a reply does three things: it clears the input, sets the hint to the
                // reply prefix plus the author's nickname, and records the comment being replied
                // to. A comment with no user passes an empty nickname.
                SearchState emptyInput = new SearchState("", 0L, 6);
                ((MutableState) first).setValue(emptyInput);
                AppUser appUser = comment.user;
                String hint = z0_2.e("回复 ", appUser != null ? appUser.nickName : "");
                ((MutableState) second).setValue(hint);
                ((MutableState) third).setValue(comment);
                return UnitValue.INSTANCE;
            }
            case 1: {
                PlacedItem.Scope scope = (PlacedItem.Scope) arg;
                // In a lookahead pass the offset is the anchor position of the current settled
                // value. Otherwise it is the live offset of the drag state.
                boolean lookahead = ((MeasureContext) first).isLookahead();
                DragOffsetNode node = (DragOffsetNode) second;
                float offset;
                if (lookahead) {
                    offset = node.state.anchors().positionOf(node.state.currentValue.getValue());
                } else {
                    offset = node.state.offset();
                }
                Axis orientation = node.orientation;
                // The offset goes to x for a horizontal node and to y for a vertical one. For
                // example, offset 12.6 on a vertical node gives x 0 and y 12.6 before rounding.
                float x = orientation == Axis.Horizontal ? offset : 0.0F;
                float y = orientation != Axis.Vertical ? 0.0F : offset;
                // directPlacement is true only around this one place call and is reset right after
                // it.
                scope.directPlacement = true;
                int roundedX = Rounding.round(x);
                int roundedY = Rounding.round(y);
                scope.place((PlacedItem) third, roundedX, roundedY, 0.0F);
                UnitValue unit = UnitValue.INSTANCE;
                scope.directPlacement = false;
                return UnitValue.INSTANCE;
            }
            default: {
                SearchState searchState = (SearchState) arg;
                ((MutableState) first).setValue(searchState);
                MutableState textState = (MutableState) second;
                // Equality is checked before the text state is overwritten. The callback fires
                // only when the text differs, so new states that keep the same text update both
                // states without calling it.
                boolean unchanged = Checks.equal((String) textState.getValue(), searchState.content.text);
                StyledText content = searchState.content;
                textState.setValue(content.text);
                if (!unchanged) {
                    String text = content.text;
                    ((Lambda1) third).invoke(text);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
