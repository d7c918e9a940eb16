/*
 * A two-argument Lambda2 that dispatches on an id fixed at construction, with k as the captured
 * target. Case 0 forwards a set of changed objects to a d3_2 recomposer. Under the lock c, it
 * checks the state in u, copies qualifying elements into the pending set h, and asks B for a
 * continuation that is resumed after the lock is released. The other branches forward player
 * events, re-run composables with remapped change flags, search a CharSequence for any of a set of
 * chars, and build an object through Koin.
 */
package androidx.compose.runtime;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.PreviousButtonState;

import collection.ScatterSetWrapper;
import kotlin.Pair;
import kotlin.Unit;
import coroutines.Resumable;
import coroutines.ResumableImpl;
import app.functional.Lambda2;
import lottery.ui.LotteryRulesDialog;
import androidx.compose.ui.Modifier;
import panels.RulesPanelState;
import slots.MutableSlotSet;
import slots.SlotSet;
import snapshots.TrackedState;
import strings.StringSearch;
import app.vip.VipEntranceSection;

import java.util.Set;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class f3_2 implements Lambda2 {
    public final int j_2;
    public final Object k;

    /**
     * The leading int is ignored, so this behaves exactly like the two-argument constructor.
     */
    public f3_2(int unused, int id, Object target) {
        j_2 = id;
        k = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (j_2) {
            case 0:
                {
                    d3_2 recomposer = (d3_2) this.k;
                    Set changed = (Set) first;
                    Resumable<Unit> toResume;
                    synchronized (recomposer.c) {
                        // compareTo at or above zero means the state constant is Idle or declared
                        // after it. For earlier states the changes are dropped and nothing is
                        // resumed.
                        if (((d3_2.d_2) recomposer.u.getValue()).compareTo(d3_2.d_2.Idle) >= 0) {
                            MutableSlotSet<Object> pending = recomposer.h;
                            // For a ScatterSetWrapper, the backing elements and metadata arrays
                            // are scanned directly instead of going through the Set iterator.
                            if (changed instanceof ScatterSetWrapper) {
                                SlotSet backing = ((ScatterSetWrapper) changed).backing;
                                Object[] elements = backing.elements;
                                long[] metadata = backing.metadata;
                                int last = metadata.length - 2;
                                // When metadata has fewer than two words, last is negative and no
                                // element is scanned.
                                if (last >= 0) {
                                    int group = 0;
                                    // Walks the metadata words; a byte below 0x80 marks an occupied slot.
                                    while (true) {
                                        long word = metadata[group];
                                        // A word is skipped when every byte has its top bit set
                                        // and its lowest bit clear, so none of its bytes can be an
                                        // occupied slot below 0x80.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // The shift gives 1 only when group equals last. That
                                            // word is scanned for 7 slots, and every earlier word
                                            // for 8; for example, with last 3, group 3 scans 7 and
                                            // group 1 scans 8.
                                            int slotCount = 8 - (~(group - last) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                // Only the low byte is tested; the shift at the end
                                                // of each pass moves the next slot's byte into
                                                // place.
                                                if ((0xffL & word) < 128L) {
                                                    // Element index is group times 8 plus slot, so slot
                                                    // 2 of group 1 reads elements[10].
                                                    Object element = elements[(group << 3) + slot];
                                                    // Non-TrackedState elements are always added, while
                                                    // a TrackedState is added only when hasFlag(1)
                                                    // holds. The iterator branch applies the same
                                                    // filter.
                                                    if (!(element instanceof TrackedState) || ((TrackedState) element).hasFlag(1)) {
                                                        pending.add(element);
                                                    }
                                                }
                                                word >>= 8;
                                            }
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (group == last) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                for (Object element : changed) {
                                    if (element instanceof TrackedState && !((TrackedState) element).hasFlag(1)) {
                                        continue;
                                    }
                                    pending.add(element);
                                }
                            }
                            // B runs while the lock is still held; a null result means there is
                            // nothing to resume.
                            toResume = recomposer.B();
                        } else {
                            toResume = null;
                        }
                    }
                    // Resuming happens outside the synchronized block, so the resumed code does
                    // not run while the lock c is held.
                    if (toResume != null) {
                        Unit unit = Unit.INSTANCE;
                        ((ResumableImpl) toResume).resumeWith(unit);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Player player = (Player) first;
                    Player.Events events = (Player.Events) second;
                    return PreviousButtonState.a((PreviousButtonState) this.k, player, events);
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    // e4_2.j(1) returns 1 unchanged, so RulesContent receives flag 1.
                    int flags = e4_2.j(1);
                    LotteryRulesDialog.RulesContent((RulesPanelState) this.k, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    // The search begins at startIndex and matches any char in the array held in k;
                    // the false argument is passed as it stands.
                    int index = StringSearch.indexOfAny(sequence, (char[]) this.k, startIndex, false);
                    Pair range;
                    // A negative index yields null. Otherwise the pair is the match index and
                    // length 1, so searching "a,b" for a comma from 0 gives (1, 1).
                    if (index < 0) {
                        range = null;
                    } else {
                        Integer start = index;
                        Integer length = 1;
                        range = new Pair<>(start, length);
                    }
                    return range;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    // e4_2.j(7) returns 7 unchanged.
                    int flags = e4_2.j(7);
                    VipEntranceSection.showVipEntrance((Modifier) this.k, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder holder = (ParametersHolder) second;
                    // The captured Context, together with the scope and parameters, is handed to
                    // KoinExtKt.b, and its result is returned.
                    return KoinExtKt.b((Context) this.k, scope, holder);
                }
        }
    }

    public f3_2(int id, Object target) {
        j_2 = id;
        k = target;
    }
}
