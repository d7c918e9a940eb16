/*
 * Captures every argument of PagerContentKt.CompactPagerContent so the call can be replayed.
 * invoke casts the first argument to the Composer and discards the second int. It then forwards
 * the thirteen stored values in constructor order, plus a fixed changed mask. The final
 * constructor int is accepted but not kept, so the mask passed on never depends on it.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import app.functional.Lambda1;
import app.functional.Lambda2;
import androidx.compose.ui.text.TextStyle;
import app.ui.core.Alignment2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;

public final class ButtonBlock implements Lambda2 {
    public final Modifier modifier;
    /**
     * Field names do not match their types: padding holds an Alignment2, textStyle a
     * LazyListState, and startIcon and endIcon TextStyles. They are passed by position, so their
     * order in the call is what matters.
     */
    public final Alignment2 padding;
    public final LazyListState textStyle;
    public final List items;
    public final TextStyle startIcon;
    public final TextStyle endIcon;
    public final Lambda1 onClick;
    public final float elevation;
    public final ComposableLambda shape;
    public final boolean enabled;
    public final boolean readOnly;
    public final Lambda1 onDone;
    public final Integer index;

    public ButtonBlock(Modifier modifier, Alignment2 padding, LazyListState textStyle, List items,
                       TextStyle startIcon, TextStyle endIcon, Lambda1 onClick, float elevation,
                       ComposableLambda shape, boolean enabled, boolean readOnly, Lambda1 onDone,
                       Integer index, int i) {
        this.modifier = modifier;
        this.padding = padding;
        this.textStyle = textStyle;
        this.items = items;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.onClick = onClick;
        this.elevation = elevation;
        this.shape = shape;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onDone = onDone;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed mask is a constant run through updateChangedFlags rather than bits from the
        // caller, so every replay passes the same flags however the original call was made.
        int h = RecomposeScopeImplKt.updateChangedFlags(806879281);
        Alignment2 padding = this.padding;
        Lambda1 lambda1 = this.onDone;
        Integer num = this.index;
        PagerContentKt.CompactPagerContent(this.modifier, padding, this.textStyle, this.items, this.startIcon,
                this.endIcon, this.onClick, this.elevation, this.shape, this.enabled, this.readOnly, lambda1,
                num, composer, h);
        return Unit.INSTANCE;
    }
}
