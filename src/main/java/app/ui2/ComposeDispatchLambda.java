/*
 * Two-argument callback dispatched on kind. Kind 0 takes two floats, and kinds 1 to 9 are Compose
 * adapters that take a Composer and an Integer and call one fixed composable with the two captured
 * objects. Any other kind builds a text field context menu from a scope and a Context. The three
 * constructors only choose kind and the captured objects, so the branch taken at invoke time
 * depends entirely on them.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.account.PickerComposables;
import app.comics.detail.ComicItemCard;
import app.comics.detail.ComicsDetailHeadViewKt;
import app.comics.detail.ComicsDetailVm;
import app.crypto.Result;
import app.sollarel.RewardDialogKt;
import app.homepage.CategoryAllViewKt;
import app.lists.ListComposables;
import app.picker.PickerSingletons;
import app.recharge.RechargeViewKt;
import oa.RechargeRecordComposablesKt;
import oa.RechargeRecordPager;
import app.share.ShareMoneyScreenKt;
import app.share.ShareMoneyVm;
import app.video.detail.ListLambda;

import com.video.bean.ShareMoneyData;
import com.video.bean.VideoCategoryAll;
import com.video.business.discovery.norveVo.beans.ComicItem;
import com.video.business.discovery.norveVo.beans.ComicsDetail;

import java.util.List;

/**
 * 两参数 lambda 分发：kind 0 为 float 回调，9 以内转发到对应 Composable，
 * 其余构建文本框的上下文菜单。
 */
public final class ComposeDispatchLambda implements sf.p_2 {

    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The flags argument is not stored; only kind and the two objects are kept.
     */
    public ComposeDispatchLambda(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (kind) {
            case 0: {
                // Both arguments must be non-null Floats because they are unboxed.
                float start = (Float) arg1;
                float end = (Float) arg2;
                ((FloatPairCallback) first).onChange(start, end);
                ((tf.w_2) second).j = start;
                return df.b0_2.a;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = e4_2.j(1);
                ListComposables.ItemList((SnapshotStateList) first, (List) second, composer, changed);
                return df.b0_2.a;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = e4_2.j(1);
                RewardDialogKt.showRewardDialog((MutableState) first, (sf.a_2) second, composer, changed);
                return df.b0_2.a;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // This branch passes 385 to e4_2.j and kind 5 passes 7, while the other Compose
                // branches pass 1.
                int changed = e4_2.j(385);
                String[] tabs = (String[]) first;
                // 读取单例字段以保证其类已初始化
                androidx.compose.runtime.internal.ComposableLambda pickerContent = PickerSingletons.content;
                PickerComposables.render(tabs, (sf.a_2) second, composer, changed);
                return df.b0_2.a;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = e4_2.j(1);
                MutableState index = (MutableState) second;
                RechargeViewKt.GoldItemList((Result) first, index, composer, changed);
                return df.b0_2.a;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = e4_2.j(7);
                CategoryAllViewKt.CategoryAllView((androidx.compose.ui.Modifier) first, (VideoCategoryAll) second, composer, changed);
                return df.b0_2.a;
            }
            case 6: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = e4_2.j(1);
                ShareMoneyVm viewModel = (ShareMoneyVm) second;
                ShareMoneyScreenKt.ShareMoneyPanel((ShareMoneyData) first, viewModel, composer, changed);
                return df.b0_2.a;
            }
            case 7: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = e4_2.j(1);
                RechargeRecordComposablesKt.RechargeRecordPage((RechargeRecordPager) first,
                        (sf.a_2) second, composer, changed);
                return df.b0_2.a;
            }
            case 8: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = e4_2.j(1);
                ComicsDetailHeadViewKt.Render((ComicsDetail) first, (ComicsDetailVm) second, composer, changed);
                return df.b0_2.a;
            }
            case 9: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = e4_2.j(1);
                ComicItemCard.render((androidx.compose.ui.Modifier) first, (ComicItem) second, composer, changed);
                return df.b0_2.a;
            }
            default: {
                // In the context menu branch, arg1 is the menu scope and arg2 is the Context,
                // unlike the Composer and Integer taken by the other branches.
                l0.a_2 scope = (l0.a_2) arg1;
                Context context = (Context) arg2;
                u0.m2_2 state = (u0.m2_2) first;
                // state.n must be a MutableState holding a non-null Boolean, or the unboxing throws.
                boolean enabled = (Boolean) ((MutableState) state.n).getValue();
                u2.b_2 annotated = state.n();
                // text stays null when state.n() returns null.
                String text = annotated != null ? annotated.k : null;
                u2.j0_2 selection = state.x;
                u2.j0_2 converted;
                if (selection != null) {
                    // 选区两端经 offset mapping 换算后重新打包
                    z2.w_2 mapping = state.b;
                    long packed = selection.a;
                    // The selection long carries two ints, the high 32 bits and the low 32 bits.
                    // Each is mapped through mapping.b and the results are packed again. Example:
                    // packed (3 << 32) | 7 yields ints 3 and 7, and each is mapped on its own.
                    long mapped = io.sentry.config.b_2.f(mapping.b((int) (packed >> 32)),
                            mapping.b((int) (packed & 0xffffffffL)));
                    converted = new u2.j0_2(mapped);
                } else {
                    converted = null;
                }
                // The ListLambda built with code 2 captures the same state, coroutine scope and
                // Context, and it is passed as the last argument.
                u0.a0_2.a(scope, context, enabled, text, converted, state.j_2,
                        new ListLambda(state, (kotlinx.coroutines.CoroutineScope) second, context, 2));
                return df.b0_2.a;
            }
        }
    }

    /**
     * General constructor: the arguments map straight to firstArg, kind and secondArg.
     */
    public ComposeDispatchLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * Picker constructor: it fixes kind 3, reads PickerSingletons.content as the kind 3 branch
     * does, and discards flags.
     */
    public ComposeDispatchLambda(String[] tabs, sf.a_2 onSelect, int flags) {
        this.kind = 3;
        androidx.compose.runtime.internal.ComposableLambda pickerContent = PickerSingletons.content;
        this.firstArg = tabs;
        this.secondArg = onSelect;
    }
}
