/*
 * Acts as a two-argument Composer callback for either ShortVideoContentComponent or
 * ShortVideoRefresh. Both variants share one set of fields, and the Object-typed ones are cast
 * back in invoke to whatever the chosen variant stored. Each branch ORs the low bit into the
 * stored changed value, passes the result through e4_2.j, forwards everything with the Composer
 * and returns b0_2.a.
 */
package shortvideo.ui;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import df.b0_2;

import com.video.business.shortVideo.ShortVideoPageViewKt;
import com.video.business.shortVideo.ShortVideoViewModel;

import app.player.VipState;

import app.shortvideo.refresh.RefreshStateHolder;
import app.shortvideo.refresh.ShortVideoRefreshKt;

import app.functional.l_2;
import app.functional.p_2;

/**
 * One class serves two composables, chosen by which constructor ran. The items and onAction fields
 * hold different types in each variant. Variant 0 holds a SnapshotStateList and an l_2. Variant 1
 * holds an androidx.compose.ui.Modifier modifier and a RefreshStateHolder.
 */
public final class ShortVideoItemBlock implements p_2 {

    /**
     * Only the constructors set this, to 0 or 1. invoke treats any value other than 0 as the
     * refresh variant.
     */
    public final int mIndex;
    public final ShortVideoViewModel state;
    public final Object items;
    public final HorizontalState callbacks;
    public final int index;
    public final VipState model;
    public final boolean enabled;
    public final MutableState scrollState;
    public final Object onAction;
    public final int changed;

    // 0
    public ShortVideoItemBlock(ShortVideoViewModel arg1, SnapshotStateList arg2,
                               HorizontalState arg3, int arg4, VipState arg5, boolean arg6,
                               MutableState arg7, l_2 arg8, int changed) {
        // Variant 0 takes its arguments in the same order that ShortVideoContentComponent receives
        // them, so invoke forwards them without reordering.
        this.mIndex = 0;
        this.state = arg1;
        this.items = arg2;
        this.callbacks = arg3;
        this.index = arg4;
        this.model = arg5;
        this.enabled = arg6;
        this.scrollState = arg7;
        this.onAction = arg8;
        this.changed = changed;
    }

    // 1
    public ShortVideoItemBlock(androidx.compose.ui.Modifier arg1, ShortVideoViewModel arg2, int arg3,
                               boolean arg4, MutableState arg5, VipState arg6, HorizontalState arg7,
                               RefreshStateHolder arg8, int arg9) {
        // This constructor's parameter order differs from variant 0: the modifier comes first and
        // the index follows the view model. Arguments are therefore mapped into the shared fields
        // by position, independently of the other overload.
        this.mIndex = 1;
        this.items = arg1;
        this.state = arg2;
        this.index = arg3;
        this.enabled = arg4;
        this.scrollState = arg5;
        this.model = arg6;
        this.callbacks = arg7;
        this.onAction = arg8;
        this.changed = arg9;
    }

    @Override
    public final Object invoke(Object o, Object o1) {

        switch (this.mIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                int changed = e4_2.j(this.changed | 1);
                ShortVideoViewModel state = this.state;
                // Casts the Object fields back to the types that variant 0 stored. The refresh
                // branch casts the same two fields to Modifier and RefreshStateHolder instead.
                SnapshotStateList items =  (SnapshotStateList)this.items;
                HorizontalState callbacks =  this.callbacks;
                int index = this.index;
                VipState model = this.model;
                boolean enabled = this.enabled;
                MutableState scrollState = this.scrollState;
                l_2 onAction = (l_2)this.onAction;
                ShortVideoPageViewKt.ShortVideoContentComponent(state, items, callbacks, index, model, enabled, scrollState, onAction, composer, changed);
                return b0_2.a;
            }

            default: {
 androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o;
 ((Integer) o1).getClass();
 int changedx = e4_2.j(this.changed | 1);
 androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.items;
 ShortVideoViewModel state = this.state;
int index =  this.index;
 boolean enabled = this.enabled;
 MutableState scrollState = this.scrollState;
 VipState model = this.model;
 HorizontalState callbacks =  this.callbacks;
 RefreshStateHolder onAction =   (RefreshStateHolder)this.onAction;
 // The arguments follow the second constructor's parameter order rather than the field declaration
 // order.
 ShortVideoRefreshKt.ShortVideoRefresh(modifier, state, index, enabled, scrollState, model, callbacks,
         (RefreshStateHolder) onAction, composer2, changedx);
         return b0_2.a;
            }
        }
    }
}
