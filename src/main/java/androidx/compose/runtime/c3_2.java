/*
 * Holds seven no-argument callbacks over two captured objects k and l, chosen by the case number
 * j. Case 0 passes each element of a hash set to q0_2.p by scanning the set's metadata words
 * directly. The other cases show player controls, copy search text into a state, forward an ad or
 * video to a callback, open a video template, or offer a value to a channel.
 */
package androidx.compose.runtime;

import android.content.Context;

import kotlin.Unit;
import channels.ValueChannel;
import collection.HashSetBase;
import collection.MutableHashSet;
import editing.SearchState;
import app.functional.Lambda0;
import app.functional.Lambda1;
import app.nav.NavigationKt;
import app.video.state.VideoPlayerState;

import com.video.bean.AIVideoTemplate;
import com.video.bean.Advertise;
import com.video.bean.Video;

public final class c3_2 implements Lambda0 {
    public final int j;
    public final Object k;
    public final Object l;

    public c3_2(Object obj, int i, Object obj2) {
        this.j = i;
        this.k = obj;
        this.l = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.j) {
            case 0: {
                HashSetBase set = (MutableHashSet) this.k;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                // Groups are scanned from 0 through metadata.length - 2; for example, three
                // metadata words give groups 0 and 1, and an array shorter than two words visits
                // nothing.
                int lastGroup = metadata.length - 2;
                // visits every occupied slot, eight slots per metadata group
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // The expression gives 8 for every group before lastGroup and 7 for
                            // lastGroup itself: ~(group - lastGroup) is -1 there, and -1 >>> 31 is
                            // 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Each metadata word holds one byte per slot, read from the lowest
                                // byte upward; only bytes below 128 mark slots whose element is
                                // visited.
                                if ((0xffL & slots) < 128L) {
                                    // Slot s of group g maps to element index g * 8 + s; for
                                    // example, group 2, slot 3 gives 19.
                                    Object element = elements[(group << 3) + slot];
                                    ((q0_2) this.l).p(element);
                                }
                                slots >>= 8;
                            }
                            // A group with fewer than 8 slots is the last one, so the scan stops
                            // there.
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
                return Unit.INSTANCE;
            }
            case 1:
                ((Lambda1) this.k).invoke(Boolean.TRUE);
                ((VideoPlayerState) this.l).toggleControlsVisible();
                return Unit.INSTANCE;
            case 2: {
                // Copies only the current text of the search state, not its selection.
                String text = ((SearchState) ((MutableState) this.l).getValue()).text.content;
                ((MutableState) this.k).setValue(text);
                return Unit.INSTANCE;
            }
            case 3:
                ((Lambda1) this.k).invoke((Advertise) this.l);
                return Unit.INSTANCE;
            case 4:
                ((Lambda1) this.k).invoke((Video) this.l);
                return Unit.INSTANCE;
            case 5: {
                AIVideoTemplate template = (AIVideoTemplate) this.l;
                Long id = template.id;
                String title = template.title;
                // Opens the template by its id and title, with false and 8 passed as fixed
                // arguments.
                NavigationKt.openVideoTemplate((Context) this.k, id, title, false, 8);
                return Unit.INSTANCE;
            }
            default:
                ((ValueChannel) this.k).offer((Comparable) this.l);
                return Unit.INSTANCE;
        }
    }
}
