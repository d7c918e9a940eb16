/*
 * Restart lambda holding one Modifier. Kind 0 replays StateViewKt.LoadingBox; any other kind
 * replays ShortVideoContent.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.functional.Lambda2;
import androidx.compose.ui.Modifier;
import com.video.business.shortVideo.ShortVideoScreenKt;

public final class StateCallbackBlock implements Lambda2 {
    public final Modifier arguments;
    public final int kind;

    /**
     * The middle int is ignored; the last one chooses the branch.
     */
    public StateCallbackBlock(Modifier modifier, int i, int i10) {
        this.kind = i10;
        this.arguments = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // The two branches use different constant masks, 1 and 7, and neither is taken
                // from the original call.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(1);
                StateViewKt.LoadingBox(this.arguments, composer, changedBits);
                return Unit.INSTANCE;
            default:
                int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(7);
                ShortVideoScreenKt.ShortVideoContent(this.arguments, composer, changedBits2);
                return Unit.INSTANCE;
        }
    }
}
