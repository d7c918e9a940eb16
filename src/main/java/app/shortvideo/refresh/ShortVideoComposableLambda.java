/*
 * Packages the arguments of one ShortVideoRefreshKt.RefreshContent call so it can be run later as
 * a two-argument function. The constructor captures every value, and each invoke replays the same
 * call with the Composer it receives, so the content is redrawn with the arguments it was first
 * given.
 */
package app.shortvideo.refresh;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.MutableState;

import com.video.business.shortVideo.ShortVideoViewModel;

import df.b0_2;

import app.player.VipState;

import app.functional.l_2;
import app.functional.p_2;

import shortvideo.ui.HorizontalState;

public final class ShortVideoComposableLambda implements p_2 {
    public final boolean autoScroll;
    public final boolean enabled;
    public final int flags;
    public final HorizontalState horizontalState;
    public final int index;
    public final androidx.compose.ui.Modifier modifier;
    public final l_2 onPageChanged;
    public final VipState vipState;
    public final MutableState state;
    public final boolean refreshEnabled;
    public final l_2 onRefreshChange;
    public final androidx.compose.material3.pulltorefresh.PullToRefreshState onRefresh;
    public final ShortVideoViewModel viewModel;

    /**
     * Arguments are stored by position, not in field order: the PullToRefreshState lands in
     * onRefresh, the first l_2 goes to onPageChanged and the second to onRefreshChange, and the
     * last int becomes flags.
     */
    public ShortVideoComposableLambda(androidx.compose.ui.Modifier modifier, ShortVideoViewModel shortVideoViewModel, int i, boolean z, MutableState state2, VipState vipState, androidx.compose.material3.pulltorefresh.PullToRefreshState k_2, HorizontalState horizontalState2, boolean z2, l_2 lambda1, boolean z3, l_2 lambda12, int i2) {
        this.modifier = modifier;
        this.viewModel = shortVideoViewModel;
        this.index = i;
        this.enabled = z;
        this.state = state2;
        this.vipState = vipState;
        this.onRefresh = k_2;
        this.horizontalState = horizontalState2;
        this.autoScroll = z2;
        this.onPageChanged = lambda1;
        this.refreshEnabled = z3;
        this.onRefreshChange = lambda12;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the stored flags is set before they are handed to e4_2.j, and the result
        // becomes the callee's flag word, with 0 as its last argument.
        int mixBits = e4_2.j(this.flags | 1);
        boolean z = this.refreshEnabled;
        l_2 lambda1 = this.onRefreshChange;
        ShortVideoRefreshKt.RefreshContent(this.modifier, this.viewModel, this.index, this.enabled, this.state, this.vipState, this.onRefresh, this.horizontalState, this.autoScroll, this.onPageChanged, z, lambda1, composer, mixBits, 0);
        return b0_2.a;
    }
}
