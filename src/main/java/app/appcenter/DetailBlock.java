/*
 * Adapts one of two composables into a two-argument callback that receives a Composer, and mIndex
 * chooses which one. The constructor captures two values and two a_2 callbacks. invoke casts the
 * values to the types the chosen composable needs, forwards them with the Composer it was given,
 * and returns b0_2.a. Index 0 draws AppCenterScreen and any other index draws ComicsImageListView,
 * so a new variant needs its own case above default.
 */
package app.appcenter;

import androidx.compose.runtime.e4_2;

import com.video.business.discovery.norveVo.beans.ComicsDetail;

import df.b0_2;

import app.crypto.Result;

import app.pullrefresh.PullRefreshState;

import app.functional.a_2;
import app.functional.p_2;

import app.comics.ui.ComicsImageListViewKt;
import app.comics.ui.ComicsReadVm;

public final class DetailBlock implements p_2 {

    /**
     * Selects the composable in invoke. Only 0 is tested, so every other value, negative ones
     * included, falls to the comics variant.
     */
    public final int mIndex;
    public final Object mValue;
    public final Object mValue2;
    public final a_2 mArg1;
    public final a_2 mArg2;

    public DetailBlock(Object mValue, Object mValue2, a_2 mArg1, a_2 mArg2, int changed, int index) {
        this.mIndex = index;
        this.mValue = mValue;
        this.mValue2 = mValue2;
        this.mArg1 = mArg1;
        this.mArg2 = mArg2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // With index 0, the values must be a UiState and a PullRefreshState. With any other index,
        // they must be a ComicsReadVm and a ComicsDetail. A mismatch throws ClassCastException
        // when invoked, not when constructed.
        switch (mIndex) {
            case 0:
                // The first argument must be a Composer and the second an Integer. A null or
                // non-Integer second argument throws at the cast on the next line, before anything
                // is drawn.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = e4_2.j(1);
                a_2 mArg1 = this.mArg1;
                a_2 mArg2 = this.mArg2;
                AppCenterScreenKt.AppCenterScreen((app.crypto.UiState) this.mValue, (PullRefreshState) this.mValue2, mArg1, mArg2, composer, changed);
                return b0_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = e4_2.j(1);
                ComicsReadVm model = (ComicsReadVm) this.mValue;
                a_2 mArg12 = this.mArg1;
                a_2 mArg22 = this.mArg2;
                ComicsImageListViewKt.ComicsImageListView(model, (ComicsDetail) this.mValue2, mArg12, mArg22, composer2, changed2);
                return b0_2.a;
        }
    }
}
