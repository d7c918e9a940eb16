/*
 * Prunes a tracked key-to-value table after a pass. It runs only when the owner's e still equals
 * expectedEpoch, the captured table equals the owner's f, and the argument is a c0_2; otherwise
 * the call does nothing. For each entry whose stored value differs from expectedEpoch, it hands
 * the key to the composition's scope cleanup and then removes the entry. The scan uses the same
 * group-of-eight metadata walk as the set scan in l4_2.
 */
package androidx.compose.runtime;

import base.UnitValue;

import app.functional.Lambda1;

import app.functions.AppHolder;

import hashcollections.ObjectIntTable;
import hashcollections.ScopeGroup;

import jvmsupport.Checks;

public final class x2_2 implements Lambda1 {
    public final y2_2 owner;
    /**
     * Must equal owner.e when invoke runs; any mismatch skips all pruning.
     */
    public final int expectedEpoch;
    /**
     * The table to prune; it must equal owner.f for anything to happen.
     */
    public final ObjectIntTable set;

    public x2_2(y2_2 owner, int expectedEpoch, ObjectIntTable set) {
        this.owner = owner;
        this.expectedEpoch = expectedEpoch;
        this.set = set;
    }

    @Override
    public final Object invoke(Object value) {
        y_2 composition = (y_2) value;
        y2_2 owner = this.owner;
        int epoch = owner.e;
        int expectedEpoch = this.expectedEpoch;
        if (epoch == expectedEpoch) {
            ObjectIntTable<Object> tracked = owner.f;
            ObjectIntTable table = this.set;
            // Both conditions are required: if the composition is of any other type, the table is
            // left unchanged even when it matches.
            if (Checks.areEqual(table, tracked) && composition instanceof c0_2) {
                long[] metadata = table.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // groups whose slots are all empty are skipped
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // As in l4_2, every group before the last yields 8 slots and the last
                            // group yields 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((0xffL & word) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = table.keys[index];
                                    // entries not recorded in the expected epoch are dropped
                                    boolean stale = table.values[index] != expectedEpoch;
                                    if (stale) {
                                        c0_2 compositionImpl = (c0_2) composition;
                                        // Stale keys are passed to recordScope. For t0_2 keys, the
                                        // key is also removed from s when p.b is false, and removed
                                        // from owner.g when g exists.
                                        AppHolder.recordScope(compositionImpl.p, key, owner);
                                        if (key instanceof t0_2) {
                                            t0_2 derived = (t0_2) key;
                                            if (!compositionImpl.p.b(derived)) {
                                                AppHolder.removeScope(compositionImpl.s, derived);
                                            }
                                            ScopeGroup nestedScopes = owner.g;
                                            if (nestedScopes != null) {
                                                nestedScopes.remove(key);
                                            }
                                        }
                                    }
                                    if (stale) {
                                        // The entry is removed only after the cleanup calls, so
                                        // those calls run while it is still in the table.
                                        table.removeValueAt(index);
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
