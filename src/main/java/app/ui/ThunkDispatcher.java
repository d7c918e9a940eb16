/*
 * Another packed set of no-argument callbacks. A kind chosen at construction picks the case in
 * invoke, and the single target is cast to the type that case needs. Cases finish activities, hide
 * popups and sheets, and reload or reset view-model state. Others return values read from the
 * target, such as first index and offset pairs, list sizes and node flags. The kind and the
 * target's type must agree, or the cast throws ClassCastException.
 */
package app.ui;

import com.video.activities.AIMakeActivity;
import com.video.activities.ComicsReadActivity;
import com.video.activities.MyWatchActivity;
import com.video.activities.PublishImageTextActivity;
import com.video.business.discovery.profileQuery.ProfileQueryVm;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinScopeComponentKt;

import app.functional.Lambda0;
import app.functional.Lambda1;

public final class ThunkDispatcher implements Lambda0 {
    public final int kind;
    public final Object target;

    public ThunkDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            {
                ((ActionHolder) this.target).action.invoke();
                return df.b0_2.a;
            }
            case 1:
            {
                // Returns the first list of the lazily loaded pair. When the pair or its first
                // element is null, it returns a new empty list, so callers never receive null.
                core.ValuePair value = (core.ValuePair) ((core.LazyValue) ((support.ListSource) this.target).entries).getValue();
                List pages;
                if (value != null) {
                    pages = (List) value.first;
                    if (pages != null) {
                        return pages;
                    }
                }
                pages = new ArrayList<>();
                return pages;
            }
            case 2:
            {
                core.LazyHolder pagerFlow = ((ProfileQueryVm) this.target).pagerFlow;
                // The index and offset are read through two separate getValue calls on the holder
                // and packed into one pair.
                Integer firstIndex = ((staggered.StaggeredScrollState) pagerFlow.getValue()).getFirstIndex();
                Integer firstOffset = ((staggered.StaggeredScrollState) pagerFlow.getValue()).getFirstOffset();
                return new core.ValuePair<>(firstIndex, firstOffset);
            }
            case 3:
            {
                grid.GridScrollState self = (grid.GridScrollState) this.target;
                Integer firstIndex = self.getFirstIndex();
                Integer firstOffset = self.getFirstOffset();
                // Same pair shape as the staggered case, read directly from the grid state.
                return new core.ValuePair<>(firstIndex, firstOffset);
            }
            case 4:
                ((AIMakeActivity) this.target).finish();
                return df.b0_2.a;
            case 5:
                ((ComicsReadActivity) this.target).finish();
                return df.b0_2.a;
            case 6:
                ((MyWatchActivity) this.target).finish();
                return df.b0_2.a;
            case 7:
                ((PublishImageTextActivity) this.target).finish();
                return df.b0_2.a;
            case 8:
                return ((ArrayList) this.target).size();
            case 9:
                ((Lambda1) this.target).invoke(1);
                return df.b0_2.a;
            case 10:
            {
                ((focus.FocusController) this.target).clear(false);
                return df.b0_2.a;
            }
            case 11:
            {
                ((feed.FeedViewModel) this.target).loadPage(1, true);
                return df.b0_2.a;
            }
            case 12:
            {
                KoinScopeComponent self = (KoinScopeComponent) this.target;
                return KoinScopeComponentKt.a(self);
            }
            case 13:
            {
                modifier.ModifierChain.Node self = (nodes.TrackedNode) this.target;
                // A detached node yields values.Defaults.EMPTY instead of being read.
                return self.isAttached() ? nodes.NodeValues.read(self) : values.Defaults.EMPTY;
            }
            case 14:
            {
                textinput.TextFieldController self = (textinput.TextFieldController) this.target;
                textfield.FieldState layoutState = self.layoutState;
                focus.FocusHandle focusManager = self.focusManager;
                boolean isAttached = self.isAttached;
                // An unfocused field requests focus. A focused field that is not attached shows
                // the keyboard if one exists, and a focused, attached field does nothing. The
                // result is true in every case.
                if (!layoutState.isFocused()) {
                    focus.FocusHandle.request(focusManager);
                } else if (!isAttached) {
                    platform.Keyboard keyboard = layoutState.keyboard;
                    if (keyboard != null) {
                        keyboard.show();
                    }
                }
                return true;
            }
            case 15:
            {
                return support.Converters.fromPair((core.ValuePair) this.target);
            }
            case 16:
            {
                ((androidx.compose.runtime.MutableState) ((popup.PopupViewModel) this.target).showing).setValue(Boolean.FALSE);
                return df.b0_2.a;
            }
            case 17:
            {
                anim.TransitionTracker self = (anim.TransitionTracker) this.target;
                anim.AnimationState animation = self.animation;
                // Without an animation, the total duration resets to 0.
                self.totalDuration = animation != null ? ((Number) animation.duration.getValue()).longValue() : 0L;
                return df.b0_2.a;
            }
            case 18:
            {
                ((androidx.compose.runtime.MutableState) ((sheet.SheetViewModel) this.target).showing).setValue(Boolean.FALSE);
                return df.b0_2.a;
            }
            case 19:
            {
                comics.ComicsReaderViewModel self = (comics.ComicsReaderViewModel) this.target;
                // Content mode and the loading-previous flag are reset together in one call.
                self.setContentMode(reader.ContentMode.Progress);
                self.setLoadingPrev(false);
                return df.b0_2.a;
            }
            case 20:
            {
                scroll.ScrollPosition self = (scroll.ScrollPosition) this.target;
                return (float) ((androidx.compose.runtime.a4_2) self.holder.state).q();
            }
            default:
            {
                draggable.DragNode self = (draggable.DragNode) this.target;
                // True when the drag node is not busy.
                return !self.isBusy();
            }
        }
    }
}
