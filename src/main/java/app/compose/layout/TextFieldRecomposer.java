/*
 * Replays one LayoutPlaceholderTextField call with stored arguments when Compose invokes this
 * object with a Composer and an integer. It carries two changed masks because the call has more
 * parameters than one mask covers, along with a read-only flag, a search callback and a cursor
 * brush. invoke refreshes both masks, then passes every stored value through in the target's
 * parameter order; the fields are set once, so each replay uses the same inputs.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.SolidColor;
import app.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.functional.Lambda1;
import app.functional.Lambda2;
import app.layout.measure.Typography;
import app.search.SearchState;
import androidx.compose.ui.text.TextStyle;

public final class TextFieldRecomposer implements Lambda2 {
    private final SolidColor cursorBrush;
    private final Alignment alignment;
    private final TextStyle textStyle;
    private final Lambda1 onValueChange;
    private final TextStyle placeholderStyle;
    private final Typography typography;
    private final String text;
    private final int maxLines;
    private final SearchState state;
    private final int minLines;
    private final Modifier modifier;
    private final Lambda1 onSearch;
    private final float height;
    /**
     * Changed mask for the first group of parameters; only this one gets the forced bit on replay.
     */
    private final int changed;
    /**
     * Changed mask for the remaining parameters, refreshed without the forced bit.
     */
    private final int changed1;
    private final boolean enabled;
    private final boolean readOnly;
    /**
     * Default-argument mask, passed through unchanged.
     */
    private final int defaults;

    public TextFieldRecomposer(Modifier modifier, SearchState state, String text, float height, boolean enabled, boolean readOnly, TextStyle textStyle, TextStyle placeholderStyle, int maxLines, int minLines, Typography typography, Lambda1 onValueChange, Lambda1 onSearch, SolidColor cursorBrush, Alignment alignment, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.text = text;
        this.height = height;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.placeholderStyle = placeholderStyle;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.typography = typography;
        this.onValueChange = onValueChange;
        this.onSearch = onSearch;
        this.cursorBrush = cursorBrush;
        this.alignment = alignment;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is the forced flag and belongs only in the first mask, so the replayed field does
        // not skip; updateChangedFlags then adjusts the other bits.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second mask is refreshed as it is, with no bit added, because the forced flag lives
        // only in the first mask.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        TextStyle textStyle = this.textStyle;
        TextStyle placeholderStyle = this.placeholderStyle;
        Alignment alignment = this.alignment;
        int defaults = this.defaults;
        PlaceholderTextFieldKt.LayoutPlaceholderTextField(this.modifier, this.state, this.text, this.height, this.enabled, this.readOnly, textStyle, placeholderStyle, this.maxLines, this.minLines, this.typography, this.onValueChange, this.onSearch, this.cursorBrush, alignment, composer, changedFlags, changedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
