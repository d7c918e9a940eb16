/*
 * Static helpers that create snapshot MutableState objects and tie them to a Composer. The
 * composable helpers read remembered values with composer.g(), treat p_2.a_2.a as an empty slot,
 * and store new values with composer.G(). Because g() walks the slots in sequence, each helper
 * must read the same slots in the same order on every pass. The stream collector a keeps three
 * such slots (collector, state, effect) and hands the effect to a1_2.f. The int helper j remaps
 * composer change flags.
 */
package androidx.compose.runtime;

import collection.ObjectVector;
import concurrent.LocalSlot;
import kotlin.coroutines.CoroutineContext;
import coroutinecontext.EmptyContext;
import flow.BlockStream;
import flow.Stream;
import flow.ValueStream;
import app.functional.Lambda0;
import app.functional.Lambda2;

public final class e4_2 {
    public static final MutableState a(Stream flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        // Bit 1 (value 2) of defaults means no context was supplied, so EmptyContext is used.
        if ((defaults & 2) != 0) {
            context = EmptyContext.INSTANCE;
        }
        // The non-short-circuit | makes composer.l run for both the context and the flow on every
        // pass, even when the first already reports a change.
        boolean invalid = composer.l(context) | composer.l(flow);
        Object collector = composer.g();
        Object empty = p_2.a_2.a;
        if (invalid || collector == empty) {
            collector = new k4_2(context, flow, null);
            composer.G(collector);
        }
        Lambda2 collectBlock = (Lambda2) collector;
        Object remembered = composer.g();
        // The state is created from initial only on the first pass. Later initial arguments are
        // ignored, and the same state object is returned from then on.
        if (remembered == empty) {
            remembered = g(initial);
            composer.G(remembered);
        }
        MutableState state = (MutableState) remembered;
        boolean blockChanged = composer.l(collectBlock);
        Object effect = composer.g();
        // The effect is rebuilt only when the collector changed or the slot is empty, so an
        // unchanged flow and context keep the same effect instance.
        if (blockChanged || effect == empty) {
            effect = new i4_2(collectBlock, state, null);
            composer.G(effect);
        }
        a1_2.f(flow, context, (Lambda2) effect, composer);
        return state;
    }

    public static final MutableState b(ValueStream flow, Composer composer) {
        EmptyContext context = EmptyContext.INSTANCE;
        // Seeding with flow.getValue() means the returned state already holds the stream's current
        // value before any collection runs.
        return a(flow, flow.getValue(), context, composer, 0, 0);
    }

    public static final ObjectVector c() {
        LocalSlot slot = f4_2.b;
        ObjectVector vector = (ObjectVector) slot.get();
        // The first call stores an empty vector in the slot, and later calls return that same
        // vector.
        if (vector == null) {
            vector = new ObjectVector<>(new u0_2[0]);
            slot.set(vector);
        }
        return vector;
    }

    public static final s0_2 d(d4_2 policy, Lambda0 calculation) {
        LocalSlot slot = f4_2.a;
        return new s0_2<>(policy, calculation);
    }

    public static final s0_2 e(Lambda0 calculation) {
        LocalSlot slot = f4_2.a;
        return new s0_2<>(null, calculation);
    }

    public static final MutableState f(Object value, d4_2 policy) {
        return new ParcelableSnapshotMutableState<>(value, policy);
    }

    /**
     * Uses the policy t4_2.a. Use f to supply a different policy.
     */
    public static MutableState g(Object value) {
        t4_2 policy = t4_2.a;
        return new ParcelableSnapshotMutableState<>(value, policy);
    }

    public static final MutableState h(Object value, Composer composer) {
        Object remembered = composer.g();
        if (remembered == p_2.a_2.a) {
            remembered = g(value);
            composer.G(remembered);
        }
        MutableState state = (MutableState) remembered;
        // Unlike a, this writes value on every pass, so the remembered state keeps a fixed
        // identity while always holding the latest argument.
        state.setValue(value);
        return state;
    }

    public static final BlockStream i(Lambda0 block) {
        m4_2 producer = new m4_2(block, null);
        return new BlockStream<>(producer);
    }

    // Rearranges the bits inside each 3-bit group of the flags.
    public static final int j(int flags) {
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Within each group, bit 0 is kept, the middle bit becomes b1 OR b2 and the top bit
        // becomes b1 AND b2; bits 30 and 31 pass through. For example 0b100 gives low 0 and high
        // 0b100, yielding 0b010. 0b110 stays 0b110, and j(1) and j(7) return 1 and 7.
        return flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }
}
