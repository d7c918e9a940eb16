/*
 * Provides two-argument callbacks, chosen by kind, for paging lists and a ranking screen. Kind 0
 * fills a data list, kind 1 renders ComicRankingDetailView, and any other kind fills an AI record
 * list. Each kind reads the index field in its own way.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ralvato.AIRecordItemsContent;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import app.functional.Lambda2;
import kotlin.jvm.internal.Intrinsics;
import lazylist.ListScope;
import app.postdetail.PostLambda;
import app.comic.ranking.ComicRankingDetailViewKt;
import recharge.IndexedNoopLambda;
import recharge.ItemRenderer;
import recharge.MultiIndexLambda;

import java.util.List;

public final class PagingListLambda implements Lambda2 {

    public final int kind;
    /**
     * For kind 0, a value of 2 suppresses all rows. For kind 1 it is the first
     * ComicRankingDetailView argument, and otherwise it is passed to AIRecordItemsContent.
     */
    public final int index;

    public PagingListLambda(int index, int changed) {
        this.kind = 1;
        this.index = index;
    }

    // The byte parameter only tells this constructor apart from the one above.
    public PagingListLambda(byte marker, int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.kind) {
            case 0:
                ListScope dataScope = (ListScope) firstArg;
                List dataList = (List) secondArg;
                Intrinsics.checkNotNullArgument("$this$DefaultBasePagingListView", dataScope);
                Intrinsics.checkNotNullArgument("dataList", dataList);
                // Index 2 returns before any rows are added, leaving the list with no rows from
                // this call.
                if (this.index == 2) {
                    return Unit.INSTANCE;
                }
                // The first items argument wraps the kind-0 PagingItemLambda, which turns a
                // position and a ProfileQueryRecord into a normal_ string. The same list is also
                // given twice to ItemRenderer.
                dataScope.items(dataList.size(), new MultiIndexLambda(new PagingItemLambda(0), 2, dataList), new IndexedNoopLambda(1, dataList), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1942245546, true, new ItemRenderer(dataList, dataList, 1)));
                return Unit.INSTANCE;
            case 1:
                ((Integer) secondArg).intValue();
                // The argument order is index, then flags, then the composer, which differs from
                // the other composables in these files.
                ComicRankingDetailViewKt.ComicRankingDetailView(this.index, RecomposeScopeImplKt.updateChangedFlags(1), (Composer) firstArg);
                return Unit.INSTANCE;
            default:
                ListScope recordScope = (ListScope) firstArg;
                List recordList = (List) secondArg;
                int count = androidx.compose.ui.graphics.colorspace.a_2.d(recordScope, "$this$DefaultBasePagingListView", recordList, "list");
                // Record rows use a PostLambda built with 6 and the list, and AIRecordItemsContent
                // receives both this.index and the same list.
                ListScope.itemsDefault(recordScope, count, new PostLambda(6, recordList), null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2081803601, true, new AIRecordItemsContent(this.index, recordList)), 12);
                return Unit.INSTANCE;
        }
    }
}
