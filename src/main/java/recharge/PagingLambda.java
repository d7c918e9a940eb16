/*
 * Holds thirteen callbacks under one invoke, picked by the selector set at construction. Selectors
 * 0, 3, 6, 9 and 10 fill an f0_2 scope from the page list they receive. They pass a number,
 * optional callbacks built over that list, and a d_2 wrapping an item renderer. Selectors 4 and 5
 * build item keys, 1, 7 and 8 render fixed composables, and 2 saves pager state as a list.
 * Selector 11 and the default case return the a field of the object being saved.
 */
package recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sollarel.SollaRelViewKt;
import app.homepage.ListItemLambda;
import app.homepage.TagListItem;
import app.homepage.TitleFormatter;
import app.share.ListItemRenderer;

import ai.center.ui.AiCenterScreen;
import ai.syreno.MellaZoFaceViewKt;
import ai.syreno.VideoTemplateItemContent;

import com.video.bean.RecommendApp;
import com.video.bean.SearchListResponseBody;

import df.b0_2;

import app.ui4.f0_2;

import app.compose3.v2_2;

import app.util.collections.o_2;

import goldcoin.detail.DetailListItems;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambda;

import app.functional.p_2;

public final class PagingLambda implements p_2 {
    public final /* synthetic */ int $default$;

    public PagingLambda(int i10) {
        this.$default$ = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i12 = this.$default$;
        switch (i12) {
            case 0:
                f0_2 scope = (f0_2) obj;
                List list = (List) obj2;
                tf.j.f("$this$DefaultBasePagingListView", scope);
                tf.j.f("it", list);
                // The count is the list size. Keys come from MultiIndexLambda over
                // HistoryLambda(0), which yields each recharge record's a field plus its index,
                // and ItemRenderer receives the same list twice.
                scope.d(list.size(), new MultiIndexLambda(new HistoryLambda(0), 0, list), new IndexedNoopLambda(0, list), new d_2(-1942245546, new ItemRenderer(list, list, 0), true));
                return b0_2.a;
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SollaRelViewKt.WalletBackgroundImage(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return b0_2.a;
            case 2:
                o1.l_2 listScope = (o1.l_2) obj;
                v2_2 pagerState = (v2_2) obj2;
                tf.j.f("$this$listSaver", listScope);
                tf.j.f("it", pagerState);
                // Saves y(), l() and z() in that order, so any code reading the list back must use
                // the same positions.
                return o_2.K(new Object[]{pagerState.y(), pagerState.l(), pagerState.z()});
            case 3:
                f0_2 scope3 = (f0_2) obj;
                List list2 = (List) obj2;
                // The int from a_2.d, which also receives the scope, the list and the parameter
                // names, is passed straight to f0_2.g as its second argument.
                int b10 = androidx.compose.ui.graphics.colorspace.a_2.d(scope3, "$this$DefaultBasePagingListView", list2, "it");
                TitleFormatter titleFormatter = new TitleFormatter(0, list2);
                ListItemLambda listItemLambda = new ListItemLambda(0, list2);
                TagListItem tagListItem = new TagListItem(list2);
                f0_2.g(scope3, b10, titleFormatter, listItemLambda, new d_2(-1985504281, tagListItem, true), 4);
                return b0_2.a;
            case 4:
                int intValue = ((Integer) obj).intValue();
                RecommendApp recommendApp = (RecommendApp) obj2;
                tf.j.f("item", recommendApp);
                // The key is the app's a field, a space and the index, so "x" at index 4 gives "x
                // 4".
                return recommendApp.a + " " + intValue;
            case 5:
                int intValue2 = ((Integer) obj).intValue();
                SearchListResponseBody searchListResponseBody = (SearchListResponseBody) obj2;
                tf.j.f("item", searchListResponseBody);
                // Uses the same key form, built from the search result's b field.
                return searchListResponseBody.b + " " + intValue2;
            case 6:
                f0_2 scope6 = (f0_2) obj;
                List list3 = (List) obj2;
                int b11 = androidx.compose.ui.graphics.colorspace.a_2.d(scope6, "$this$DefaultBasePagingListView", list3, "items");
                // Unlike selector 3, passes null in place of the ListItemLambda; TitleFormatter
                // gets variant 1 over the same list.
                f0_2.g(scope6, b11, new TitleFormatter(1, list3), null, new d_2(-339765704, new ListItemRenderer(0, list3), true), 12);
                return b0_2.a;
            case 7:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AiCenterScreen.RecordButtons(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return b0_2.a;
            case 8:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                MellaZoFaceViewKt.MellaZoChangeScreen(composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return b0_2.a;
            case 9:
                f0_2 scope9 = (f0_2) obj;
                List list4 = (List) obj2;
                int b12 = androidx.compose.ui.graphics.colorspace.a_2.d(scope9, "$this$DefaultBasePagingListView", list4, "items");
                // Same shape as selector 6, with TitleFormatter variant 2 and video template
                // content as the item renderer.
                f0_2.g(scope9, b12, new TitleFormatter(2, list4), null, new d_2(1664221903, new VideoTemplateItemContent(list4), true), 12);
                return b0_2.a;
            case 10:
                f0_2 scope10 = (f0_2) obj;
                List list5 = (List) obj2;
                // Passes null for both the formatter and the second callback, leaving only the
                // detail list renderer.
                f0_2.g(scope10, androidx.compose.ui.graphics.colorspace.a_2.d(scope10, "$this$DefaultBasePagingListView", list5, "it"), null, null, new d_2(860371566, new DetailListItems(list5), true), 14);
                return b0_2.a;
            case 11:
                o1.l_2 saverScope = (o1.l_2) obj;
                return ((f3.a_2) obj2).a;
            default:
                o1.l_2 saverScope2 = (o1.l_2) obj;
                // Any selector of 12 or more, or below 0, lands here, so the second argument must
                // be a y2.w_2 or the cast fails.
                return ((y2.w_2) obj2).a;
        }
    }

    public /* synthetic */ PagingLambda(int i10, int i11) {
        this.$default$ = i11;
    }
}
