/*
 * Compose content lambda that renders one gold withdrawal option by calling
 * WithdrawScreenKt.GoldItemCard with the captured enabled flag, item and click callback. The flags
 * passed on are computed as e4_2.j(1), not taken from the integer Compose supplies.
 */
package app.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import kotlin.Unit;

import com.video.bean.WithdrawGoldItem;

import app.functional.Lambda1;
import app.functional.Lambda2;

public final class ItemContent implements Lambda2 {
    public final boolean enabled;
    public final WithdrawGoldItem item;
    public final Lambda1 onInvoke;

    public ItemContent(boolean enabled, WithdrawGoldItem item, Lambda1 onInvoke, int changed) {
        this.enabled = enabled;
        this.item = item;
        this.onInvoke = onInvoke;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        final Composer composer = (Composer) value;
        ((Integer) value2).intValue();
        final int n = 1;
        final int mixBits = e4_2.j(n);
        // Each invocation recomposes the card with the same captured arguments; only the Composer
        // changes.
        WithdrawScreenKt.GoldItemCard(this.enabled, this.item, this.onInvoke, composer, mixBits);
        return Unit.INSTANCE;
    }
}
