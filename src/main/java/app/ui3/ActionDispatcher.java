/*
 * Runs one of several fixed UI actions, chosen by an integer id, on a target object and an
 * argument whose types depend on that id. Each call casts both objects to the types its case
 * expects and performs the action. Every case returns Unit except id 4, which builds and returns a
 * new LazyItemProvider. Any id outside 0 to 8, including negatives, falls to the default case,
 * which reports a follow for a short video. A target or argument of the wrong type for its id
 * fails with a ClassCastException when invoked, not when constructed.
 */
package app.ui3;

import app.callbacks.ScreenItem;
import app.crypto.CommonUtils;
import app.functional.Lambda0;
import app.functional.Lambda1;
import app.nav.NavActivityKt;
import app.nav.NavigationKt;
import app.paging.PagerFlow;
import app.pay.PayInfo;
import app.splash.SplashVm;
import app.ui.CaseLambda;
import app.ui.layout.LazyItemInfo;
import app.ui.layout.LazyItemProvider;

import android.content.Context;

import androidx.compose.foundation.lazy.layout.w1_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.video.activities.SearchActivity;
import com.video.activities.SplashActivity;
import com.video.bean.GameGoldItem;
import com.video.bean.Video;
import com.video.bean.WithdrawGoldItem;
import com.video.bean.WithdrawalBean;
import com.video.business.search.SearchType;
import com.video.business.shortVideo.ShortVideoViewModel;
import com.video.domain.DomainStatus;

import app.ui.layout.l0_2;

import kotlin.Unit;

import shortvideo.list.VideoActionCallback;

import tf.j;

public final class ActionDispatcher implements Lambda0 {

    public final int id;
    public final Object target;
    public final Object argument;

    /**
     * The constructor takes target, id, argument in that order, which is not the field order, so
     * callers must pass the id second.
     */
    public ActionDispatcher(Object target, int id, Object argument) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            // Updates the home view model's item, passing false as the second argument.
            case 0: {
                HomeViewModel vm = (HomeViewModel) target;
                ScreenItem item = (ScreenItem) argument;
                vm.updateItem(item, false);
                return Unit.INSTANCE;
            }

            case 1: {
                SplashVm vm = (SplashVm) target;
                SplashActivity act = (SplashActivity) argument;
                vm.launch(act);
                return Unit.INSTANCE;
            }

            case 2: {
                // Copies the domain status message into the mutable state, so any reader of that
                // state sees the message.
                DomainStatus status = (DomainStatus) target;
                MutableState state = (MutableState) argument;
                String value = status.message;
                state.setValue(value);
                return Unit.INSTANCE;
            }

            // Opens SearchActivity and hands the search type over inside a CaseLambda built with
            // case 13.
            case 3: {
                Context context = (Context) target;
                j.f("context", context);
                SearchType searchType = (SearchType) argument;
                j.f("searchType", searchType);
                NavActivityKt.navActivity(
                    context,
                    SearchActivity.class,
                    null,
                    null,
                    new CaseLambda(13, searchType),
                    14
                );
                return Unit.INSTANCE;
            }

            // Reads the LazyItemInfo and the pager's pages flow value on each invoke, so every
            // call builds the provider from the current state rather than from a value captured at
            // construction.
            case 4: {
                State state = (State) target;
                l0_2 pagerState = (l0_2) argument;
                LazyItemInfo info = (LazyItemInfo) state.getValue();
                return new LazyItemProvider(
                    pagerState,
                    info,
                    new w1_2((PagerFlow)pagerState.d.pagesFlow.getValue(), info)
                );
            }

            // Wraps the item's sale price and payment channels in a PayInfo and passes it to the
            // target callback.
            case 5: {
                GameGoldItem item = (GameGoldItem) argument;
                PayInfo payInfo = new PayInfo(item.salesPrice, item.payChannels);
                ((Lambda1)target).invoke(payInfo);
                return Unit.INSTANCE;
            }

            // The member center is opened before the argument callback runs.
            case 6: {
                Context context = (Context) target;
                NavigationKt.openMemberCenter(6, context, false);
                Lambda0 callback = (Lambda0) argument;
                callback.invoke();
                return Unit.INSTANCE;
            }

            // Copies the withdrawal record's order number to the clipboard.
            case 7: {
                Context context = (Context) target;
                WithdrawalBean item = (WithdrawalBean) argument;
                String orderNumber = item.orderNumber;
                CommonUtils.copyToClipboard(context, orderNumber);
                return Unit.INSTANCE;
            }

            // Passes the withdraw item straight to the target callback without changing it.
            case 8: {
                ((Lambda1)target).invoke((WithdrawGoldItem) argument);
                return Unit.INSTANCE;
            }

            // Reports a follow for the video, with a VideoActionCallback built from the video and
            // the value 1.
            default: {
                ShortVideoViewModel vm = (ShortVideoViewModel) target;
                Video video = (Video) argument;
                VideoActionCallback callback = new VideoActionCallback(video, 1);
                vm.reportFollow(video, callback);
                return Unit.INSTANCE;
            }
        }
    }
}
