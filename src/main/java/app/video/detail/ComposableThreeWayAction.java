/*
 * Renders one of three composables from three captured values: kind 0 shows the purchase panel,
 * kind 1 the favourite button, and every other kind a box layout. invoke takes a composer and an
 * Integer, and each branch computes its last argument with e4_2.j from the stored flags with bit 0
 * set.
 */
package app.video.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda0;
import app.functional.Lambda2;
import app.shortvideo.sideitems.FavouriteButtonKt;
import app.video.state.VideoPlayerState;

import com.video.bean.Video;
import com.video.business.shortVideo.ShortVideoViewModel;

import androidx.compose.runtime.internal.ComposableLambda;

import ui.Alignment;
import androidx.compose.ui.Modifier;

import layout.BoxLayoutKt;
import layout.BoxScope;

import kotlin.Unit;

public final class ComposableThreeWayAction implements Lambda2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int changedFlags;
    public final int kind;

    /**
     * Values are kept in parameter order and cast without checks in invoke, so they must match the
     * kind. For kind 0 that means a VideoPlayerState, a Video and a Lambda0.
     */
    public ComposableThreeWayAction(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.changedFlags = i;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Bit 0 is forced on in every branch, so changedFlags of 0 becomes 1 and 6 becomes
                // 7.
                int mixBits = e4_2.j(this.changedFlags | 1);
                VideoPlayerState videoPlayerState = (VideoPlayerState) this.arg0;
                Video video = (Video) this.arg1;
                Lambda0 lambda0 = (Lambda0) this.arg2;
                PurchasePanelKt.PurchasePanel(videoPlayerState, video, lambda0, composer, mixBits);
                return Unit.INSTANCE;
            case 1:
                int mixBits2 = e4_2.j(this.changedFlags | 1);
                FavouriteButtonKt.FavouriteButton((Modifier) this.arg0, (Video) this.arg1, (ShortVideoViewModel) this.arg2, composer, mixBits2);
                return Unit.INSTANCE;
            // Negative kinds and any kind above 1 reach the box layout, which expects a BoxScope,
            // an Alignment and a ComposableLambda.
            default:
                int mixBits3 = e4_2.j(this.changedFlags | 1);
                BoxLayoutKt.BoxLayout((BoxScope) this.arg0, (Alignment) this.arg1, (ComposableLambda) this.arg2, composer, mixBits3);
                return Unit.INSTANCE;
        }
    }
}
