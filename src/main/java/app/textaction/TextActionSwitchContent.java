/*
 * Renders one of two text-action composables, chosen by the stored kind: 0 selects
 * TextActionBar.contentAlt, and every other value selects TextActionMenu.content. Both receive the
 * same modifier and composable lambda, and flags with bit 0 forced on.
 */
package app.textaction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda2;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class TextActionSwitchContent implements Lambda2 {
    public final int kind;
    public final Modifier modifier;
    public final ComposableLambda state;
    public final int flags;

    /**
     * The parameter order puts kind last even though its field is assigned first, so callers must
     * pass it after flags.
     */
    public TextActionSwitchContent(Modifier modifier, ComposableLambda composableLambda, int flags, int kind) {
        this.kind= kind;
        this.modifier= modifier;
        this.state= composableLambda;
        this.flags= flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind= this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Kind is fixed at construction, so a given instance always renders the same composable;
        // negative values also fall to the default branch.
        switch (kind) {
            case 0:
                int changedFlags = e4_2.j(flags | 1);
                ComposableLambda composableLambda = this.state;
                TextActionBar.contentAlt(modifier, composableLambda, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int menuChangedFlags = e4_2.j(flags | 1);
                ComposableLambda menuLambda = this.state;
                TextActionMenu.content(modifier, menuLambda, composer, menuChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
