/*
 * Captures the full argument list of ShortVideoPageView so that the page can be composed later
 * through a two-argument Composer callback. invoke forwards the eleven stored values in order,
 * followed by the Composer and three int values derived from the stored changed, changedDirty and
 * flags fields. The forwarding is by position, so reordering fields or constructor parameters
 * without matching ShortVideoPageView silently swaps same-typed arguments, such as index and
 * count, or enabled, visible and selected.
 */
package shortvideo.ui;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.MutableState;

import df.b0_2;

import com.video.business.shortVideo.ShortVideoPageViewKt;
import com.video.business.shortVideo.ShortVideoViewModel;

import app.shortvideo.refresh.RefreshStateHolder;

import app.functional.l_2;
import app.functional.p_2;

public final class ShortVideoBlock implements p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ShortVideoViewModel uiState;
    public final int index;
    public final int count;
    public final boolean enabled;
    public final boolean visible;
    public final MutableState scrollState;
    public final HorizontalState callbacks;
    public final RefreshStateHolder model;
    public final boolean selected;
    public final l_2 onPageChange;
    public final int changed;
    public final int changedDirty;
    public final int flags;

    public ShortVideoBlock(androidx.compose.ui.Modifier modifier, ShortVideoViewModel uiState, int index, int count,
                           boolean enabled, boolean visible, MutableState scrollState,
                           HorizontalState callbacks, RefreshStateHolder model,
                           boolean selected, l_2 onPageChange, int changed,
                           int changedDirty, int flags) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.index = index;
        this.count = count;
        this.enabled = enabled;
        this.visible = visible;
        this.scrollState = scrollState;
        this.callbacks = callbacks;
        this.model = model;
        this.selected = selected;
        this.onPageChange = onPageChange;
        this.changed = changed;
        this.changedDirty = changedDirty;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets the low bit ORed in. changedDirty goes through e4_2.j as
        // stored and flags is forwarded untouched, so changed 2 and changedDirty 2 give the inputs
        // 3 and 2.
        int changed = e4_2.j(this.changed | 1);
        int changedDirty = e4_2.j(this.changedDirty);
        l_2 onPageChange = this.onPageChange;
        int flags = this.flags;
        ShortVideoPageViewKt.ShortVideoPageView(modifier, uiState, index, count, enabled,
                visible, scrollState,
                callbacks, model, selected, onPageChange,
                composer, changed, changedDirty, flags);
        return b0_2.a;
    }
}
