package app.compose.lambdas;

import df.b0_2;
import org.koin.core.qualifier.Qualifier;

/**
 * One-argument adapter. Kind 0 takes a androidx.compose.ui.text.input.TextFieldValue and drops the consumer's result, kind 1 wraps
 * the consumer's result in Koin parameters, and other kinds pass a Long through and return the consumer's result.
 */
public final class ParamWrapper implements sf.l_2 {
    public final sf.l_2 consumer;
    // Selects the branch of invoke().
    public final int kind;

    public ParamWrapper(int kind, sf.l_2 consumer) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.text.input.TextFieldValue searchState = (androidx.compose.ui.text.input.TextFieldValue) obj;
                tf.j.f("it", searchState);
                this.consumer.invoke(searchState);
                return b0_2.a;
            case 1:
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(this.consumer.invoke((Qualifier) obj));
            default:
                Long value = (Long) obj;
                // Unboxing throws NullPointerException on null before the consumer runs.
                value.longValue();
                return this.consumer.invoke(value);
        }
    }
}
