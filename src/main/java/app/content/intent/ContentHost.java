/*
 * Holds the four arguments of ContentImportLauncher.showPhotoPicker and repeats that call when it
 * is invoked with a Composer. The call is made with the same item limit, content lambda and
 * callback each time. Only the changed flags are recomputed.
 */
package app.content.intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import app.functional.Lambda2;
import app.functional.Lambda1;

public final class ContentHost implements Lambda2 {
    public final int maxItems;
    public final ComposableLambda content;
    public final Lambda1 callback;
    public final int changed;

    public ContentHost(final int maxItems, final ComposableLambda content, final Lambda1 callback, final int changed) {
        this.maxItems = maxItems;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // The stored changed value has its lowest bit forced on before it goes through e4_2.j. For
        // example, 4 becomes 5.
        final int docHeightTotal = e4_2.j(this.changed | 0x1);
        final ComposableLambda content = this.content;
        final Lambda1 callback = this.callback;
        ContentImportLauncher.showPhotoPicker(this.maxItems, (kotlin.jvm.functions.Function4) content, callback, composer, docHeightTotal);
        return Unit.INSTANCE;
    }
}
