/*
 * A one-argument callback that holds a long. Given an f_2.a_2 entry, it runs the entry's callback
 * with that long and resumes the entry's continuation with the outcome, whether a value or a
 * failure.
 */
package androidx.compose.runtime;

import kotlin.ResultKt;
import kotlin.Unit;
import coroutines.ResumableImpl;
import app.functional.Lambda1;

public final class e_2 implements Lambda1 {
    public final long j;

    public e_2(long j) {
        this.j = j;
    }

    @Override
    public final Object invoke(Object value) {
        long j = this.j;
        f_2.a_2 entry = (f_2.a_2) value;
        Lambda1 callback = entry.b;
        // Entries missing either the callback or the continuation are skipped without any resume.
        if (callback != null) {
            ResumableImpl continuation = entry.a;
            if (continuation != null) {
                Object result;
                try {
                    result = callback.invoke(j);
                } catch (Throwable e) {
                    // A thrown exception is wrapped as a failure result, so the continuation
                    // resumes exceptionally instead of the exception escaping invoke.
                    result = ResultKt.createFailure(e);
                }
                continuation.resumeWith(result);
            }
        }
        return Unit.INSTANCE;
    }
}
