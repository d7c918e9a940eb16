/*
 * Stateless shared instance that prefixes a string with "(raw) ", so "a.txt" becomes "(raw)
 * a.txt"; a null input throws before concatenation.
 */
package app.raw;

import app.functional.Lambda1;

import kotlin.jvm.internal.Intrinsics;

public final class RawLabelFormatter implements Lambda1 {
    public static final RawLabelFormatter instance = new RawLabelFormatter();

    @Override // app.functional.Lambda1
    public final Object invoke(Object obj) {
        String valueOf = (String)obj;
        Intrinsics.checkNotNullParameter(valueOf, "it");
        return "(raw) ".concat(valueOf);
    }
}
