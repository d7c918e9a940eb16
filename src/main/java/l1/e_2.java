package l1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Alias: the obfuscated name of androidx.compose.runtime.internal.ComposableLambdaKt. */
public final class e_2 {
    private e_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda c(int key, Composer composer, Object block) {
        // A Kotlin composable lambda is a ComposableLambda already; wrapped again, the outer one's
        // invoke with a receiver casts it to Function3, and Kotlin's arity check refuses it.
        if (block instanceof ComposableLambda) return (ComposableLambda) block;
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
