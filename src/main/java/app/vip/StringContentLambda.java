/*
 * Stores the arguments of one ClickableRow call and replays them with the Composer passed to
 * invoke, so a row with an id, a label and a click action can be drawn from a stored p_2.
 */
package app.vip;

import androidx.compose.runtime.e4_2;

import df.b0_2;

import app.functional.a_2;
import app.functional.p_2;

public final class StringContentLambda implements p_2 {
    public final int id;
    public final String text;
    public final a_2 onClick;
    public final int changed;

    public StringContentLambda(int id, String text, a_2 onClick, int changed) {
        this.id = id;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // changed | 1 forces bit 0 on; for example, changed 4 becomes e4_2.j(5).
        int flags = e4_2.j(this.changed | 1);
        String str = this.text;
        a_2 lambda0 = this.onClick;
        ClickableRowKt.ClickableRow(this.id, str, lambda0, (androidx.compose.runtime.Composer) obj, flags);
        return b0_2.a;
    }
}
