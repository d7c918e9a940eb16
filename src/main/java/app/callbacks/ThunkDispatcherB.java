/*
 * Supplies a second group of id-selected zero-argument callbacks, with the same shape as
 * ThunkDispatcherA: one final id picks a branch of invoke(), and one captured object is cast to
 * the type that branch needs. The branches build a regex for a URL fragment, refresh a pager,
 * append a tag item, finish or navigate from activities, report collection sizes, run IME actions,
 * invalidate a cached node and stop an interaction. Every branch returns either a value or a
 * marker (Done.INSTANCE or Boolean.TRUE), and no state is kept between calls.
 */
package app.callbacks;

import android.net.Uri;

import androidx.compose.runtime.c4_2;

import com.video.activities.AIActivity;
import com.video.activities.ComicsDetailActivity;
import com.video.activities.TorreLorActivity;
import com.video.activities.MyPurchasesActivity;
import com.video.activities.ProfileQueryActivity;
import com.video.api.param.PostTagItem;
import com.video.business.discovery.profileQuery.ProfileQueryVm;

import java.util.ArrayList;
import java.util.List;

import app.comments.ui.LambdaDispatcher;
import publish.PublishPostVm;
import app.functional.Lambda0;
import app.nav.NavigationKt;
import app.ui.layout.SwitchLambda;
import channels.EventChannel;
import checks.Checks;
import core.Done;
import core.FloatRange;
import geometry.ScrollUtilsKt;
import input.TextInputNode;
import interaction.InteractionEvent;
import interaction.InteractionNode;
import invalidation.Draws;
import invalidation.Nodes;
import layout.PlacementCoordinates;
import nodes.PositionedNode;
import nodestate.CachedNode;
import popup.PopupController;
import selection.SelectionStateHolder;
import textfield.TextFieldStateHolder;
import transition.TransitionHolder;

/**
 * Ids 0 to 15 have their own cases; any other id sends a Stop event to the interaction node's
 * channel.
 */
public final class ThunkDispatcherB implements Lambda0 {
    public final int switchId;
    public final Object payload;

    public ThunkDispatcherB(int switchId, Object payload) {
        this.switchId = switchId;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Stays null, and is returned as null, when the URL pattern has no fragment.
        FloatRange result = null;
        Object target = payload;
        switch (switchId) {
            case 0:
                {
                    String uriPattern = ((MutableStateFactory) target).url;
                    Uri uri = Uri.parse(uriPattern);
                    Checks.checkExpressionNotNull("parse(...)", uri);
                    // Only a URL with a fragment gets a fragment regex; the placeholder names are
                    // collected into argNames while the regex text is written into builder.
                    if (uri.getFragment() != null) {
                        ArrayList argNames = new ArrayList();
                        Uri fragmentUri = Uri.parse(uriPattern);
                        Checks.checkExpressionNotNull("parse(...)", fragmentUri);
                        String fragment = fragmentUri.getFragment();
                        StringBuilder builder = new StringBuilder();
                        Checks.checkNotNull(fragment);
                        MutableStateFactory.buildPathRegex(fragment, argNames, builder);
                        String regex = builder.toString();
                        // Pairs the collected names (first) with the regex text (second) and
                        // returns that pair.
                        result = new FloatRange(argNames, regex);
                    }
                    return result;
                }
            case 1:
                ((ProfileQueryVm) target).pager.refresh();
                return Done.INSTANCE;
            case 2:
                {
                    // Appends a new, empty PostTagItem to the view model's tag items.
                    PublishPostVm viewModel = (PublishPostVm) target;
                    PostTagItem item = new PostTagItem(null, null, 3, null);
                    viewModel.tagItems.add(item);
                    return Done.INSTANCE;
                }
            case 3:
                ((AIActivity) target).finish();
                return Done.INSTANCE;
            case 4:
                ((ComicsDetailActivity) target).finish();
                return Done.INSTANCE;
            case 5:
                {
                    // Navigates from the activity with a LambdaDispatcher built with id 6.
                    LambdaDispatcher dispatcher = new LambdaDispatcher(6);
                    NavigationKt.navigate((TorreLorActivity) target, dispatcher, 2);
                    return Done.INSTANCE;
                }
            case 6:
                ((MyPurchasesActivity) target).finish();
                return Done.INSTANCE;
            case 7:
                ((ProfileQueryActivity) target).finish();
                return Done.INSTANCE;
            case 8:
                // Branches 8 and 9 return the collection's current size, boxed as an Integer.
                return ((List) target).size();
            case 9:
                return ((ArrayList) target).size();
            case 10:
                return ((SelectionStateHolder) target).current();
            case 11:
                ((PopupController) target).setVisible(false);
                return Done.INSTANCE;
            case 12:
                {
                    TextInputNode node = (TextInputNode) target;
                    SwitchLambda session = node.controller.session;
                    // Runs the keyboard action registered for the node's IME action on the text
                    // field state held by the session.
                    int imeAction = node.imeOptions.imeAction;
                    session.getClass();
                    ((TextFieldStateHolder) session.payload).keyboardActions.runAction(imeAction);
                    Done done = Done.INSTANCE;
                    // Always reports the action as handled by returning Boolean.TRUE.
                    return Boolean.TRUE;
                }
            case 13:
                return ((TransitionHolder) target).current();
            case 14:
                {
                    CachedNode node = (CachedNode) target;
                    // Drops the cached value, then requests remeasure, relayout and redraw, so
                    // that layout and drawing run again rather than reusing the old result.
                    node.cache = null;
                    Nodes.requireLayoutNode(node).requestRemeasure();
                    Nodes.requireLayoutNode(node).requestRelayout();
                    Draws.invalidate(node);
                    return Boolean.TRUE;
                }
            case 15:
                {
                    // Returns the root position of the node's current coordinates, wrapped in
                    // ScrollUtilsKt.
                    PlacementCoordinates value = (PlacementCoordinates) ((c4_2) ((PositionedNode) target).coordinatesState).getValue();
                    // Falls back to the unspecified (NaN, NaN) packed position.
                    long offset = value != null ? value.toRoot(0L) : 9205357640488583168L;
                    return new ScrollUtilsKt(offset);
                }
            default:
                {
                    EventChannel channel = ((InteractionNode) target).channel;
                    // A node without a channel is left alone; otherwise a Stop event is offered to
                    // the channel.
                    if (channel != null) {
                        channel.offer(InteractionEvent.Stop.INSTANCE);
                    }
                    return Done.INSTANCE;
                }
        }
    }
}
