/*
 * Builds, on each invoke, an array of count descriptors, each named by joining prefix and the
 * matching entry of source.e with a dot; count must not exceed the length of source.e or the
 * indexing fails.
 */
package cj;

import app.callbacks2.e_2;
import app.callbacks2.k_2;
import app.callbacks2.m_2;
import kotlin.jvm.functions.Function0;

public final class c0_2 implements Function0 {
    public final int count;
    public final String prefix;
    public final d0_2 source;

    public c0_2(int count, String prefix, d0_2 source) {
        this.count = count;
        this.prefix = prefix;
        this.source = source;
    }

    public final Object invoke() {
        int size = this.count;
        e_2[] array = new e_2[size];
        for (int i = 0; i < size; ++i) {
            // one descriptor per element, named "<prefix>.<element name>"
            array[i] = k_2.c(this.prefix + "." + this.source.e[i], m_2.d_2.a, new e_2[0]);
        }
        return array;
    }
}
