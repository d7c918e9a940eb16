/*
 * Captures the arguments of a LoginScreen.InputField call and replays them each time invoke
 * receives a Composer. The input field is then redrawn with the same type, label, text value,
 * hint, enabled state and change handler. The second argument is only checked to be a non-null
 * Integer, and the stored change flags are the only value altered on the way.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import df.b0_2;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Composable callback that re-invokes LoginScreen.InputField with the captured arguments; unlike
 * SectionContent it holds a TextFieldValue value and no defaults.
 */
public final class AccountFormContent implements sf.p_2 {
    public final int type;
    public final String label;
    public final TextFieldValue value;
    public final String hint;
    public final boolean enabled;
    public final sf.l_2 onValueChange;
    public final int changed;

    public AccountFormContent(int type, String label, TextFieldValue value, String hint, boolean enabled, sf.l_2 onValueChange, int changed) {
        this.type = type;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object input, Object extra) {
        Composer composer = (Composer) input;
        ((Integer) extra).getClass();
        // Bit 0 of the stored flags is set before e4_2.j, so a stored value of 6 is passed on as
        // 7.
        int updated = e4_2.j(this.changed | 1);
        String label = this.label;
        TextFieldValue value = this.value;
        String hint = this.hint;
        boolean enabled = this.enabled;
        sf.l_2 onValueChange = this.onValueChange;
        LoginScreen.InputField(this.type, label, value, hint, enabled, onValueChange, composer, updated);
        return b0_2.a;
    }
}
