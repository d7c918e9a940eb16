/*
 * Two-argument callback whose variant selects one of eight actions. Six cases render a composable
 * with the stored data and the Composer from the first argument. Case 1 forwards a player and its
 * events to PlayPauseButtonState.a, and case 2 relays an image result to the stored callback
 * before logging it. Of the three constructors, the d_2 one always sets variant 0, and the
 * three-argument one ignores its first int.
 */
package app.ui;

import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

import android.util.Log;

import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.PlayPauseButtonState;

import app.ui.o_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.select.VideoSourceSheet;
import app.actions.PinInputScreenKt2;
import app.share.ShareMoneyScreenKt;
import app.comics.ui.ComicsReadVm;
import fan.comics.detail.EpisodeNavBar;
import goldcoin.detail.GoldDetailUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import publish.PublishPostVm;

public final class MultiCaseLambda implements Function2 {
    public final int variant;
    public final Object data;

    /**
     * value is not read; selectorId becomes the variant.
     */
    public MultiCaseLambda(int value, int selectorId, Object context) {
        this.variant = selectorId;
        this.data = context;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.variant) {
            case 0:
                float size = o_2.a;
                float size2 = o_2.a;
                o_2.b((d_2) this.data, (Composer) arg0, updateChangedFlags(439));
                return Unit.INSTANCE;
            case 1:
                // Case 1 returns whatever PlayPauseButtonState.a computes from the state, the
                // player and the events, unchanged.
                return PlayPauseButtonState.a((PlayPauseButtonState) this.data, (Player) arg0, (Player.Events) arg1);
            case 2:
                String str = (String) arg0;
                long longValue = ((Long) arg1).longValue();
                ((Function2) this.data).invoke(str, Long.valueOf(longValue));
                Log.d("SimpleImageUploadWidget", "图片处理成功: " + ((Object) str) + ", 大小: " + longValue + " KB");
                return Unit.INSTANCE;
            case 3:
                VideoSourceSheet.showVideoSource((PublishPostVm) this.data, (Composer) arg0, updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                PinInputScreenKt2.PinTips((Modifier) this.data, (Composer) arg0, updateChangedFlags(7));
                return Unit.INSTANCE;
            case 5:
                ShareMoneyScreenKt.ShareTipText((String) this.data, (Composer) arg0, updateChangedFlags(7));
                return Unit.INSTANCE;
            case 6:
                GoldDetailUi.topBar((Function0) this.data, (Composer) arg0, updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                EpisodeNavBar.showEpisodeNavBar((ComicsReadVm) this.data, (Composer) arg0, updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public MultiCaseLambda(int variant, Object data) {
        this.variant = variant;
        this.data = data;
    }

    /**
     * selectorId is ignored and the variant is always 0, which routes invoke to the o_2.b call
     * with this lambda.
     */
    public MultiCaseLambda(d_2 composableLambda, int selectorId) {
        this.variant = 0;
        float f = o_2.a;
        float f2 = o_2.a;
        this.data = composableLambda;
    }
}
