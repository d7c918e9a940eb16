/*
 * Renders one of three screen-level composables, each taking a single action and chosen by kind.
 * It is invoked with a Composer and flags and returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import app.video.wrappers.MyFocusViewKt;
import app.functional.Lambda0;
import app.functional.Lambda2;
import app.post.compose.PostEditorScreenKt;

public final class PageActionLambda implements Lambda2 {

    /**
     * 0 renders archiveTopBar, 1 renders MyFocusView, and every other value renders
     * PostEditorScreen.
     */
    public final int kind;
    public final Lambda0 action;

    public PageActionLambda(int changed, int kind, Lambda0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // Every branch passes a fixed updateChangedFlags(1) rather than flags from the caller. The
        // flags argument must still be an Integer for the cast above.
        switch (this.kind) {
            case 0:
                ProfileQueryScreensKt.archiveTopBar(this.action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                MyFocusViewKt.MyFocusView(this.action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PostEditorScreenKt.PostEditorScreen(this.action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
