/*
 * On invoke, calls onShow with true and onHide with false. It then asks the ShortVideoViewModel to
 * load a video page with the stored VipState and a LoadVideoPageCallback that holds the scope and
 * both callbacks.
 */
package app.shortvideo.refresh;

import callbacks.LoadVideoPageCallback;

import com.video.business.shortVideo.ShortVideoViewModel;

import df.b0_2;

import kotlinx.coroutines.CoroutineScope;

import app.player.VipState;

import app.functional.a_2;
import app.functional.l_2;

public final class ShortVideoToggleAction implements a_2 {
    public final ShortVideoViewModel viewModel;
    public final CoroutineScope scope;
    public final l_2 onHide;
    public final l_2 onShow;
    public final VipState vipState;

    /**
     * The first l_2 parameter becomes onShow and the second becomes onHide.
     */
    public ShortVideoToggleAction(l_2 lambda1, l_2 lambda12, ShortVideoViewModel shortVideoViewModel, VipState vipState, CoroutineScope coroutineScope) {
        this.onShow = lambda1;
        this.onHide = lambda12;
        this.viewModel = shortVideoViewModel;
        this.vipState = vipState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        this.onShow.invoke(bool);
        Boolean bool2 = Boolean.FALSE;
        this.onHide.invoke(bool2);
        // The callback receives the same two l_2 objects and the scope; the two flag calls above
        // run first, so both values are already set when loadVideoPage$default is called.
        LoadVideoPageCallback callback = new LoadVideoPageCallback(this.scope, this.onShow, this.onHide, 2);
        ShortVideoViewModel.loadVideoPage$default(this.viewModel, 0, false, this.vipState, callback, 11);
        return b0_2.a;
    }
}
