/*
 * Replays a LoginScreen.StatefulInputField call whenever invoke receives a Composer, using a plain
 * String value and a defaults mask stored at construction. The Integer argument is only checked
 * for null and type.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import df.b0_2;

public final class SectionContent implements sf.p_2 {
    public final int type;
    public final String label;
    public final String value;
    public final String hint;
    public final boolean enabled;
    public final sf.l_2 onValueChange;
    public final int changed;
    public final int defaults;

    public SectionContent(int type, String label, String value, String hint, boolean enabled, sf.l_2 onValueChange, int changed, int defaults) {
        this.type = type;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object input, Object extra) {
        Composer composer = (Composer) input;
        ((Integer) extra).getClass();
        // Bit 0 is set on the stored flags before e4_2.j, while defaults reaches the callee
        // exactly as stored.
        int updated = e4_2.j(this.changed | 1);
        String label = this.label;
        String hint = this.hint;
        sf.l_2 onValueChange = this.onValueChange;
        int defaults = this.defaults;
        LoginScreen.StatefulInputField(this.type, label, this.value, hint, this.enabled, onValueChange, composer, updated, defaults);
        return b0_2.a;
    }
}
