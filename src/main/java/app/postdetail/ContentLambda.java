/*
 * Adapts several content blocks to Lambda2. Kinds 0 to 2 are composable bodies that receive a
 * Composer and an Integer and call PostItem, showRetryImage or ImageProcessDialog with the
 * captured objects. Any other kind is a subcompose measure block for a tab row. That branch
 * subcomposes the tabs, gives each the same width, takes the tallest tab as the row height, builds
 * one TabPosition per tab and hands all of this to TabRowLambda for placement.
 */
package app.postdetail;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import collections.CollectionIndices;
import collections.EmptyMaps;

import com.video.bean.Post;

import core.UnitValue;

import dialogs.ImageProcessDialogKt;

import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functional.Lambda2;

import app.compose.layout.ImageViewKt;

import androidx.compose.runtime.internal.ComposableLambda;

import layout.LayoutChild;
import layout.PlacedItem;
import layout.ScaleMode;
import layout.Subcompose;

import modifier.ViewModifier;

import tabs.TabPosition;
import app.text.TabRowLambda;
import tabs.TabsSlot;

import units.SizeLimits;

import java.util.ArrayList;
import java.util.List;

public final class ContentLambda implements Lambda2 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    public ContentLambda(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds kind 2 with the state in first, the action in third and the callback in second, which
     * are the positions the dialog case reads.
     */
    public ContentLambda(MutableState state, Lambda0 action, Lambda1 callback, int flags) {
        this.kind = 2;
        this.first = state;
        this.third = action;
        this.second = callback;
    }

    /**
     * Builds the tab-row kind. first holds the tabs content to subcompose, and second and third
     * are passed on to TabRowLambda.
     */
    public ContentLambda(ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3) {
        this.kind = 3;
        this.first = composableLambda;
        this.second = composableLambda2;
        this.third = composableLambda3;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = e4_2.j(7);
                Lambda1 callback = (Lambda1) this.second;
                Lambda1 callback2 = (Lambda1) this.third;
                PostItemKt.PostItem((Post) this.first, callback, callback2, composer, changed);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed2 = e4_2.j(391);
                ScaleMode scaleMode = (ScaleMode) this.third;
                ImageViewKt.showRetryImage((ViewModifier) this.first, (String) this.second, scaleMode, composer2, changed2);
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed3 = e4_2.j(1);
                ImageProcessDialogKt.ImageProcessDialog((MutableState) this.first, (Lambda0) this.third, (Lambda1) this.second, composer3, changed3);
                return UnitValue.INSTANCE;
            }
            default: {
                Subcompose subcompose = (Subcompose) arg1;
                SizeLimits limits = (SizeLimits) arg2;
                // Every tab gets an equal share of the width. For example, maxWidth 1080 with 4
                // tabs gives tabWidth 270, and integer division drops any remainder.
                int maxWidth = SizeLimits.maxWidth(limits.packed);
                List<LayoutChild> children = subcompose.subcompose(TabsSlot.Tabs, (ComposableLambda) this.first);
                // If the tabs content emits no children, size is 0 and the division below throws
                // ArithmeticException.
                int size = children.size();
                int tabWidth = maxWidth / size;
                ArrayList placeables = new ArrayList<>(children.size());
                int childCount = children.size();
                int index = 0;
                for (int i = 0; i < childCount; i++) {
                    // Each tab is measured against a copy of the incoming packed limits that
                    // carries tabWidth.
                    placeables.add(children.get(i).measure(SizeLimits.copy(limits.packed, tabWidth, tabWidth, 0, 0, 12)));
                }
                // Find the tallest measured tab.
                Object tallest;
                if (placeables.isEmpty()) {
                    tallest = null;
                } else {
                    tallest = placeables.get(0);
                    int maxHeight = ((PlacedItem) tallest).height;
                    int last = CollectionIndices.lastIndex(placeables);
                    int next = 1;
                    if (1 <= last) {
                        while (true) {
                            Object candidate = placeables.get(next);
                            int height = ((PlacedItem) candidate).height;
                            // Only a strictly greater height replaces the current choice, so the
                            // first tallest tab wins ties. For example, heights 40, 56, 56 pick
                            // the second tab.
                            if (maxHeight < height) {
                                tallest = candidate;
                                maxHeight = height;
                            }
                            if (next == last) {
                                break;
                            }
                            next++;
                        }
                    }
                }
                PlacedItem tallestItem = (PlacedItem) tallest;
                int tabHeight;
                // With no measured tabs the row height falls back to 0.
                if (tallestItem != null) {
                    tabHeight = tallestItem.height;
                } else {
                    tabHeight = 0;
                }
                ArrayList positions = new ArrayList<>(size);
                for (; index < size; index++) {
                    // Tab i starts at i times the tab width converted to dp. For example, with
                    // tabWidth 270 px the third tab starts at 2 times the dp value of 270 px.
                    positions.add(new TabPosition(subcompose.toDp_u2uoSUM(tabWidth) * index, subcompose.toDp_u2uoSUM(tabWidth)));
                }
                TabRowLambda tabRowLambda = new TabRowLambda(placeables, subcompose, (ComposableLambda) this.second, tabWidth, limits, tabHeight, (ComposableLambda) this.third, positions, maxWidth);
                // The row takes the full maximum width and the tallest tab's height. TabRowLambda
                // receives the measured tabs, the positions and the other two slots to do the
                // placement.
                return subcompose.layout(maxWidth, tabHeight, EmptyMaps.EMPTY, tabRowLambda);
            }
        }
    }
}
