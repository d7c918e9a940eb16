/*
 * Holds the arguments for preRefreshCompose and replays them when invoked with a Composer,
 * returning b0_2.a. All ten fields are set once in the constructor and forwarded in declaration
 * order. The order here must therefore match preRefreshCompose's parameter list, or same-typed
 * values would be swapped.
 */
package shortvideo.ui;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import df.b0_2;

import com.video.business.shortVideo.ShortVideoPageViewKt;
import com.video.business.shortVideo.ShortVideoViewModel;

import app.player.VipState;

import app.functional.l_2;
import app.functional.p_2;

public final class ListBlock implements p_2 {

    public final androidx.compose.ui.Modifier modifier;
    public final ShortVideoViewModel state;
    public final VipState model;
    public final SnapshotStateList items;
    public final HorizontalState callbacks;
    public final int index;
    public final boolean enabled;
    public final MutableState scrollState;
    public final l_2 onAction;
    /**
     * Changed flags supplied by the caller. Unlike the classes that pass a fixed 1, this value is
     * kept and combined with a low bit in invoke.
     */
    public final int changed;

    public ListBlock(androidx.compose.ui.Modifier modifier, ShortVideoViewModel state, VipState model,
                     SnapshotStateList items, HorizontalState callbacks, int index,
                     boolean enabled, MutableState scrollState, l_2 onAction, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.model = model;
        this.items = items;
        this.callbacks = callbacks;
        this.index = index;
        this.enabled = enabled;
        this.scrollState = scrollState;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // The low bit is ORed into the stored flags before e4_2.j receives them, so a stored 4
        // becomes 5 first.
        int i = e4_2.j(this.changed | 1);
        ShortVideoPageViewKt.preRefreshCompose(this.modifier, this.state, this.model,
                this.items, this.callbacks, this.index, this.enabled, this.scrollState, this.onAction,
                composer, i);
        return b0_2.a;
    }
}
