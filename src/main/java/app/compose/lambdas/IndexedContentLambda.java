/*
 * Composable restart lambda that, when called with a Composer and flags, renders one of four
 * content functions chosen by kind, feeding it the stored target, extra and number. The three
 * constructors fill the same fields in different orders. Callers must use the one whose argument
 * types match what the chosen kind casts target and extra to.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import agent.AgentRecordComposables;
import agent.AgentRecordVm;
import kotlin.Unit;
import foundation.ContentScope;
import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functional.Lambda2;
import lazylayout.LazyItemProvider;
import app.comic.ranking.ComicRankingDetailViewKt;

public final class IndexedContentLambda implements Lambda2 {

    /**
     * 0 renders QueryTag, 1 renders a LazyItemProvider item, 2 renders RankingTypeHeader, and any
     * other value renders ProfitHeader.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
    /**
     * Kinds 0 and 3 treat number as changed flags and set its low bit, so 4 becomes 5. Kinds 1 and
     * 2 pass it unchanged as the first argument to Item or RankingTypeHeader.
     */
    public final int number;

    public IndexedContentLambda(int number, int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.number = number;
    }

    /**
     * Kind 1: number is the index given to Item, and extra is passed as its second argument.
     */
    public IndexedContentLambda(LazyItemProvider provider, int number, Object extra, int changed) {
        this.kind = 1;
        this.target = provider;
        this.number = number;
        this.extra = extra;
    }

    /**
     * Kind 2: onSelect is stored in target and onClick in extra, matching the casts in invoke.
     */
    public IndexedContentLambda(int number, Lambda1 onSelect, Lambda0 onClick, int changed) {
        this.kind = 2;
        this.number = number;
        this.target = onSelect;
        this.extra = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        Object extraValue = this.extra;
        Object targetValue = this.target;
        switch (this.kind) {
            case 0:
                // QueryTag takes the flags first and the composer before the tag text and click
                // action.
                ProfileQueryScreenKt.QueryTag(RecomposeScopeImplKt.updateChangedFlags(this.number | 1), (Composer) composerArg, (String) targetValue, (Lambda0) extraValue);
                return Unit.INSTANCE;
            case 1:
                ((LazyItemProvider) targetValue).Item(this.number, extraValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ComicRankingDetailViewKt.RankingTypeHeader(this.number, (Lambda1) targetValue, (Lambda0) extraValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                AgentRecordComposables.ProfitHeader((ContentScope) targetValue, (AgentRecordVm) extraValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
        }
    }
}
