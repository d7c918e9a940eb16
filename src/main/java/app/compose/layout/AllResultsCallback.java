/*
 * Wraps a no-argument action as a one-argument callback chosen by id: id 0 takes a map of names to
 * booleans and runs the action only when every value is true, then returns Unit.
 */
package app.compose.layout;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.functional.Lambda0;
import app.functional.Lambda1;

public final class AllResultsCallback implements Lambda1 {
    public final int id;
    public final Lambda0 action;

    public AllResultsCallback(int id, Lambda0 action) {
        this.id = id;
        this.action = action;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                Map<String, Boolean> resultCallback = (Map) obj;
                Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
                // Starts true, so an empty map runs the action, and a null value throws on
                // unboxing. The loop visits every entry without stopping early: for {a=true,
                // b=false} it ends false and the action is skipped.
                boolean allTrue = true;
                for (Map.Entry<String, Boolean> entry : resultCallback.entrySet()) {
                    allTrue &= entry.getValue().booleanValue();
                }
                if (allTrue) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Other ids ignore the argument and return the action's result.
                return this.action.invoke();
        }
    }
}
