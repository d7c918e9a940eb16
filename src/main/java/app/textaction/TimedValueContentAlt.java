/*
 * Keeps an index, a millisecond time and flags, and on invocation with a composer draws
 * DurationContent.content from them, then returns Unit.
 */
package app.textaction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda2;

import kotlin.Unit;

public final class TimedValueContentAlt implements Lambda2 {
    public final int index;
    public final long timeMillis;
    public final int flags;

    public TimedValueContentAlt(int index, long timeMillis, int flags) {
        this.index= index;
        this.timeMillis= timeMillis;
        this.flags= flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags get bit 0 set before e4_2.j; for example, flags 2 becomes 3.
        int changedFlags = e4_2.j(flags | 1);
        DurationContent.content(index, timeMillis, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
