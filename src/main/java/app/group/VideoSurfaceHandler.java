/*
 * Bundles the arguments of one call and runs it later as a two-argument callback, with kind
 * choosing what invoke does. Kinds 0, 1, 2 and 4 treat the arguments as a Composer and an Integer
 * and forward the stored target and states to a composable function along with recomputed change
 * flags. Kind 3 receives a video Surface and its TextureView, stores both in state holders and
 * attaches the surface to the player. The constructor used sets kind, so it must match the types
 * that invoke later casts to.
 */
package app.group;

import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.media3.exoplayer.ExoPlayer;

import base.ActionHolder;
import kotlin.Unit;
import app.crypto.Result;
import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functional.Lambda2;
import kotlin.jvm.internal.Intrinsics;
import app.tagpicker.PublishWidgetKt;
import androidx.compose.ui.Modifier;
import app.withdraw.WithdrawScreenKt;

import editnickname.EditNicknameViewKt;
import editnickname.EditNicknameViewModel;

public final class VideoSurfaceHandler implements Lambda2 {
    /**
     * Chooses the invoke branch; any value other than 0 to 3 falls through to the tag chip branch.
     */
    public final int kind;
    public final Object target;
    public final Object firstState;
    public final Object secondState;

    /**
     * Sets kind 3, so this instance is meant to be called with a Surface and a TextureView rather
     * than a Composer.
     */
    public VideoSurfaceHandler(ExoPlayer player, MutableState surfaceState, MutableState textureViewState) {
        this.kind = 3;
        this.target = player;
        this.firstState = surfaceState;
        this.secondState = textureViewState;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Passes a fixed 1 to updateChangedFlags, so the same flags are sent on every
                // call.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(1);
                Lambda0 firstState = (Lambda0) this.firstState;
                Lambda0 secondState = (Lambda0) this.secondState;
                OfficialGroupScreenKt.OfficialGroupScreen((app.crypto.UiState) this.target, firstState, secondState, composer, changedBits);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
                MutableState firstState2 = (MutableState) this.firstState;
                Lambda1 secondState2 = (Lambda1) this.secondState;
                WithdrawScreenKt.GoldAmountSelector((Result) this.target, firstState2, secondState2, composer2, changedBits2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedBits3 = RecomposeScopeImplKt.updateChangedFlags(1);
                Lambda0 firstState3 = (Lambda0) this.firstState;
                Lambda0 secondState3 = (Lambda0) this.secondState;
                EditNicknameViewKt.EditNicknameView((EditNicknameViewModel) this.target, firstState3, secondState3, composer3, changedBits3);
                return Unit.INSTANCE;
            case 3:
                Surface surface = (Surface) p1;
                TextureView tureView = (TextureView) p2;
                // Fails fast on a null surface or view before any state is written or the player
                // is touched.
                Intrinsics.checkNotNullParameter(surface, "surface");
                Intrinsics.checkNotNullParameter(tureView, "tureView");
                ((MutableState) this.firstState).setValue(surface);
                ((MutableState) this.secondState).setValue(tureView);
                ((ExoPlayer) this.target).setVideoSurface(surface);
                Log.d("VideoPlayer", "TextureView Surface \u53ef\u7528");
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                // Passes a fixed 7 here, unlike the 1 used by the other composable branches.
                int changedBits4 = RecomposeScopeImplKt.updateChangedFlags(7);
                String text = (String) this.secondState;
                Lambda0 action = (Lambda0) this.firstState;
                PublishWidgetKt.PublishTagChip((Modifier) this.target, text, action, composer4, changedBits4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 4, which reaches the default branch; the text goes to secondState and the action
     * to firstState.
     */
    public VideoSurfaceHandler(Modifier modifier, String text, Lambda0 action, int changed) {
        this.kind = 4;
        this.target = modifier;
        this.secondState = text;
        this.firstState = action;
    }

    public VideoSurfaceHandler(Object target, Object firstState, ActionHolder actionHolder, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstState = firstState;
        this.secondState = actionHolder;
    }
}
