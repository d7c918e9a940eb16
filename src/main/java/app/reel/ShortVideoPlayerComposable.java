/*
 * Replays one VideoReelViewKt.SeekWhenSliderChanges call for a page. It uses the player holder,
 * slider state, page index and pager state captured at construction and the Composer supplied to
 * invoke.
 */
package app.reel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda2;

import app.player.PlayerHolder;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;

public final class ShortVideoPlayerComposable implements Lambda2 {
    public final PlayerHolder playerHolder;
    public final MutableState sliderValue;
    public final int index;
    public final PagerState pagerState;
    public final int changed;

    public ShortVideoPlayerComposable(PlayerHolder playerHolder, MutableState sliderValue, int index, PagerState pagerState, int changed) {
        this.playerHolder = playerHolder;
        this.sliderValue = sliderValue;
        this.index = index;
        this.pagerState = pagerState;
        this.changed = changed;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The slider state is the caller's own MutableState object, so the call reads its value at
        // composition time. The changed flags pass through e4_2.j with bit 0 set.
        VideoReelViewKt.SeekWhenSliderChanges(this.playerHolder, this.sliderValue, this.index, this.pagerState, composer, e4_2.j(this.changed | 1));
        return Unit.INSTANCE;
    }
}
