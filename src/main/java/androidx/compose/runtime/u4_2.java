/*
 * Adapts a two-argument callback to one of five targets chosen by kind. Kind 0 passes first to a
 * NodeLambda, kind 1 forwards player events to PlaybackSpeedState.a, and kind 2 maps an ItemState
 * through a one-argument lambda. Kind 3 and the default kind each render one composable. Only kind
 * 1 reads second, and only kinds 1 and 2 return something other than UnitValue.INSTANCE.
 */
package androidx.compose.runtime;

import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.PlaybackSpeedState;

import base.UnitValue;

import com.video.bean.GoldCoinDetail;

import app.functional.Lambda1;
import app.functional.Lambda2;

import goldcoin.detail.GoldDetailUi;

import items.ItemResult;
import items.ItemState;

import measure.MeasureContent;

import nodes.NodeLambda;

public final class u4_2 implements Lambda2 {
    public final int kind;
    public final Object target;

    /**
     * The first argument is not stored.
     */
    public u4_2(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                ((NodeLambda) this.target).invoke(first);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Player player = (Player) first;
                Player.Events events = (Player.Events) second;
                // The result of PlaybackSpeedState.a is returned to the caller unchanged.
                return PlaybackSpeedState.a((PlaybackSpeedState) this.target, player, events);
            }
            case 2: {
                ItemState item = (ItemState) first;
                // The cast makes a lambda returning the wrong type fail here, at the call site.
                return (ItemResult) ((Lambda1) this.target).invoke(item);
            }
            case 3: {
                Composer composer = (Composer) first;
                int flags = e4_2.j(1);
                ((MeasureContent) this.target).render(composer, flags);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                int flags = e4_2.j(1);
                GoldDetailUi.detailRow((GoldCoinDetail) this.target, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }

    public u4_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
