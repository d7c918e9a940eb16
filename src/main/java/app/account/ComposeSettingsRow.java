/*
 * Renders one settings row. It passes the captured text, subtitle, enabled and checked flags and
 * onClick to AccountSettingsKt.showSettingItem, together with the Composer and two integers, then
 * returns b0_2.a. changedArg must be an Integer, but its value does not reach the row.
 */
package app.account;

import androidx.compose.runtime.e4_2;

import df.b0_2;

import app.functional.a_2;
import app.functional.p_2;

public final class ComposeSettingsRow implements p_2 {
    public final /* synthetic */ String text;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ boolean checked;
    public final /* synthetic */ a_2 onClick;
    public final /* synthetic */ int changeFlags;
    public final /* synthetic */ int defaultFlags;


    public /* synthetic */ ComposeSettingsRow(String text, String subtitle, boolean enabled, boolean checked, a_2 onClick, int changeFlags, int defaultFlags) {
        this.text = text;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.changeFlags = changeFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // sf.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before e4_2.j. A changeFlags of 6 becomes 7, while 5 already has that
        // bit and stays 5. defaultFlags follows unchanged as the last argument.
        int mixBits = e4_2.j(changeFlags | 1);
        AccountSettingsKt.showSettingItem(text, subtitle, enabled, checked, onClick, composer, mixBits, defaultFlags);

        return b0_2.a;
    }
}
