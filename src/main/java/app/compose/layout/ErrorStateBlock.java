/*
 * Restart lambda that replays StateViewKt.ErrorState with the stored modifier, error, vertical
 * arrangement, index, title and click action.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import app.functional.Lambda0;
import app.functional.Lambda2;
import androidx.compose.ui.Modifier;

public final class ErrorStateBlock implements Lambda2 {
    public final Modifier modifier;
    public final Throwable error;
    /**
     * Despite its name, config is a vertical Arrangement, passed as the third argument.
     */
    public final Arrangement.Vertical config;
    public final int index;
    public final String title;
    public final Lambda0 onClick;
    public final int changed;
    public final int changed2;

    public ErrorStateBlock(Modifier modifier, Throwable error, Arrangement.Vertical config, int index, String title, Lambda0 onClick, int changed, int changed2) {
        this.modifier = modifier;
        this.error = error;
        this.config = config;
        this.index = index;
        this.title = title;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed gets bit 0 set before updateChangedFlags to force the restarted call. changed2
        // travels unmodified as the last argument. The two masks go in different positions and
        // must not be swapped.
        int h = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Lambda0 lambda0 = this.onClick;
        int i = this.changed2;
        StateViewKt.ErrorState(this.modifier, this.error, this.config, this.index, this.title, lambda0, composer, h, i);
        return Unit.INSTANCE;
    }
}
