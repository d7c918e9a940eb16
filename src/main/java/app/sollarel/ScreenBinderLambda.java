/*
 * Composable callback holding three untyped values and a kind that picks what to draw: 0 the
 * wallet type actions, 1 the withdraw info form, any other kind the search suggestion list. invoke
 * casts first, second and third to the types the chosen function takes, so the caller must pair
 * each kind with matching values or the casts throw ClassCastException.
 */
package app.sollarel;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.MutableState;

import app.crypto.Result;

import df.b0_2;

import app.search.SearchScreenKt;
import app.search.SearchVm;

import search.result.SearchResultVm;

import w1.c0_2;

import withdraw.WithdrawFormState;
import withdraw.WithdrawScreen2;

public final class ScreenBinderLambda implements sf.p_2 {
    public final int kind;
    /**
     * A Result for kind 0, a c0_2 for kind 1, a SearchVm otherwise.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The fourth argument is dropped; the kind comes from the fifth.
     */
    public ScreenBinderLambda(Object first, Object second, Object third, int unused, int i1) {
        kind = i1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0: {
                int flags = e4_2.j(1);
                sf.a_2 second = (sf.a_2) this.second;
                sf.a_2 third = (sf.a_2) this.third;
                SollaRelViewKt.WalletTypeActions((Result) first, second, third, composer, flags);
                return b0_2.a;
            }
            case 1: {
                // Each branch passes e4_2.j its own fixed constant, 1, 55 or 385, none taken from
                // a field.
                int flags = e4_2.j(55);
                MutableState second = (MutableState) this.second;
                WithdrawFormState third = (WithdrawFormState) this.third;
                WithdrawScreen2.WithdrawInfoForm((c0_2) first, second, third, composer, flags);
                return b0_2.a;
            }
            default: {
                int flags = e4_2.j(385);
                SearchResultVm second = (SearchResultVm) this.second;
                MutableState third = (MutableState) this.third;
                SearchScreenKt.SearchSuggestionList((SearchVm) first, second, third, composer, flags);
                return b0_2.a;
            }
        }
    }
}
