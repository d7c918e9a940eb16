/*
 * Wraps usageQuotaCard as a two-argument invoke, replaying the stored value, zero and change bits
 * with the Composer it is given.
 */
package app.compose.lambdas;

import androidx.compose.runtime.e4_2;

import df.b0_2;

public final class IntLambda implements sf.p_2 {
    public final int changedBits;
    public final int value;
    public final int zero;

    public IntLambda(int value, int zero, int changedBits) {
        this.value = value;
        this.zero = zero;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before the bits go through e4_2.j; for example, changedBits
        // 6 becomes 7.
        int mixBits = e4_2.j(this.changedBits | 1);
        ProfileQueryScreensKt.usageQuotaCard(this.value, this.zero, composer, mixBits);
        return b0_2.a;
    }
}
