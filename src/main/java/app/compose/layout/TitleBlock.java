/*
 * Restart lambda that replays PostPicFieldKt.PostPicField with a stored modifier, title, subtitle,
 * a two-argument callback and two one-argument callbacks.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.functional.Lambda1;
import app.functional.Lambda2;
import androidx.compose.ui.Modifier;

public final class TitleBlock implements Lambda2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Lambda2 onClick;
    public final Lambda1 startContent;
    public final Lambda1 endContent;

    /**
     * The trailing int is not kept; invoke uses a constant mask instead of bits from the original
     * call.
     */
    public TitleBlock(Modifier modifier, String title, String subtitle, Lambda2 onClick, Lambda1 startContent, Lambda1 endContent, int i) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.startContent = startContent;
        this.endContent = endContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // PostPicField receives this single mask, 391 on every replay, and no second int mask.
        int h = RecomposeScopeImplKt.updateChangedFlags(391);
        String str = this.subtitle;
        Lambda1 lambda1 = this.startContent;
        Lambda1 lambda12 = this.endContent;
        PostPicFieldKt.PostPicField(this.modifier, this.title, str, this.onClick, lambda1, lambda12, composer, h);
        return Unit.INSTANCE;
    }
}
