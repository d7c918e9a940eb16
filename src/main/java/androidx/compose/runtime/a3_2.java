/*
 * Runs one of about twenty no-argument actions on a captured target k, chosen by the case number
 * j_2. Most of them finish an activity, flip a state flag, close a menu or reload data and return
 * Unit. Others read values: text focus, a scroll-bound comparison, a search-result descriptor, a
 * frame clock, a list size, a page range. Case 17 selects everything registered with a selection
 * controller. The only case that breaks out of the switch is 10, and it returns its result through
 * the shared boolean b.
 */
package androidx.compose.runtime;

import com.video.activities.AppCenterActivity;
import com.video.activities.SollaRelActivity;
import com.video.activities.MyAccountActivity;
import com.video.activities.PreviewSingleImageActivity;
import com.video.activities.ShareInviteAndActActivity;
import com.video.business.discovery.profileQuery.ProfileQueryVm;
import com.video.business.shortVideo.ShortViewListType;

import ai.syreno.AIMakeViewModel;
import animation.AnimationClocks;
import kotlin.Pair;
import kotlin.Unit;
import app.changeicon.IconPickerViewModel;
import collection.LongMaps;
import collection.MutableLongMap;
import app.comics.ui.ComicsReadVm;
import kotlinx.coroutines.CoroutineScope;
import drawing.DrawingNode;
import editing.SearchState;
import app.functional.Lambda0;
import kotlin.jvm.internal.Intrinsics;
import internals.LongHolder;
import layout.Coordinates;
import menu.PopupMenu;
import nodes.NodeInvalidation;
import androidx.compose.foundation.pager.PagerState;
import search.result.SearchResultVm;
import selection.Selectable;
import selection.SelectableRegistrar;
import selection.Selection;
import selection.SelectionController;
import textfield.ScrollBounds;
import androidx.compose.foundation.text.input.TextFieldState;
import app.crypto.ToastUtil;
import withdraw.GameWithdrawVm;

import java.util.ArrayList;
import java.util.List;

public final class a3_2 implements Lambda0 {
    public final int j_2;
    public final Object k;

    public a3_2(int i, Object obj) {
        this.j_2 = i;
        this.k = obj;
    }

    @Override
    public final Object invoke() {
        // Assigned only in case 10, then boxed by the return after the switch.
        boolean b;
        Long l = null;
        boolean z = false;
        // Captured object whose type depends on the case; casting it to the wrong type throws
        // ClassCastException.
        Object target = this.k;
        switch (this.j_2) {
            case 0:
                ((d3_2) target).H();
                return Unit.INSTANCE;
            case 1:
                ((ProfileQueryVm) target).setHasFuzzyResult(true);
                return Unit.INSTANCE;
            case 2: {
                // a second tap within one second exits the app
                long currentTimeMillis = System.currentTimeMillis();
                LongHolder lastClick = (LongHolder) target;
                // Example: a tap 400 ms after the previous one stored in lastClick.value exits,
                // while one 1500 ms later only records the time and shows the toast.
                if (currentTimeMillis - lastClick.value < 1000L) {
                    System.exit(0);
                    // Reached only if System.exit returns instead of halting.
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                lastClick.value = System.currentTimeMillis();
                ToastUtil.showDefault(ToastUtil.instance, "再次点击将退出程序");
                return Unit.INSTANCE;
            }
            case 3:
                ((AppCenterActivity) target).finish();
                return Unit.INSTANCE;
            case 4:
                ((SollaRelActivity) target).finish();
                return Unit.INSTANCE;
            case 5:
                ((MyAccountActivity) target).finish();
                return Unit.INSTANCE;
            case 6:
                ((PreviewSingleImageActivity) target).finish();
                return Unit.INSTANCE;
            case 7:
                ((ShareInviteAndActActivity) target).finish();
                return Unit.INSTANCE;
            case 8: {
                MutableState<Boolean> applying = ((GameWithdrawVm) target).applying;
                ((MutableState) applying).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9:
                return ((TextFieldState) target).isFocused();
            case 10: {
                ScrollBounds bounds = (ScrollBounds) target;
                // True only when the n() value of current is strictly below that of limit; equal
                // values give false.
                b = ((z3) bounds.current).n() < ((z3) bounds.limit).n() ? true : z;
                break;
            }
            case 11: {
                SearchResultVm searchResultVm = (SearchResultVm) target;
                String str = ((SearchState) ((MutableState) searchResultVm.searchState).getValue()).text.content;
                MutableState<Long> cursorId = (MutableState) searchResultVm.filteredVideoPrevCursorId;
                // Exactly one id is set: when the cursor id is 0 the previous page id is used and
                // the cursor stays null; otherwise the cursor id is used and the page id is null.
                // For example, cursor 0 with page 5 gives (text, 5, null), and cursor 9 gives
                // (text, null, 9).
                Long valueOf = ((Number) cursorId.getValue()).longValue() == 0L ? (Long) ((MutableState) searchResultVm.filteredVideoPrevPageId).getValue() : null;
                if (((Number) cursorId.getValue()).longValue() != 0L) {
                    l = cursorId.getValue();
                }
                return new ShortViewListType.SearchResult(str, valueOf, l);
            }
            case 12:
                ((PopupMenu) target).close();
                return Unit.INSTANCE;
            case 13:
                ((AIMakeViewModel) target).uiState.reload();
                return Unit.INSTANCE;
            case 14:
                return AnimationClocks.frameClock(((CoroutineScope) target).getCoroutineContext());
            case 15:
                return Integer.valueOf(((List) target).size());
            case 16: {
                PagerState pagerState = (PagerState) target;
                Integer firstPage = pagerState.getFirstPage();
                // Pairs the first page with the last page held in lastPageState, as boxed
                // Integers.
                Integer lastPage = ((Number) pagerState.lastPageState.getValue()).intValue();
                return new Pair<>(firstPage, lastPage);
            }
            case 17: {
                SelectionController controller = (SelectionController) target;
                Coordinates coordinates = controller.requireContainer();
                SelectableRegistrar registrar = controller.registrar;
                // Case 17 selects all: it visits selectables in the order the registrar sorts them
                // against the container coordinates, so first and last follow that order.
                ArrayList sorted = registrar.sort(coordinates);
                if (!sorted.isEmpty()) {
                    MutableLongMap emptyMap = LongMaps.EMPTY;
                    MutableLongMap subselections = new MutableLongMap<>();
                    int count = sorted.size();
                    Selection firstSelection = null;
                    Selection lastSelection = null;
                    for (int i = 0; i < count; i++) {
                        Selectable selectable = (Selectable) sorted.get(i);
                        Selection selection = selectable.getSelectAllSelection();
                        // A selectable with no select-all selection is skipped and does not count
                        // toward first or last.
                        if (selection != null) {
                            if (firstSelection == null) {
                                firstSelection = selection;
                            }
                            long selectableId = selectable.getSelectableId();
                            int index = subselections.findIndex(selectableId);
                            Object[] values = subselections.values;
                            Object obj = values[index];
                            // Records the selection under its selectable id; a repeated id takes
                            // the same slot, so the later selection overwrites the earlier one.
                            subselections.keys[index] = selectableId;
                            values[index] = selection;
                            lastSelection = selection;
                        }
                    }
                    // Nothing is published when no selectable produced a selection.
                    if (subselections.size != 0) {
                        if (firstSelection != lastSelection) {
                            Intrinsics.checkNotNull(firstSelection);
                            Intrinsics.checkNotNull(lastSelection);
                            Selection.Anchor start = firstSelection.start;
                            Selection.Anchor end = lastSelection.end;
                            // With more than one selection, they merge into one from the start of
                            // the first to the end of the last, with handles not crossed.
                            firstSelection = new Selection(start, end, false);
                        }
                        ((MutableState) registrar.subselectionsState).setValue(subselections);
                        controller.onSelectionChange.invoke(firstSelection);
                        // The pending selection is cleared only after the change is reported.
                        controller.pendingSelection = null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 18:
                ((MutableState) ((IconPickerViewModel) target).pendingAlias).setValue(null);
                return Unit.INSTANCE;
            case 19: {
                ComicsReadVm comicsReadVm = (ComicsReadVm) target;
                // Reloads the image list from 0 through the current index plus one; for example,
                // current index 4 passes 5.
                comicsReadVm.initImgList(0, comicsReadVm.comicsDetail.getCurrentIndex() + 1);
                return Unit.INSTANCE;
            }
            default:
                // Default case, any number above 19, invalidates the drawing node.
                NodeInvalidation.invalidate((DrawingNode) target);
                return Unit.INSTANCE;
        }
        return Boolean.valueOf(b);
    }
}
