/*
 * Binds the arguments for one of two composables and supplies them when invoked with a Composer.
 * The constructor fixes the kind. The Modifier/Result constructor sets 0 and calls
 * PronounceBanner. The VipConfiguration constructor sets 1 and calls MemberPriceSection.
 */
package app.homepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.MutableState;

import app.crypto.Result;
import app.functional.Lambda0;
import app.functional.Lambda2;

import app.membercenter.upgrade.MemberPriceSectionKt;

import kotlin.Unit;

import com.video.bean.VipConfiguration;

import androidx.compose.ui.Modifier;

public final class VipDialogLambda implements Lambda2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    /**
     * bits is not stored. The two configurations become first and second, isReg becomes flag, and
     * the click callback is kept in third as an Object that invoke casts back to Lambda0.
     */
    public VipDialogLambda(VipConfiguration vipConfig, VipConfiguration accompanyConfig, boolean isReg, Lambda0 onFreePlayClick, int bits) {
        this.kind = 1;
        this.first = vipConfig;
        this.second = accompanyConfig;
        this.flag = isReg;
        this.third = onFreePlayClick;
    }

    /**
     * Here second holds the Result and third the MutableState; invoke casts them back in exactly
     * that order. bits is not stored.
     */
    public VipDialogLambda(Modifier modifier, Result result, MutableState isShowBottomBar, boolean isReg, int bits) {
        this.kind = 0;
        this.first = modifier;
        this.second = result;
        this.third = isShowBottomBar;
        this.flag = isReg;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Uses the fixed constant 7 with e4_2.j; the other branch uses 1. Neither depends
                // on a constructor argument.
                HomeRecommendViewKt.PronounceBanner((Modifier) first, (Result) second, (MutableState) third, flag, composer, e4_2.j(7));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                MemberPriceSectionKt.MemberPriceSection((VipConfiguration) first, (VipConfiguration) second, flag, (Lambda0) third, composer, e4_2.j(1));
                return Unit.INSTANCE;
            }
        }
    }
}
