/*
 * Adds navigation extras to a given Intent: kind 0 picks one of two destination extras from flag,
 * and every other kind records flag under isRechargeRecord.
 */
package app.membercenter;

import android.content.Intent;

import df.b0_2;

public final class IntentExtrasSetter implements sf.l_2 {
    public final int kind;
    public final boolean flag;

    public IntentExtrasSetter(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override // sf.l_2
    public final Object invoke(Object obj) {
        Intent it = (Intent) obj;
        switch (this.kind) {
            case 0:
                tf.j.f("it", it);
                // Exactly one key is added, never both: true sets goToDiscovery and false sets
                // goToMine.
                if (this.flag) {
                    it.putExtra("goToDiscovery", true);
                } else {
                    it.putExtra("goToMine", true);
                }
                return b0_2.a;
            default:
                tf.j.f("intent", it);
                // Writes the flag value itself, so false is stored explicitly.
                it.putExtra("isRechargeRecord", this.flag);
                return b0_2.a;
        }
    }
}
