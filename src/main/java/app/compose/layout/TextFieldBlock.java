/*
 * Restart lambda for PagerContentKt.PagerContent. It holds the call's twelve data arguments plus
 * three ints and replays the call with them. The field names do not describe their types: padding
 * is an Alignment, textStyle a PagerState, and leadingIcon and trailingIcon are TextStyles. Order,
 * not the names, decides where each value lands.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import app.functional.Lambda1;
import app.functional.Lambda2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.pager.PagerState;
import java.util.List;

public final class TextFieldBlock implements Lambda2 {
    public final Modifier modifier;
    public final Alignment padding;
    public final PagerState textStyle;
    public final List items;
    public final TextStyle leadingIcon;
    public final TextStyle trailingIcon;
    public final Lambda1 onValueChange;
    public final float elevation;
    public final ComposableLambda shape;
    public final boolean enabled;
    public final boolean readOnly;
    public final Lambda1 onDone;
    public final int changed;
    public final int changed2;
    /**
     * extra is the last int argument and is not adjusted in invoke.
     */
    public final int extra;

    public TextFieldBlock(Modifier modifier, Alignment padding, PagerState textStyle, List items,
                          TextStyle leadingIcon, TextStyle trailingIcon, Lambda1 onValueChange,
                          float elevation, ComposableLambda shape, boolean enabled, boolean readOnly,
                          Lambda1 onDone, int changed, int changed2, int extra) {
        this.modifier = modifier;
        this.padding = padding;
        this.textStyle = textStyle;
        this.items = items;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onValueChange = onValueChange;
        this.elevation = elevation;
        this.shape = shape;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onDone = onDone;
        this.changed = changed;
        this.changed2 = changed2;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Two masks go through updateChangedFlags: changed with bit 0 set to force the restarted
        // call, and changed2 as it is. extra is passed without conversion as the final int.
        int h = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int h2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        Lambda1 lambda1 = this.onDone;
        int i = this.extra;
        // shape is passed as a Function2, the lambda type PagerContent takes for that parameter.
        PagerContentKt.PagerContent(this.modifier, this.padding, this.textStyle, this.items, this.leadingIcon,
                this.trailingIcon, this.onValueChange, this.elevation, (kotlin.jvm.functions.Function2) this.shape, this.enabled, this.readOnly,
                lambda1, composer, h, h2, i);
        return Unit.INSTANCE;
    }
}
