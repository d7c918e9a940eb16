/*
 * Composable wrapper that ignores the incoming int and passes e4_2.j(1) as the changed value. It
 * renders WithdrawScreen2.GoldItemCard with the stored boolean, WithdrawGoldItem and Lambda1.
 */
package withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda1;
import app.functional.Lambda2;

import com.video.bean.WithdrawGoldItem;

import kotlin.Unit;

public final class WithdrawItemCard implements Lambda2 {
    public WithdrawItemCard(boolean safe, WithdrawGoldItem screenWidth, Lambda1 mutableState, int flags) {
        this.safe_ = safe;
        this.screenWidth_ = screenWidth;
        this.mutableState_ = mutableState;
    }

    public final boolean safe_;
    public final WithdrawGoldItem screenWidth_;
    public final Lambda1 mutableState_;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = 1;
        int updatedChanged = e4_2.j(changed);
        WithdrawGoldItem item = this.screenWidth_;
        Lambda1 safe = this.mutableState_;
        // Arguments follow the order GoldItemCard takes: boolean, item, callback, composer,
        // changed value.
        WithdrawScreen2.GoldItemCard(this.safe_, item, safe, composer, updatedChanged);
        return Unit.INSTANCE;
    }

}
