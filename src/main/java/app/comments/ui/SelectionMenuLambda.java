/*
 * Implements a Lambda1 that dispatches on classId to six behaviours over two captured objects.
 * They forward submitted text together with a state's value, call a player surface helper, place a
 * child at an offset, fill a lazy row, apply a new text selection, and build a text context menu.
 * The menu branch adds a copy entry when something is selected, and a select-all entry when some
 * non-empty text is not yet fully selected, with separators before and after.
 */
package app.comments.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.lazy.layout.l1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.a3_2;
import androidx.media3.ui.compose.PlayerSurfaceKt;

import app.ui.SelectionAction;

import app.functional.Lambda1;
import app.functional.Lambda2;

import app.compose.OffsetNode;

import d0.LazyListScope;

import kotlin.Unit;

import app.select.MenuClickHandler;

import h2.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;

import app.layout.measure.MenuGroup;

import java.util.ArrayList;
import java.util.List;

import l0.TextActionScope;

import androidx.compose.runtime.internal.ComposableLambda;

import q.MutableItemList;

import app.comic.ui.RowContentType;
import app.comic.ui.RowItemContent;

import text.menu.TextContextMenuComponent;
import text.menu.TextContextMenuItem;
import text.menu.TextContextMenuKeys;

import kotlin.jvm.internal.Intrinsics;

import u0.Selectable;
import u0.Selection;
import u0.SelectionManager;
import u0.SelectionRegistrar;

import u2.AnnotatedText;

public final class SelectionMenuLambda implements Lambda1 {
    /**
     * Chooses the branch in invoke; owner and owner2 are cast per branch.
     */
    public final int classId;
    public final Object owner;
    public final Object owner2;

    public SelectionMenuLambda(Object obj, int i, Object obj2) {
        this.classId = i;
        this.owner = obj;
        this.owner2 = obj2;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object obj) {
        // Starts as 1, meaning everything is selected; only the menu branch clears it.
        int entireSelection = 1;
        Object second = this.owner2;
        Object first = this.owner;
        switch (this.classId) {
            case 0: {
                String content = (String) obj;
                Intrinsics.checkNotNullParameter(content, "content");
                // Reads the state at call time, so the callback receives its current value
                // alongside the text.
                Object value = ((MutableState) second).getValue();
                ((Lambda2) first).invoke(content, value);
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) obj;
                // Returns whatever PlayerSurfaceKt.c builds from the callback, the state and the
                // context.
                return PlayerSurfaceKt.c((Lambda1) first, (MutableState) second, context);
            }
            case 2: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                OffsetNode offsetNode = (OffsetNode) first;
                boolean rtlAware = offsetNode.rtlAware;
                Placeable placeable = (Placeable) second;
                // An RTL-aware offset goes through placeRelative, which mirrors x in right-to-left
                // layouts; otherwise x is used as is, with z-index 0.
                if (rtlAware) {
                    Placeable.PlacementScope.placeRelative(scope, placeable, scope.roundToPx_0680j_4(offsetNode.x), scope.roundToPx_0680j_4(offsetNode.y));
                } else {
                    scope.place(placeable, scope.roundToPx_0680j_4(offsetNode.x), scope.roundToPx_0680j_4(offsetNode.y), 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyListScope rowScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(rowScope, "$this$LazyRow");
                List list = (List) first;
                int size = list.size();
                RowContentType contentType = new RowContentType(list);
                RowItemContent itemContent = new RowItemContent((Context) second, list);
                // Adds one row item per list element, with no keys, using the list for content
                // types and the context and list for item content.
                rowScope.items(size, null, contentType, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
            case 4: {
                Selection selection = (Selection) obj;
                ((SelectionManager) first).setSelection(selection);
                ((Lambda1) second).invoke(selection);
                return Unit.INSTANCE;
            }
            default: {
                TextActionScope menuScope = (TextActionScope) obj;
                menuScope.addSeparator();
                MenuGroup group = MenuGroup.DEFAULT;
                SelectionManager manager = (SelectionManager) first;
                boolean hasSelection = manager.isNonEmptySelection();
                l1_2 copyAction = new l1_2(17, manager);
                Context context = (Context) second;
                Resources resources = context.getResources();
                MenuClickHandler copyClick = new MenuClickHandler(copyAction, 4, null);
                MutableItemList<TextContextMenuComponent> items = menuScope.items;
                // Copy is offered only when the selection is non-empty.
                if (hasSelection) {
                    Object copyKey = TextContextMenuKeys.COPY;
                    String string = resources.getString(android.R.string.copy);
                    items.add(new TextContextMenuItem(copyKey, string, android.R.attr.actionModeCopyDrawable, copyClick));
                }
                MenuGroup group2 = MenuGroup.DEFAULT;
                LayoutCoordinates coordinates = manager.requireContainerCoordinates();
                SelectionRegistrar registrar = manager.selectionRegistrar;
                // The selectables are sorted against the container coordinates; an empty list
                // leaves the flag at 1, so no select-all entry is added.
                ArrayList selectables = registrar.sort(coordinates);
                // "Select all" is offered only while some non-empty selectable is not fully selected.
                if (!selectables.isEmpty()) {
                    int count = selectables.size();
                    for (int index = 0; index < count; index++) {
                        Selectable selectable = (Selectable) selectables.get(index);
                        AnnotatedText text = selectable.getText();
                        // Empty texts are skipped and never block select-all.
                        if (text.text.length() != 0) {
                            Selection subSelection = (Selection) registrar.getSubselections().get(selectable.getSelectableId());
                            // A selectable counts as fully selected when its sub-selection spans
                            // its whole text, such as 0 to 12 on a 12-character text. A span of 3
                            // to 12 covers only 9, and a missing sub-selection also clears the
                            // flag and stops the loop.
                            if (subSelection == null || Math.abs(subSelection.start.offset - subSelection.end.offset) != text.text.length()) {
                                entireSelection = 0;
                                break;
                            }
                        }
                    }
                }
                SelectionAction selectAllDone = new SelectionAction(26, manager);
                a3_2 selectAllAction = new a3_2(17, manager);
                Resources resources1 = context.getResources();
                // Unlike the copy handler, this one gets selectAllDone as its third argument.
                MenuClickHandler selectAllClick = new MenuClickHandler(selectAllAction, 4, selectAllDone);
                if (entireSelection == 0) {
                    Object selectAllKey = TextContextMenuKeys.SELECT_ALL;
                    String string = resources1.getString(android.R.string.selectAll);
                    items.add(new TextContextMenuItem(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
                }
                // A closing separator follows whether or not any item was added.
                menuScope.addSeparator();
                return Unit.INSTANCE;
            }
        }
    }
}
