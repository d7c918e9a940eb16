package a7;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Readable twin of {@link d_2} (kotlinx.coroutines BuildersKt): launch(scope, context, block, mask)
 * is launch with defaults; bit 0 of the mask marks an omitted context.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return d_2.H(scope, context, block, mask);
    }
}
