/*
 * Packs twelve unrelated deferred actions into one Function0. The constructor stores a kind code
 * with a target and a payload, and invoke switches on kind, casts both objects to the types that
 * branch expects, and runs it. Kinds 0 and 8 return a built value, and every other branch acts for
 * effect and returns Unit. A kind paired with the wrong argument types fails with a
 * ClassCastException only when invoke runs, not at construction.
 */
package cj;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.video.activities.PostDetailActivity;
import com.video.activities.SearchActivity;
import com.video.activities.SplashActivity;
import com.video.bean.RalvaToItem;
import com.video.bean.GameUserInfo;
import com.video.bean.Post;
import com.video.bean.ReChargeHistory;
import com.video.business.discovery.norveVo.beans.ComicItem;
import com.video.business.search.SearchType;

import java.util.ArrayList;

import account.MyAccountTask;
import app.account.MyAccountVm;
import appicon.IconAlias;
import app.changeicon.IconPickerViewModel;
import app.changeicon.SwitchAppIconContinuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.nav.NavActivityKt;
import app.nav.NavigationKt;
import navigation.PostDetailExtras;
import app.splash.SplashVm;
import app.crypto.ActivityFinder;
import app.crypto.AppLogger;
import app.crypto.CommonUtils;
import app.crypto.Result;

public final class e0_2 implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Argument order is target, kind, payload; kind fixes which types target and payload must
     * have.
     */
    public e0_2(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public final Object invoke() {
        Object target = this.target;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                // Kind 0 expects an f0_2 target and a String payload used as the descriptor name;
                // getClass throws a NullPointerException early if target is null.
                f0_2 items = (f0_2)target;
                items.getClass();
                Enum[] values = items.a;
                int length = values.length;
                String name = (String)payload;
                // The descriptor is sized to the number of enum constants, then each constant's
                // name is added in array order, so three constants give size 3 and three b calls.
                r1_2 descriptor = new d0_2(name, length);
                for (Enum value : values) {
                    descriptor.b(value.name(), false);
                }
                return descriptor;
            case 1:
                // Kind 1 puts a fixed message into loadingText before calling launch again with
                // the SplashActivity held in payload.
                SplashVm vm = (SplashVm)target;
                ((MutableState)vm.loadingText).setValue("\u6b63\u5728\u91cd\u65b0\u8fde\u63a5...");
                vm.launch((SplashActivity)payload);
                return Unit.INSTANCE;
            // Kind 2 passes the string array in payload to the target, with null as the second
            // argument.
            case 2:
                ((d.j)target).a((String[])payload, null);
                return Unit.INSTANCE;
            case 3:
                Double coin;
                // Kind 3 derives a whole-number amount from the coin balance and writes it into
                // the text field state given as payload; when the result is not a success, the
                // balance is parsed from "0.00".
                Result result = (Result)target;
                if (result instanceof Result.Success) {
                    String coinStr = ((GameUserInfo)((Result.Success)result).data).formatCoin();
                    coin = li.p_2.W(coinStr);
                }
                else {
                    String fallback = "0.00";
                    coin = li.p_2.W(fallback);
                }
                // The balance is divided by 1.01 and truncated toward zero, so 5.00 gives about
                // 4.95 and the text "4"; a null parse result counts as 0 and gives "0".
                String amt = String.valueOf((int)((coin != null ? coin.doubleValue() : 0.0) / 1.01));
                ((androidx.compose.runtime.MutableState)payload).setValue(new androidx.compose.ui.text.input.TextFieldValue(amt, io.sentry.config.b_2.f(amt.length(), amt.length()), 4));
                return Unit.INSTANCE;
            case 4:
                Context context = (Context)target;
                tf.j.f("context", context);
                SearchType searchType = (SearchType)payload;
                tf.j.f("searchType", searchType);
                // Kind 4 opens SearchActivity, passing the search type through the extras argument
                // built by a1.x0_2 with code 13.
                NavActivityKt.navActivity(context, SearchActivity.class, null, null, new a1.x0_2(13, searchType), 14);
                return Unit.INSTANCE;
            case 5:
                MyAccountVm accountVm = (MyAccountVm)target;
                accountVm.getClass();
                Context accountContext = (Context)payload;
                tf.j.f("context", accountContext);
                // Kind 5 hands a MyAccountTask, built from the context and view model, to a7.d_2.H
                // along with a scope taken from the view model.
                a7.d_2.H(androidx.lifecycle.u0_2.a(accountVm), null, new MyAccountTask(accountContext, null, accountVm), 3);
                return Unit.INSTANCE;
            case 6:
                long postId = ((Post)payload).id;
                Context postContext = (Context)target;
                tf.j.f("context", postContext);
                NavActivityKt.navActivity(postContext, PostDetailActivity.class, null, null, new PostDetailExtras(postId), 14);
                return Unit.INSTANCE;
            case 7:
                long comicId = ((ComicItem)payload).id;
                NavigationKt.openComicsRead((Context)target, comicId);
                return Unit.INSTANCE;
            case 8:
                x5.j.a_2 first = (x5.j.a_2)target;
                ag.c_2 second = (ag.c_2)payload;
                // Kind 8 pairs target and payload in that order and returns what a5.b_2.B builds
                // from the pair.
                return a5.b_2.B(new Pair<>(first, second));
            case 9:
                RalvaToItem ralvaToItem = (RalvaToItem)payload;
                String orderId = ralvaToItem.orderNo;
                // Kinds 9 and 10 both copy an order number to the clipboard; only kind 9 passes
                // its own confirmation message.
                CommonUtils.copyToClipboard((Context)target, orderId, "\u8ba2\u5355\u7f16\u53f7\u5df2\u590d\u5236\uff5e");
                return Unit.INSTANCE;
            case 10:
                ReChargeHistory reChargeHistory = (ReChargeHistory)payload;
                String rechargeNo = reChargeHistory.orderNo;
                CommonUtils.copyToClipboard((Context)target, rechargeNo);
                return Unit.INSTANCE;
            default:
                ArrayList aliases = IconPickerViewModel.aliases;
                // The default branch covers every kind above 10 or below 0; it reads the pending
                // alias from the view model in payload, and does nothing unless an alias is
                // pending and the context resolves to an activity.
                IconAlias alias = (IconAlias)((MutableState)((IconPickerViewModel)payload).pendingAlias).getValue();
                Context pickerContext = (Context)target;
                tf.j.f("context", pickerContext);
                if (alias != null) {
                    Activity activity = ActivityFinder.findActivity(pickerContext);
                    if (activity != null) {
                        AppLogger logger = AppLogger.INSTANCE;
                        String msg = "activity=" + activity + " ";
                        logger.getClass();
                        AppLogger.log("test", msg);
                        oi.x0_2 scope = oi.x0_2.j;
                        vi.c_2 scheduler = oi.n0_2.a;
                        // The icon switch is handed to a7.d_2.H as a SwitchAppIconContinuation
                        // carrying the alias, activity and context, together with oi.x0_2.j and
                        // ti.n_2.a.
                        a7.d_2.H(scope, ti.n_2.a, new SwitchAppIconContinuation(alias, activity, pickerContext, null), 2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
