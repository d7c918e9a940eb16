/*
 * Wraps three slot bodies as Lambda2, selected by kind. Kind 0 renders ImagePreview. Kind 1 fills
 * a paging list scope with comment items. Any other kind renders HotRecommendationsView. The five
 * fields hold whatever the chosen kind needs, and invoke casts them by position, so a constructor
 * call must fill them in the order its kind reads them.
 */
package app.postdetail;

import android.content.Context;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.Composer;

import buttons.ButtonColors;

import app.comment.CommentItemContent2;

import core.UnitValue;

import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functional.Lambda2;
import app.functional.Lambda3;
import app.functional.Lambda4;

import app.comic.ranking.FunComicsViewModel;

import rallebex.HotRecommendationsViewKt;

import androidx.compose.runtime.internal.ComposableLambda;

import layout.ScaleMode;

import lazylist.ListScope;

import listtypes.ContentTypes;

import modifier.ViewModifier;

import pager.ScrollStateHolder;

import tasks.TaskScope;

import theme.ColorScheme;

import videocomments.CommentKeys;

import java.util.List;

public final class ContentSlot implements Lambda2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ContentSlot(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Builds kind 1. The two Lambda1 values go to first and fifth, the Lambda3 to second, the
     * scope to third and the Lambda4 to fourth, matching the order the list case reads them in.
     */
    public ContentSlot(Lambda1 lambda1, Lambda3 lambda3, TaskScope scope, Lambda4 lambda4, Lambda1 lambda12) {
        this.kind = 1;
        this.first = lambda1;
        this.second = lambda3;
        this.third = scope;
        this.fourth = lambda4;
        this.fifth = lambda12;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = e4_2.j(3073);
                String url = (String) this.second;
                ButtonColors buttonColors = (ButtonColors) this.fourth;
                Lambda0 onClickImage = (Lambda0) this.fifth;
                // The root modifier, URL, fixed scale preset, button colours and click action come
                // from the five fields in that order.
                ImagePreviewKt.ImagePreview((ViewModifier.Root) this.first, url, (ScaleMode.Presets.Fixed) this.third, buttonColors, onClickImage, composer, changed);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ListScope listScope = (ListScope) arg1;
                List list = (List) arg2;
                int count = androidx.compose.ui.graphics.colorspace.a_2.d(listScope, "$this$DefaultBasePagingListView", list,
                        "it");
                // Keys, content types and the item content are all built over the same list. The
                // item content also receives the four captured callbacks and the scope.
                CommentKeys keys = new CommentKeys(6, list);
                ContentTypes contentTypes = new ContentTypes(1, list);
                Lambda4 lambda4 = (Lambda4) this.fourth;
                Lambda1 lambda12 = (Lambda1) this.fifth;
                Lambda1 lambda1 = (Lambda1) this.first;
                Lambda3 lambda3 = (Lambda3) this.second;
                TaskScope scope = (TaskScope) this.third;
                CommentItemContent2 itemContent = new CommentItemContent2(list, lambda1, lambda3, scope, lambda4, lambda12);
                // The item content is wrapped as a composable lambda instance with a fixed key
                // before it is handed to ListScope.items.
                ListScope.items(listScope, count, keys, contentTypes, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1650515152, true, itemContent), 4);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed2 = e4_2.j(1);
                FunComicsViewModel funComicsViewModel = (FunComicsViewModel) this.first;
                ColorScheme colorScheme = (ColorScheme) this.fourth;
                ScrollStateHolder listState = (ScrollStateHolder) this.fifth;
                // The view model comes from first, the list from second, the context from third,
                // the colour scheme from fourth and the scroll state from fifth.
                HotRecommendationsViewKt.HotRecommendationsView(funComicsViewModel, (List) this.second, (Context) this.third, colorScheme, listState, composer2, changed2);
                return UnitValue.INSTANCE;
            }
        }
    }
}
