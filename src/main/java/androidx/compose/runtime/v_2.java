/*
 * Handles two-argument callbacks chosen by kind. Kind 0 sorts a registry event by the runtime type
 * of second. Kinds 1 to 4 forward to a shuffle-state update, a seek-bar change and two composable
 * renders. The default kind merges a set of changes into a notifier's pending value with
 * compare-and-set and then, if the notifier is active, calls its listener. The pending value goes
 * from null to the given set, from a set to a combined collection, or from a List to a merged one;
 * any other type makes it throw.
 */
package androidx.compose.runtime;

import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.ShuffleButtonState;

import base.UnitValue;

import collectionutils.ArrayHelpers;
import collectionutils.CollectionHelpers;

import app.comic.ranking.FunComicsViewKt;

import app.callbacks.DimenExt;
import app.callbacks.LambdaDispatchAlt;

import app.functional.Lambda0;
import app.functional.Lambda2;

import app.sollarel.RewardDialogKt;

import hashcollections.ElementSet;
import hashcollections.SetFactory;

import modifiers.ViewModifier;

import seekbar.SeekBarKt;

import snapshots.ChangeNotifier;

import tracking.ObserverRegistry;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNothingValueException;

public final class v_2 implements Lambda2 {
    public final int kind;
    public final Object target;

    public v_2(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                // Kind 0: second may match none, one or several of m_2, n3_2 and y2_2, because
                // each check runs on its own; first is unused.
                boolean isObservation = second instanceof m_2;
                ObserverRegistry registry = (ObserverRegistry) this.target;
                if (isObservation) {
                    m_2 observation = (m_2) second;
                    ElementSet<m_2> observations = registry.observations;
                    // The observations set is created on first use and stored back on the
                    // registry, so later calls add to the same set.
                    if (observations == null) {
                        observations = SetFactory.create();
                        registry.observations = observations;
                    }
                    observations.add(observation);
                    // Each observation is also passed to snapshotChanged.record, right after it is
                    // added.
                    registry.snapshotChanged.record(observation);
                }
                if (second instanceof n3_2) {
                    registry.unregister((n3_2) second);
                }
                if (second instanceof y2_2) {
                    ((y2_2) second).d();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Player player = (Player) first;
                Player.Events events = (Player.Events) second;
                return ShuffleButtonState.a((ShuffleButtonState) this.target, player, events);
            }
            case 2: {
                float value = (Float) first;
                // The float is unboxed and handed, together with the captured state, to
                // SeekBarKt.onValueChange.
                SeekBarKt.onValueChange(value, (MutableState) this.target);
                return UnitValue.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                int flags = e4_2.j(1);
                RewardDialogKt.rewardDialog((Lambda0) this.target, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                int flags = e4_2.j(7);
                FunComicsViewKt.funComicsView((ViewModifier) this.target, composer, flags);
                return UnitValue.INSTANCE;
            }
            default: {
                // Default kind: first is the set of changed objects and second is unused.
                Set set = (Set) first;
                // merge the new change set into the pending ones and retry until the swap succeeds
                while (true) {
                    ChangeNotifier notifier = (ChangeNotifier) this.target;
                    AtomicReference<Object> pending = notifier.pending;
                    Object current = pending.get();
                    Collection collection;
                    // When nothing is pending, the incoming set itself becomes the pending value.
                    if (current == null) {
                        collection = (Collection) set;
                    } else if (current instanceof Set) {
                        // When one set is pending, it is combined with the new set through
                        // ArrayHelpers.concat, pending set first.
                        collection = ArrayHelpers.concat(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            x_2.b("Unexpected notification");
                            throw new KotlinNothingValueException();
                        }
                        // A pending List is merged with the new set after converting that set with
                        // DimenExt.toList.
                        collection = CollectionHelpers.merge((Collection) current, DimenExt.toList(set));
                    }
                    // The swap succeeds only if pending still holds the value read above. The
                    // inner loop retries while that stays true; once another thread replaces it,
                    // the outer loop rebuilds the combined value from the new one.
                    do {
                        // After a successful swap the listener is invoked at most once per call,
                        // with a new LambdaDispatchAlt, and only when the notifier is active.
                        if (pending.compareAndSet(current, collection)) {
                            if (notifier.isActive()) {
                                LambdaDispatchAlt dispatch = new LambdaDispatchAlt(13, notifier);
                                notifier.listener.invoke(dispatch);
                            }
                            return UnitValue.INSTANCE;
                        }
                    } while (pending.get() == current);
                }
            }
        }
    }

    public v_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
