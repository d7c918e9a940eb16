/*
 * Holds every argument of one PlaceholderTextField call and replays it whenever Compose invokes
 * this object with a Composer and an integer. The stored values are passed through in the target's
 * parameter order and only the changed mask is recomputed per call. Nothing is mutated after
 * construction, so repeated invokes draw the same field from the same inputs.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.ui.Alignment2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.functional.Lambda1;
import app.functional.Lambda2;
import app.layout.measure.Typography;
import app.search.SearchState;
import androidx.compose.ui.text.TextStyle;

public final class OutlinedFieldRecomposer implements Lambda2 {
    private final Typography typography;
    private final String text;
    private final TextStyle textStyle;
    private final TextStyle placeholderStyle;
    /**
     * Changed-parameter mask of the captured call; each invoke passes a refreshed copy, never this
     * raw value.
     */
    private final int changed;
    private final Lambda1 onValueChange;
    private final Modifier modifier;
    private final Alignment2 alignment;
    private final SearchState state;
    private final float height;
    private final boolean enabled;
    private final int maxLines;
    private final int minLines;
    /**
     * Default-argument mask passed through unchanged, so parameters that were defaulted stay
     * defaulted on replay.
     */
    private final int defaults;

    public OutlinedFieldRecomposer(Modifier modifier, SearchState state, String text, float height, boolean enabled, int maxLines, int minLines, TextStyle textStyle, TextStyle placeholderStyle, Typography typography, Alignment2 alignment, Lambda1 onValueChange, int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.text = text;
        this.height = height;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.textStyle = textStyle;
        this.placeholderStyle = placeholderStyle;
        this.typography = typography;
        this.alignment = alignment;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 marks the replayed call as forced so the field does not skip;
        // updateChangedFlags then converts the remaining bits for reuse.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String text = this.text;
        TextStyle textStyle = this.textStyle;
        TextStyle placeholderStyle = this.placeholderStyle;
        Alignment2 alignment = this.alignment;
        Lambda1 onValueChange = this.onValueChange;
        int defaults = this.defaults;
        PlaceholderTextFieldKt.PlaceholderTextField(this.modifier, this.state, text, this.height, this.enabled, this.maxLines, this.minLines, textStyle, placeholderStyle, this.typography, alignment, onValueChange, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
