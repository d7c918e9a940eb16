/*
 * Renders one of four composables that each take a single action, chosen by kind, and returns
 * Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cylalin.CylaLinDialogKt;
import app.channel.OriginalEnterScreenKt;
import kotlin.Unit;
import app.functional.Lambda0;
import app.functional.Lambda2;
import kd.RecommendAppUi;

public final class ScreenContentLambda implements Lambda2 {

    /**
     * 0 renders HotQueryList, 1 renders EnterScreen, 2 renders RecommendAppList, and any other
     * value renders CylaLinDialog.
     */
    public final int kind;
    public final Lambda0 action;

    public ScreenContentLambda(int changed, int kind, Lambda0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // Kind 0 and the default pass updateChangedFlags(7), while kinds 1 and 2 pass
        // updateChangedFlags(1). Moving a screen to another kind therefore changes the flag value
        // it receives.
        switch (this.kind) {
            case 0:
                ProfileQueryScreenKt.HotQueryList(this.action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                OriginalEnterScreenKt.EnterScreen(this.action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                RecommendAppUi.RecommendAppList(this.action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CylaLinDialogKt.CylaLinDialog(this.action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
