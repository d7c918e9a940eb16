/*
 * Captures every argument of one ContentScreenKt.CodeResultCard call so the card can be run again
 * later with a Composer supplied at call time. The constructor only stores the values. invoke
 * ignores the integer it is given, adjusts the two stored change-flag words and forwards
 * everything to CodeResultCard in the same order.
 */
package app.compose3;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class ComposableContentLambda implements sf.p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final List code;
    public final androidx.compose.foundation.lazy.LazyListState labels;
    public final b0.e2_2 onClick;
    public final b0.c_2.e_2 text;
    public final androidx.compose.ui.BiasAlignment.Vertical alignment;
    public final x.k_2 suggestions;
    public final boolean isFavorite;
    public final boolean isCodeOnly;
    public final v.a2_2 onToggleFavorite;
    public final sf.p_2 height;
    public final float width;
    public final float borderWidth;
    public final sf.p_2 onCopy;
    public final sf.p_2 onDelete;
    public final androidx.compose.runtime.internal.ComposableLambda onShare;
    /**
     * The two flag words and the defaults mask are kept with the other arguments because
     * CodeResultCard takes them as its last three parameters.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaults;

    public ComposableContentLambda(androidx.compose.ui.Modifier modifier, List code, androidx.compose.foundation.lazy.LazyListState labels, b0.e2_2 onClick, b0.c_2.e_2 text, androidx.compose.ui.BiasAlignment.Vertical alignment, x.k_2 suggestions, boolean isFavorite, boolean isCodeOnly, v.a2_2 onToggleFavorite, sf.p_2 height, float width, float borderWidth, sf.p_2 onCopy, sf.p_2 onDelete, androidx.compose.runtime.internal.ComposableLambda onShare, int changedFlags, int changedFlags2, int defaults) {
        this.modifier = modifier;
        this.code = code;
        this.labels = labels;
        this.onClick = onClick;
        this.text = text;
        this.alignment = alignment;
        this.suggestions = suggestions;
        this.isFavorite = isFavorite;
        this.isCodeOnly = isCodeOnly;
        this.onToggleFavorite = onToggleFavorite;
        this.height = height;
        this.width = width;
        this.borderWidth = borderWidth;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word has bit 0 forced on before going through e4_2.j, so a stored 4
        // becomes 5 here. The second word goes through without that OR.
        int changed = androidx.compose.runtime.e4_2.j(this.changedFlags | 1);
        int changed2 = androidx.compose.runtime.e4_2.j(this.changedFlags2);
        ContentScreenKt.CodeResultCard(this.modifier, this.code, this.labels, this.onClick, this.text, this.alignment, this.suggestions, this.isFavorite, this.isCodeOnly, this.onToggleFavorite, this.height, this.width, this.borderWidth, this.onCopy, this.onDelete, this.onShare, composer, changed, changed2, this.defaults);
        // Returns the shared df.b0_2.a value, because the interface requires an Object result.
        return df.b0_2.a;
    }
}
