/*
 * Renders QueryTypeSections for kind 0 and ErrorState for any other kind, passing the stored
 * action and returning Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.comics.ui.ComicCatalogStatusViewKt;
import kotlin.Unit;
import app.functional.Lambda0;
import app.functional.Lambda2;

public final class SectionContentLambda implements Lambda2 {

    public final int kind;
    public final Lambda0 action;

    public SectionContentLambda(int changed, int kind, Lambda0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // QueryTypeSections gets updateChangedFlags(7) and ErrorState gets updateChangedFlags(1).
        // The flags argument of invoke must still be an Integer.
        switch (this.kind) {
            case 0:
                ProfileQueryScreenKt.QueryTypeSections(this.action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                ComicCatalogStatusViewKt.ErrorState(this.action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
