/*
 * Stores a modifier, a composable lambda and flags, and when invoked with a composer renders
 * TextActionBar.content with them, returning Unit.
 */
package app.textaction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda2;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class TextActionContent implements Lambda2 {
    public final Modifier modifier;
    public final ComposableLambda state;
    public final int flags;

    public TextActionContent(Modifier modifier, ComposableLambda composableLambda, int flags) {
        this.modifier= modifier;
        this.state= composableLambda;
        this.flags= flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags are ORed with 1 before e4_2.j, so bit 0 is set whatever value was
        // stored; for example, flags 6 becomes 7.
        int changedFlags = e4_2.j(flags | 1);
        ComposableLambda composableLambda = this.state;
        TextActionBar.content(modifier, composableLambda, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
