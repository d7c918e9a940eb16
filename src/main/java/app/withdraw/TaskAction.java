/*
 * Two-argument action that either renders the withdraw screen's pull-to-refresh content (kind 0)
 * or, as kind 1, reads one NTFS extra-field attribute of a zip entry into three ObjectRef slots.
 * The constructor chosen fixes kind and how the four untyped slots are read. Kind 1 is invoked
 * with a tag and its size; only tag 1 is read, and a repeated tag 1 or a size other than 24 fails
 * with IOException. Checked exceptions leave invoke through sneakyThrow.
 */
package app.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import kotlin.Unit;

import bytes.ByteReader;

import app.functional.Lambda0;
import app.functional.Lambda2;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.IOException;

import pullrefresh.MaterialPullRefreshKt;

public final class TaskAction implements Lambda2 {
    public final int kind;
    /**
     * Kind 0: the MutableState; kind 1: the ref for the first timestamp, whose non-null value also
     * marks tag 1 as already seen.
     */
    public final Object first;
    /**
     * Kind 0: the pull-refresh state; kind 1: the ByteReader the timestamps are read from.
     */
    public final Object second;
    /**
     * Kind 0: the primary action; kind 1: the ref for the second timestamp.
     */
    public final Object third;
    /**
     * Kind 0: the secondary action; kind 1: the ref for the third timestamp.
     */
    public final Object fourth;

    public TaskAction(MutableState state, MaterialPullRefreshKt refreshState, Lambda0 primaryAction, Lambda0 secondaryAction, int changed) {
        this.kind = 0;
        this.first = state;
        this.second = refreshState;
        this.third = primaryAction;
        this.fourth = secondaryAction;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        try {
            switch (this.kind) {
                case 0: {
                    final Composer composer = (Composer) value;
                    ((Integer) value2).intValue();
                    final int mixBits = e4_2.j(439);
                    final Lambda0 primaryAction = (Lambda0) this.third;
                    final Lambda0 secondaryAction = (Lambda0) this.fourth;
                    WithdrawScreenKt.PullRefreshContent((MutableState) this.first, (MaterialPullRefreshKt) this.second, primaryAction, secondaryAction, composer, mixBits);
                    return Unit.INSTANCE;
                }
                default: {
                    // Reads the three timestamps of an NTFS extra field attribute (tag 1, 24 bytes).
                    final int tag = (Integer) value;
                    final long size = (Long) value2;
                    // For any other tag nothing is read from the reader and the call returns at
                    // once.
                    if (tag == 1) {
                        final ObjectRef firstRef = (ObjectRef) this.first;
                        if (firstRef.element != null) {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        }
                        // 24 bytes is exactly three 8-byte little-endian longs.
                        if (size != 24L) {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        }
                        final ByteReader reader = (ByteReader) this.second;
                        // The read order fixes the mapping: the first long goes to first, the
                        // second to third and the third to fourth.
                        firstRef.element = reader.readLongLe();
                        final Long secondValue = reader.readLongLe();
                        ((ObjectRef) this.third).element = secondValue;
                        final Long thirdValue = reader.readLongLe();
                        ((ObjectRef) this.fourth).element = thirdValue;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrowing the original Throwable keeps the IOException type visible to callers that
            // catch it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The slots are filled out of parameter order: reader goes to second and next to third, so the
     * three refs still receive the timestamps in parameter order.
     */
    public TaskAction(ObjectRef objectRef, ObjectRef next, ObjectRef objectRef2, ByteReader reader) {
        this.kind = 1;
        this.first = objectRef;
        this.second = reader;
        this.third = next;
        this.fourth = objectRef2;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged and
        // the method never returns.
        throw (T) thrown;
    }
}
