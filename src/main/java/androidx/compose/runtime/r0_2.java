/*
 * Records, for each observable state read during a derived-state calculation, the smallest read
 * level seen, where the level is the snapshot id minus baseLevel. Reading the derived state that
 * is itself being computed throws IllegalStateException.
 */
package androidx.compose.runtime;

import base.UnitValue;

import app.functional.Lambda1;

import hashcollections.ObjectIntTable;

import snapshots.ObservableState;

import tracking.ReadSnapshot;

public final class r0_2 implements Lambda1 {
    public final s0_2 derivedState;
    public final ReadSnapshot snapshot;
    public final ObjectIntTable observerState;
    public final int baseLevel;

    public r0_2(s0_2 derivedState, ReadSnapshot snapshot, ObjectIntTable observerState, int baseLevel) {
        this.derivedState = derivedState;
        this.snapshot = snapshot;
        this.observerState = observerState;
        this.baseLevel = baseLevel;
    }

    @Override
    public final Object invoke(Object value) {
        if (value == this.derivedState) {
            throw new IllegalStateException("A derived state calculation cannot read itself");
        }
        if (value instanceof ObservableState) {
            // For example, snapshot id 12 with baseLevel 10 gives level 2. If the table already
            // holds 1 for this state, 1 is kept; if the state is absent, findIndex is negative,
            // MAX_VALUE is used, and 2 is stored.
            int level = this.snapshot.id - this.baseLevel;
            ObjectIntTable table = this.observerState;
            int index = table.findIndex(value);
            table.set(Math.min(level, index >= 0 ? table.values[index] : Integer.MAX_VALUE), value);
        }
        return UnitValue.INSTANCE;
    }
}
