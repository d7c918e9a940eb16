/*
 * Ignores its argument and passes the integer fixed at construction to the wrapped Lambda1, e.g.
 * one built with 3 always invokes it with 3.
 */
package withdraw;

import app.functional.Lambda1;

import kotlin.Unit;

public final class ValueDelegatingLambda implements Lambda1 {
    public ValueDelegatingLambda(int value, Lambda1 mutableState) {
        this.value_ = value;
        this.mutableState_ = mutableState;
    }

    public final int value_;
    public final Lambda1 mutableState_;

    @Override
    public Object invoke(Object obj) {
        Integer value = this.value_ ;
        mutableState_.invoke((Object) value);
        return Unit.INSTANCE;
    }

}
