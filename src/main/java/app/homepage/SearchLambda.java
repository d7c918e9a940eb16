/*
 * Routes a two-argument callback to one of four composables, chosen by kind, passing two captured
 * objects and the incoming Composer. Kinds 0, 1 and 2 call HomeSearchBar, TipLotteryItem and
 * shareEarnButton. Every other kind, including the 3 set by the ComicsReadVm constructor, calls
 * CollectButton.
 */
package app.homepage;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.MutableState;

import app.account.StateResetAction;
import app.comics.ui.CollectButtonKt;
import app.comics.ui.ComicsReadVm;
import app.functional.Lambda2;
import app.shortvideo.sideitems.ShareEarnButtonKt;

import kotlin.Unit;

import com.video.business.search.SearchType;

import lottery.ui.LotteryComposablesKt;

import androidx.compose.ui.Modifier;

public final class SearchLambda implements Lambda2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Always sets kind 3 and does not store the int. The view model goes into second and the
     * Modifier into first, which is the order the CollectButton branch casts them back from.
     */
    public SearchLambda(ComicsReadVm second, Modifier first, int i) {
        this.kind = 3;
        this.second = second;
        this.first = first;
    }

    /**
     * The leading int is not stored. kind picks the branch in invoke, and first and second must
     * have the types that branch casts them to.
     */
    public SearchLambda(int i, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int k = this.kind;
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // The Composer cast and Integer check run once before the switch, so they apply to every
        // kind alike.
        switch (k) {
            case 0: {
                HomeSearchBarKt.HomeSearchBar(
                        (Modifier) first,
                        (SearchType) second,
                        composer,
                        e4_2.j(7)
                );
                return Unit.INSTANCE;
            }
            case 1: {
                LotteryComposablesKt.TipLotteryItem(
                        (MutableState) first,
                        (StateResetAction) second,
                        composer,
                        e4_2.j(1)
                );
                return Unit.INSTANCE;
            }
            case 2: {
                ShareEarnButtonKt.shareEarnButton(
                        (Modifier) first,
                        (Context) second,
                        composer,
                        e4_2.j(7)
                );
                return Unit.INSTANCE;
            }
            // Reached for kind 3 and also for any other value outside 0 to 2.
            default: {
                CollectButtonKt.CollectButton(
                        (ComicsReadVm) second,
                        (Modifier) first,
                        composer,
                        e4_2.j(1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
