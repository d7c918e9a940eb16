/*
 * Turns a packed m_2 size into a ratio: it takes the low 32-bit half, divides it by divisor and
 * stores the result in sizeState, wrapped in f_2.
 */
package app.comment;

import androidx.compose.runtime.MutableState;

import df.b0_2;
import g3.f_2;
import g3.m_2;
import app.functional.l_2;

public final class SizeRatioHandler implements l_2 {
    public final float divisor;
    public final MutableState sizeState;

    public SizeRatioHandler(float divisor, MutableState sizeState) {
        this.divisor = divisor;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        // low 32 bits of the packed size
        float intValue = (int) (((m_2) obj).a & 4294967295L);
        // For example, a low half of 1080 with a divisor of 2.5 stores 432.0; a divisor of 0
        // yields Infinity or NaN rather than an exception.
        float f = intValue / divisor;
        f_2 f_2Var = new f_2(f);
        sizeState.setValue(f_2Var);
        return b0_2.a;
    }
}
