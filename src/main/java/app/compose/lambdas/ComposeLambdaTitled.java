/*
 * Holds a title and four callbacks, and when called with a Composer it renders ProfileQueryDialog
 * with them in the order they were given, then returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import app.functional.Lambda0;
import app.functional.Lambda2;

public final class ComposeLambdaTitled implements Lambda2 {

    public final String title;
    public final Lambda0 firstAction;
    public final Lambda0 secondAction;
    public final Lambda0 thirdAction;
    public final Lambda0 fourthAction;

    public ComposeLambdaTitled(String title, Lambda0 firstAction, Lambda0 secondAction, Lambda0 thirdAction, Lambda0 fourthAction, int changed) {
        this.title = title;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
    }

    /**
     * The second argument must be an Integer or the cast throws. The flags sent to
     * ProfileQueryDialog are always updateChangedFlags(1), whatever the caller passes.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        ProfileQueryDialogKt.ProfileQueryDialog(this.title, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
