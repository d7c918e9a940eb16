/*
 * Adapts several composable calls and one coroutine launch to the two-argument lambda shape, with
 * kind choosing the target. The composable branches treat the first argument as the Composer,
 * ignore the second, compute changed flags with updateChangedFlags, and then call the composable
 * with the captured owner and data. The kind 4 branch instead takes a page index and a comic
 * category and scrolls a lazy list on the captured coroutine scope.
 */
package app.post.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import advertise.PopupDialogKt;

import app.account.StateResetAction;
import app.compose.ArrangementKt;
import app.compose.layout.StateViewKt;
import a7.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.functional.Lambda0;
import app.functional.Lambda2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;

import com.video.bean.Advertise;
import com.video.bean.PostCategory;
import com.video.bean.PostVideoItem;
import com.video.business.discovery.norveVo.beans.ComicCategory;
import com.video.business.lottery.AwardType;

import community.PostCategoryView;

import weltatix.RechargeRecordScreens;
import weltatix.RechargeRecordTabs;

import hotrecommend.ComicHotRecommendPager;

import lottery.ui.LotteryComposablesKt;

public final class ContentRenderer implements Lambda2 {
    public final int kind;
    public final Object owner;
    public final Object data;

    /**
     * The second int becomes the kind and the first int is ignored. The object given first becomes
     * owner.
     */
    public ContentRenderer(int n2, int n3, Object object, Object object2) {
        this.kind = n3;
        this.owner = object;
        this.data = object2;
    }

    /**
     * Fixes kind 3 for an advertisement popup whose visibility state is kept in owner.
     */
    public ContentRenderer(Advertise advertise, MutableState mutableState, int n2) {
        this.kind = 3;
        this.data = advertise;
        this.owner = mutableState;
    }

    /**
     * Fixes kind 4, which scrolls the hot-recommend list and involves no composable.
     */
    public ContentRenderer(CoroutineScope coroutineScope, LazyListState lazyListState) {
        this.kind = 4;
        this.owner = coroutineScope;
        this.data = lazyListState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                // This branch passes 7 to updateChangedFlags, while the other composable branches
                // pass 1.
                int n2 = RecomposeScopeImplKt.updateChangedFlags(7);
                ChargeCoinDialog.showChargeCoinDialog((MutableState)this.owner, (PostVideoItem)this.data, composer, n2);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
                StateViewKt.DevelopingState((Modifier)this.owner, (ArrangementKt.Spacing)this.data, composer, n2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)object;
                int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LotteryComposablesKt.AwardResultDialog((AwardType)this.owner, (StateResetAction)this.data, composer, n2);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)object;
                int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PopupDialogKt.AdvertisePopup((Advertise)this.data, (MutableState)this.owner, composer, n2);
                return Unit.INSTANCE;
            }
            case 4: {
                int intValue = (Integer)object;
                // The category is only null-checked, so only the index decides where the list
                // scrolls.
                Intrinsics.checkNotNullParameter((ComicCategory)object2, "<unused var>");
                ComicHotRecommendPager.ComicHotRecommendPagerCoroutine coroutine = new ComicHotRecommendPager.ComicHotRecommendPagerCoroutine((LazyListState)this.data, intValue, null);
                // Each call starts its own ComicHotRecommendPagerCoroutine on the owner scope,
                // built with the list state and the index.
                CoroutineLauncher.launch((CoroutineScope)this.owner, null, coroutine, 3);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)object;
                int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
                RechargeRecordScreens.recordPage((RechargeRecordTabs.RechargePager)this.owner, (Lambda0)this.data, composer, n2);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 through 5 lands here, rendering the post category view with
            // owner as the Modifier and data as the PostCategory.
            default: {
                Composer composer = (Composer)object;
                int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PostCategory postCategory = (PostCategory)this.data;
                PostCategoryView.renderCategories((Modifier)this.owner, postCategory, composer, n2);
                return Unit.INSTANCE;
            }
        }
    }
}
