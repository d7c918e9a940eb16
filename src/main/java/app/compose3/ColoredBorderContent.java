/*
 * Holds a size and a composable lambda and, when invoked with a Composer, forwards both to
 * TabComponents.TabContent. The Integer second argument is unboxed but its value is not used, and
 * the flags passed come from e4_2.j(1).
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import app.functional.Lambda2;

public final class ColoredBorderContent implements Lambda2 {
    public final float size;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ColoredBorderContent(float size, androidx.compose.runtime.internal.ComposableLambda content, int unused) {
        this.size = size;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int mixBits = androidx.compose.runtime.e4_2.j(1);
        TabComponents.TabContent(this.size, this.content, composer, mixBits);
        return df.b0_2.a;
    }
}
