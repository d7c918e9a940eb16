/*
 * Packs several unrelated zero-argument actions into one Lambda0. The constructor fixes an id, a
 * target k and an argument l, and invoke switches on the id. Each branch casts k and l to the
 * types it expects, then either runs a side effect and returns Unit or returns a computed Dp or
 * PackedOffset. The favourite branch uses a compare-and-set flag on the view model, so later calls
 * launch nothing while that flag stays set.
 */
package androidx.compose.runtime;

import android.content.Context;

import androidx.lifecycle.u0_2;

import a7.CoroutineLauncher;
import com.video.bean.OfficialGroup;
import com.video.bean.Video;
import com.video.business.shortVideo.ShortVideoViewModel;
import kotlin.Unit;
import editing.EditState;
import app.functional.Lambda0;
import geometry.OffsetUtils;
import layout.SizeSource;
import selection.SelectionController;
import shortvideo.ui.SetFavouriteEffect;
import app.ui.SwitchSupplier;
import unit.DensityScope;
import unit.Dp;
import unit.PackedOffset;
import app.crypto.CommonUtils;
import app.player.VipState;

public final class e2_2 implements Lambda0 {
    public final int j_2;
    public final Object k;
    public final Object l;

    /**
     * Parameter order is target, id, argument, which differs from the field order. Callers must
     * pair each id with the target and argument types its branch casts to, or invoke throws
     * ClassCastException.
     */
    public e2_2(Object target, int id, Object argument) {
        j_2 = id;
        k = target;
        l = argument;
    }

    @Override
    public final Object invoke() {
        switch (j_2) {
            case 0:
                // The a3_2 callback runs only when the value read from field a of the f2_2 target
                // is zero; otherwise this branch does nothing but return Unit.
                if (((f2_2) this.k).a.get() == 0) {
                    ((a3_2) this.l).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                {
                    String url = ((OfficialGroup) this.l).url;
                    CommonUtils.openUrl((Context) this.k, url);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int size = ((SizeSource) this.l).current().value;
                    float dp = ((DensityScope) this.k).toDp(size);
                    return new Dp(dp);
                }
            case 3:
                {
                    // The supplier is invoked on every call, so the position reflects the
                    // EditState current at that moment rather than one captured at construction.
                    EditState state = (EditState) ((Lambda0) this.l).invoke();
                    long packed = OffsetUtils.toPacked(((SelectionController) this.k).positionOf(state));
                    return new PackedOffset(packed);
                }
            case 4:
                ((ShortVideoViewModel) this.k).updateVipState((VipState) this.l);
                return Unit.INSTANCE;
            case 5:
                {
                    Video video = (Video) this.l;
                    SwitchSupplier favouriteCallback = new SwitchSupplier(22, video);
                    ShortVideoViewModel viewModel = (ShortVideoViewModel) this.k;
                    // Starts a toggle only when none is already running.
                    if (viewModel.togglingFavourite.compareAndSet(false, true)) {
                        // The wanted favourite value is read before prepareToggle is called, so
                        // the effect receives the negation of the video's flag as it stood on
                        // entry.
                        boolean setFavourite = !video.isFavourite();
                        ShortVideoViewModel.prepareToggle(video);
                        CoroutineLauncher.launch(u0_2.a(viewModel), null, new SetFavouriteEffect(video.id, setFavourite, viewModel, favouriteCallback, video, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Every id other than 0 to 5 lands here, with l expected to be the URL string
                // itself.
                CommonUtils.openUrl((Context) this.k, (String) this.l);
                return Unit.INSTANCE;
        }
    }
}
