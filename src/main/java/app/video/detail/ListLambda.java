/*
 * Four one-argument callbacks, chosen by kind. Kind 0 prepares a reply to a comment: through
 * mutable states held in holders, it clears a search state, sets a reply label with the author's
 * nickname and records the comment. Kind 1 toggles autoplay on a tap and reports a user
 * interaction when autoplay turns on. Kind 2 fills a text context menu between two separators,
 * adding each entry only when its own selection, focus, clipboard and mode condition holds. Any
 * other kind adds one lazy list item per category in a list.
 */
package app.video.detail;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.MutableState;

import com.video.bean.AppUser;
import com.video.bean.Comment;
import com.video.bean.VideoCategoryAll;

import java.util.List;

import app.video.wrappers.IndexedItemAccessor;
import app.postdetail.ActionWrapper;
import app.category.ui.CategoryTabContent;
import clipboard.ClipWrapper;
import composition.TrackedLambda;
import contextmenu.MenuScope;
import core.Done;
import app.functional.Lambda1;
import geometry.PackedPoint;
import app.ui.GraphicsScaleLambda;
import app.callbacks.LambdaDispatch;
import app.callbacks.LambdaDispatchAlt;
import helpers.ManagerLambda;
import lazylist.ListScope;
import lists.ItemList;
import menuitems.MenuComponent;
import menuitems.MenuItem;
import menuitems.TextContextMenuIcons;
import app.video.state.VideoPlayerKt;
import app.video.state.VideoPlayerState;
import refs.ObjectHolder;
import scopes.TaskScope;
import selection.CopyCallback;
import selection.CutCallback;
import selection.PasteCallback;
import selection.TextSelectionManager;
import text.ReadOnlyMode;
import text.SearchState;
import textmenu.MenuEntry;
import textrange.SelectionUtils;

public final class ListLambda implements Lambda1 {
    public final int kind;
    public final Object holder;
    public final Object owner;
    public final Object extra;

    @Override
    public final Object invoke(Object obj) {
        String str = null;
        Object obj4 = this.extra;
        Object obj5 = this.owner;
        Object obj6 = this.holder;
        // Zero used as the fallback result of the last menu condition.
        int i = 0;
        switch (this.kind) {
            case 0:
                Comment comment = (Comment) obj;
                ((MutableState) ((ObjectHolder) obj6).element).setValue(new SearchState("", 0L, 6));
                MutableState mutableState = (MutableState) ((ObjectHolder) obj5).element;
                AppUser appUser = comment.user;
                // The label reads "回复 " ("Reply ") plus the nickname; with no user it is the
                // prefix alone.
                mutableState.setValue("回复 " + (appUser != null ? appUser.nickname : ""));
                ((MutableState) ((ObjectHolder) obj4).element).setValue(comment);
                return Done.INSTANCE;
            case 1:
                PackedPoint point = (PackedPoint) obj;
                VideoPlayerState videoPlayerState = (VideoPlayerState) obj6;
                // Autoplay is toggled first and then read again, so the interaction call runs only
                // when autoplay was off before the tap.
                videoPlayerState.setAutoPlay(!videoPlayerState.getAutoPlay());
                if (videoPlayerState.getAutoPlay()) {
                    VideoPlayerKt.handleUserInteraction(videoPlayerState, (TaskScope) obj5, (MutableState) obj4, true);
                }
                return Done.INSTANCE;
            case 2:
                // Builds the text context menu: cut, copy, paste, select all and one more entry.
                MenuScope menuScope = (MenuScope) obj;
                menuScope.addSeparator();
                MenuEntry menuEntry = MenuEntry.DEFAULT;
                TextSelectionManager textFieldState = (TextSelectionManager) obj6;
                // Cut needs a non-empty selection, focus and a mode that is not read-only.
                int i1 = !SelectionUtils.isCollapsed(textFieldState.getTextFieldValue().selection)
                        && ((Boolean) ((MutableState) textFieldState.hasFocus).getValue()).booleanValue()
                        && !(textFieldState.mode instanceof ReadOnlyMode) ? 1 : 0;
                CutCallback cutCallback = new CutCallback(textFieldState, null);
                TaskScope coroutineScope = (TaskScope) obj5;
                // Each callback is paired with the shared task scope before it is wrapped for the
                // menu item.
                ActionWrapper actionWrapper = new ActionWrapper(coroutineScope, cutCallback);
                Context context = (Context) obj4;
                Resources resources = context.getResources();
                GraphicsScaleLambda graphicsScaleLambda = new GraphicsScaleLambda(actionWrapper, 5, null);
                ItemList<MenuComponent> itemList = menuScope.items;
                // The item's objects are built even when the entry is hidden; only adding it
                // depends on the flag.
                if (i1 != 0) {
                    itemList.add(new MenuItem(TextContextMenuIcons.cut, resources.getString(android.R.string.cut), android.R.attr.actionModeCutDrawable, graphicsScaleLambda));
                }
                MenuEntry menuEntry2 = MenuEntry.DEFAULT;
                // Copy needs a non-empty selection and a writable mode, but not focus.
                int i2 = !SelectionUtils.isCollapsed(textFieldState.getTextFieldValue().selection)
                        && !(textFieldState.mode instanceof ReadOnlyMode) ? 1 : 0;
                CopyCallback copyCallback = new CopyCallback(textFieldState, null);
                ActionWrapper actionWrapper2 = new ActionWrapper(coroutineScope, copyCallback);
                Resources resources2 = context.getResources();
                GraphicsScaleLambda graphicsScaleLambda2 = new GraphicsScaleLambda(actionWrapper2, 5, null);
                if (i2 != 0) {
                    itemList.add(new MenuItem(TextContextMenuIcons.copy, resources2.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, graphicsScaleLambda2));
                }
                MenuEntry menuEntry3 = MenuEntry.DEFAULT;
                ClipWrapper clipWrapper;
                int i3;
                // Paste needs focus and a clipboard clip whose description has a text MIME type; a
                // null clip leaves paste out.
                if (((Boolean) ((MutableState) textFieldState.hasFocus).getValue()).booleanValue()
                        && (clipWrapper = (ClipWrapper) ((MutableState) textFieldState.clipboardState).getValue()) != null
                        && clipWrapper.clip.getDescription().hasMimeType("text/*")) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                PasteCallback pasteCallback = new PasteCallback(textFieldState, null);
                ActionWrapper actionWrapper3 = new ActionWrapper(coroutineScope, pasteCallback);
                Resources resources3 = context.getResources();
                GraphicsScaleLambda graphicsScaleLambda3 = new GraphicsScaleLambda(actionWrapper3, 5, null);
                if (i3 != 0) {
                    itemList.add(new MenuItem(TextContextMenuIcons.paste, resources3.getString(android.R.string.paste), android.R.attr.actionModePasteDrawable, graphicsScaleLambda3));
                }
                MenuEntry menuEntry4 = MenuEntry.DEFAULT;
                // Select all is hidden when the selection already covers the whole text. For
                // example, with text length 10 and a selection of length 10, it is not shown.
                int i4 = SelectionUtils.selectionLength(textFieldState.getTextFieldValue().selection) != textFieldState.getTextFieldValue().annotated.text.length() ? 1 : 0;
                // The select-all action is built from two dispatch objects over the same manager.
                LambdaDispatch lambdaDispatch = new LambdaDispatch(18, textFieldState);
                LambdaDispatchAlt lambdaDispatchAlt = new LambdaDispatchAlt(18, textFieldState);
                Resources resources4 = context.getResources();
                GraphicsScaleLambda graphicsScaleLambda4 = new GraphicsScaleLambda(lambdaDispatchAlt, 5, lambdaDispatch);
                if (i4 != 0) {
                    itemList.add(new MenuItem(TextContextMenuIcons.selectAll, resources4.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, graphicsScaleLambda4));
                }
                MenuEntry menuEntry5 = MenuEntry.DEFAULT;
                // The last entry shows only with focus and a collapsed selection, which is when
                // cut and copy are hidden; otherwise i supplies 0.
                int i5 = ((Boolean) ((MutableState) textFieldState.hasFocus).getValue()).booleanValue()
                        && SelectionUtils.isCollapsed(textFieldState.getTextFieldValue().selection) ? 1 : i;
                ManagerLambda managerLambda = new ManagerLambda(17, textFieldState);
                Resources resources5 = context.getResources();
                GraphicsScaleLambda graphicsScaleLambda5 = new GraphicsScaleLambda(managerLambda, 5, null);
                if (i5 != 0) {
                    // Its key, label and icon come from the default menu entry rather than from
                    // platform string and attribute ids.
                    itemList.add(new MenuItem(menuEntry5.key, resources5.getString(menuEntry5.labelRes), menuEntry5.iconAttr, graphicsScaleLambda5));
                }
                // The separators surround the block even when no entry was added.
                menuScope.addSeparator();
                return Done.INSTANCE;
            default:
                ListScope lazyListScope = (ListScope) obj;
                List list = (List) obj6;
                // The item count is fixed at the list's size when invoked; the accessor and the
                // content read from the same list.
                int size = list.size();
                IndexedItemAccessor indexedItemAccessor = new IndexedItemAccessor(4, list);
                CategoryTabContent categoryTabContent = new CategoryTabContent(list, (Lambda1) obj5, (VideoCategoryAll) obj4);
                // No key function is given (null), and the number and flag are passed to
                // TrackedLambda as given.
                lazyListScope.items(size, null, indexedItemAccessor, new TrackedLambda(802480018, categoryTabContent, true));
                return Done.INSTANCE;
        }
    }

    public ListLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.holder = obj;
        this.owner = obj2;
        this.extra = obj3;
    }
}
