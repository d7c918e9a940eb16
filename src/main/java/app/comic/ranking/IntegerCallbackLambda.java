/*
 * Binds one int to a one-argument callback, giving a no-argument a_2 that boxes the value and
 * hands it to the callback; for value 3, invoke calls callback.invoke(3).
 */
package app.comic.ranking;

import df.b0_2;

import app.functional.a_2;
import app.functional.l_2;

public final class IntegerCallbackLambda implements a_2 {
    public final l_2 callback;
    public final int value;

    public IntegerCallbackLambda(int value, l_2 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.value));
        return b0_2.a;
    }
}
