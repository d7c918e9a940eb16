/*
 * Two-argument composable adapter that takes a Composer and forwards it, together with stored
 * arguments, to one of two composable functions chosen by variant: the video detail player view or
 * an item widget render. The flags saved at construction have their lowest bit set, go through
 * e4_2.j, and the result becomes the last argument of the target call.
 */
package app.video.detail;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.Composer;

import app.functional.Lambda1;
import app.functional.Lambda2;
import app.video.state.VideoPlayerState;
import com.video.bean.Video;
import composable.ComposableLambdaImpl;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import widgets.ItemData;
import widgets.ItemWidget;

public final class VideoComposableWrapper implements Lambda2 {
    public final int variant;
    public final Modifier modifier;
    public final Object data;
    public final Object target;
    public final Object handler;
    public final int flags;

    /**
     * Arguments are the modifier, then three payloads whose types depend on the variant, then the
     * flags, then the variant.
     */
    public VideoComposableWrapper(Modifier modifier, Object obj, Object obj2, Object obj3, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.data = obj;
        this.target = obj2;
        this.handler = obj3;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.handler;
        switch (i) {
            // For variant 0, data must be the Video, target the player state and handler the
            // detail view model.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int mixBits = e4_2.j(this.flags | 1);
                VideoDetailVideoViewKt.VideoDetailVideoView(this.modifier, (Video) this.data, (VideoPlayerState) this.target, (VideoDetailViewModel) obj3, composer, mixBits);
                return Unit.INSTANCE;
            // Any other variant renders an ItemWidget. In that case target must be a one-argument
            // callback and handler a ComposableLambdaImpl.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int mixBits2 = e4_2.j(this.flags | 1);
                Modifier modifier = this.modifier;
                ItemData itemData = (ItemData) this.data;
                Object obj4 = this.target;
                ItemWidget.render(modifier, itemData, (Lambda1) obj4, (ComposableLambdaImpl) obj3, composer2, mixBits2);
                return Unit.INSTANCE;
        }
    }
}
