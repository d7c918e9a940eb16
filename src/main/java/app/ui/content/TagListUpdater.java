/*
 * Callback that takes an Integer position, flattens the tags of every PostTagItem in the publish
 * view model into one list and publishes it. It writes three MutableStates in turn: the list, the
 * index of the tag at that position, then TRUE. Both kinds run the same steps.
 */
package app.ui.content;

import androidx.compose.runtime.MutableState;

import com.video.api.param.PostTagItem;

import df.b0_2;

import java.util.ArrayList;
import java.util.ListIterator;

import p1.v_2;

import publish.PublishPostVm;

import app.functional.l_2;

public final class TagListUpdater implements l_2 {
    public final int kind;
    public final PublishPostVm viewModel;
    public final MutableState tagsState;
    public final MutableState selectedIndexState;
    /**
     * Only ever set to TRUE here; nothing in this class clears it.
     */
    public final MutableState hasTagsState;

    public TagListUpdater(PublishPostVm viewModel, MutableState tagsState, MutableState selectedIndexState, MutableState hasTagsState, int i) {
        kind = i;
        this.viewModel = viewModel;
        this.tagsState = tagsState;
        this.selectedIndexState = selectedIndexState;
        this.hasTagsState = hasTagsState;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // Unboxing throws NullPointerException if the argument is null.
        int index = (Integer) o;
        switch (kind) {
            case 0: {
                // Flatten the tags of all items and remember where the given position lands
                ArrayList list = new ArrayList();
                ListIterator iterator = viewModel.tagItems.listIterator();
                // Stays 0 when index is negative or past the last tag, so the first tag is
                // selected then.
                int selected = 0;
                int position = 0;
                while (true) {
                    // The iterator from tagItems is cast to v_2 to walk it with hasNext and next.
                    v_2 cursor = (v_2) iterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    for (String tag : ((PostTagItem) cursor.next()).tags) {
                        if (position == index) {
                            // position counts every tag seen and equals list.size() before each
                            // add, so selected ends equal to index when it is in range; for items
                            // [a, b] and [c] with index 2, the list becomes [a, b, c] and selected
                            // is 2.
                            selected = list.size();
                        }
                        list.add(tag);
                        position++;
                    }
                }
                // With no tags at all no state is written, so the earlier list, index and flag
                // stay as they were.
                if (!list.isEmpty()) {
                    tagsState.setValue(list);
                    Integer selectedValue = selected;
                    selectedIndexState.setValue(selectedValue);
                    Boolean hasTags = Boolean.TRUE;
                    hasTagsState.setValue(hasTags);
                }
                return b0_2.a;
            }
            // Same steps as kind 0.
            default: {
                ArrayList list = new ArrayList();
                ListIterator iterator = viewModel.tagItems.listIterator();
                int selected = 0;
                int position = 0;
                while (true) {
                    v_2 cursor = (v_2) iterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    for (String tag : ((PostTagItem) cursor.next()).tags) {
                        if (position == index) {
                            selected = list.size();
                        }
                        list.add(tag);
                        position++;
                    }
                }
                if (!list.isEmpty()) {
                    tagsState.setValue(list);
                    Integer selectedValue = selected;
                    selectedIndexState.setValue(selectedValue);
                    Boolean hasTags = Boolean.TRUE;
                    hasTagsState.setValue(hasTags);
                }
                return b0_2.a;
            }
        }
    }
}
