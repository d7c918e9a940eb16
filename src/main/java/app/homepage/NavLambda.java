/*
 * Dispatches a two-argument callback to one of two composables by kind, passing three captured
 * objects and a Lambda0 positionally. Kind 0 casts them to Result, Modifier and MutableState for
 * HomePageKt.HomePage. Any other kind casts all three to String for watchHistoryItem.
 */
package app.homepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.MutableState;

import app.crypto.Result;
import app.functional.Lambda0;
import app.functional.Lambda2;
import app.vip.WatchHistoryViewsKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class NavLambda implements Lambda2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Lambda0 lambda;

    /**
     * The objects are kept as plain Object, so their types are checked only by the casts in
     * invoke. A mismatch with kind surfaces as ClassCastException when invoked, not here. The
     * changed argument is not stored.
     */
    public NavLambda(Object first, Object second, Object third, Lambda0 lambda, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.lambda = lambda;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                HomePageKt.HomePage(
                        (Result) first,
                        (Modifier) second,
                        (MutableState) third,
                        lambda,
                        composer,
                        e4_2.j(49)
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                WatchHistoryViewsKt.watchHistoryItem(
                        (String) first,
                        (String) second,
                        (String) third,
                        lambda,
                        composer,
                        e4_2.j(1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
