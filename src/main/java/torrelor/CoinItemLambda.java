/*
 * Replays one of two composable calls with the Composer passed to invoke: a coin item with its
 * flag and one-argument callback, or a template tab pane with its loader, modifier and flag. The
 * shared flag field goes to both calls, in first position for CoinItem and third for
 * TemplateTabPane.
 */
package torrelor;

import androidx.compose.runtime.e4_2;

import com.video.bean.AiGoldCoinItem;

import df.b0_2;

import ai.syreno.TemplateCardsKt;
import ai.syreno.TemplateListLoader;

import app.functional.l_2;
import app.functional.p_2;

/**
 * Each constructor fixes variant, so payload and extra always hold the types its branch casts them
 * to: AiGoldCoinItem and l_2 for 0, TemplateListLoader and androidx.compose.ui.Modifier for 1.
 */
public final class CoinItemLambda implements p_2 {
    public final int variant;
    public final Object payload;
    public final boolean flag;
    public final Object extra;

    /**
     * Sets variant 0, so payload holds the item and extra holds the callback.
     */
    public CoinItemLambda(boolean flag, AiGoldCoinItem item, l_2 onClick, int i) {
        this.variant = 0;
        this.flag = flag;
        this.payload = item;
        this.extra = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast before the switch, so a non-Composer argument throws
        // ClassCastException whichever branch would run.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                AiGoldCoinItem aiGoldCoinItem = (AiGoldCoinItem) this.payload;
                l_2 lambda1 = (l_2) this.extra;
                int changed = e4_2.j(1);
                ComposableScreen.CoinItem(this.flag, aiGoldCoinItem, lambda1, composer, changed);
                return b0_2.a;
            default:
                ((Number) obj2).intValue();
                TemplateListLoader templateListLoader = (TemplateListLoader) this.payload;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                // The changed value here is e4_2.j(49), not the e4_2.j(1) used by the coin branch.
                int changed2 = e4_2.j(49);
                TemplateCardsKt.TemplateTabPane(templateListLoader, modifier, this.flag, composer, changed2);
                return b0_2.a;
        }
    }

    /**
     * Only this constructor reaches variant 1; payload must be the loader and extra the modifier
     * for the casts in invoke to succeed.
     */
    public CoinItemLambda(TemplateListLoader loader, androidx.compose.ui.Modifier modifier, boolean flag, int i) {
        this.variant = 1;
        this.payload = loader;
        this.extra = modifier;
        this.flag = flag;
    }
}
