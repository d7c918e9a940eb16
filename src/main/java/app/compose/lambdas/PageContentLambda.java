/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer: ProfileQueryPage for kind 0 and WithdrawAmountSection otherwise. The receiver and
 * extra fields are typed Object and cast per kind, so each constructor fixes kind to the branch
 * its argument types match.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxScope;
import app.functional.Lambda0;
import app.functional.Lambda2;
import app.compose3.PageWrapper;
import app.withdraw.WithdrawScreenKt;

public final class PageContentLambda implements Lambda2 {

    public final int kind;
    public final Object receiver;
    public final Object extra;
    public final Lambda0 action;
    /**
     * Kind 0 passes number as a plain argument to ProfileQueryPage. Kind 1 treats it as changed
     * flags and sets its low bit, so 0 becomes 1 and 6 becomes 7.
     */
    public final int number;

    /**
     * Kind 0: content is stored in extra and later cast to a Kotlin Function2, so the stored
     * ComposableLambda must be one.
     */
    public PageContentLambda(PageWrapper pageWrapper, int number, Lambda0 action, ComposableLambda content, int changed) {
        this.kind = 0;
        this.receiver = pageWrapper;
        this.number = number;
        this.action = action;
        this.extra = content;
    }

    public PageContentLambda(BoxScope boxScope, MutableState mutableState, Lambda0 action, int number) {
        this.kind = 1;
        this.receiver = boxScope;
        this.extra = mutableState;
        this.action = action;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        switch (this.kind) {
            case 0:
                // Flags here are a fixed constant passed through updateChangedFlags, not derived
                // from number.
                ProfileQueryScreenKt2Kt.ProfileQueryPage((PageWrapper) this.receiver, this.number, this.action, (kotlin.jvm.functions.Function2) this.extra, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            default:
                WithdrawScreenKt.WithdrawAmountSection((BoxScope) this.receiver, (MutableState) this.extra, this.action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
        }
    }
}
