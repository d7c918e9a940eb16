/*
 * Turns an UploadManager into a Predicate: test passes the object to its invoke and unboxes the
 * Boolean returned, so a null result throws NullPointerException.
 */
package app.predicate;

import app.ui2.UploadManager;

import com.video.bean.Channel;

import java.util.function.Predicate;

/** Adapts a boolean-returning function to a {@link Predicate}. */
public final class FunctionPredicate implements Predicate {

    public final UploadManager function;

    public FunctionPredicate(UploadManager manager) {
        this.function = manager;
    }

    @Override
    public final boolean test(Object obj) {
        Channel defaultChannel = Channel.DEFAULT;
        return (Boolean) this.function.invoke(obj);
    }
}
