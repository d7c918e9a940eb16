/*
 * Two-argument function whose behaviour is chosen by `kind`. The cases build item key strings from
 * an index and an item, fold an accumulator over elements, map a list within a scope, or run one
 * of two composable calls. Kinds above 8 all take the last composable call.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import com.video.bean.PostHotItem;
import com.video.business.discovery.norveVo.beans.ComicItem;

import java.util.ArrayList;
import java.util.List;

public final class MappingFunction implements sf.p_2 {

    private final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    /**
     * The first int is ignored; only `kind` is kept.
     */
    public MappingFunction(int i, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                o1.l_2 scope = (o1.l_2) obj;
                m0_2 m0_2Var = (m0_2) obj2;
                // Returns a list holding the two values `g()` and `h()` from the second argument,
                // in that order.
                return ef.o_2.K(new Integer[]{m0_2Var.g(), m0_2Var.h()});
            }
            case 1: {
                int intValue = (Integer) obj;
                PostHotItem item = (PostHotItem) obj2;
                tf.j.f("item", item);
                // Produces the item's `a` joined to the index with a space; for example, `a`="abc"
                // at index 3 gives "abc 3".
                return item.a + " " + intValue;
            }
            case 2: {
                boolean booleanValue = (Boolean) obj;
                hf.f_2.a_2 element = (hf.f_2.a_2) obj2;
                // Once the accumulator is true it stays true. Otherwise the result is true only if
                // this element is an `oi.r_2`; for example, false with an `oi.r_2` element gives
                // true.
                return Boolean.valueOf(booleanValue || (element instanceof oi.r_2));
            }
            case 3: {
                int intValue2 = (Integer) obj;
                List list = (List) obj2;
                tf.j.f("item", list);
                ComicItem firstItem = (ComicItem) ef.u_2.m0(list);
                // A null first item yields "null" through `String.valueOf`; for example, index 2
                // gives "null 2", and an item whose `a` is 42 gives "42 2".
                return String.valueOf(firstItem != null ? Long.valueOf(firstItem.a) : null) + " " + intValue2;
            }
            case 4: {
                int intValue3 = (Integer) obj;
                hf.f_2.a_2 element = (hf.f_2.a_2) obj2;
                // The element is ignored, so the result only counts calls; starting from 0, three
                // calls give 3.
                return Integer.valueOf(intValue3 + 1);
            }
            case 5: {
                o1.l_2 scope = (o1.l_2) obj;
                return ((y2.a0_2) obj2).j_2;
            }
            case 6: {
                o1.l_2 scope = (o1.l_2) obj;
                return ((f3.d_2) obj2).a;
            }
            case 7: {
                o1.l_2 scope = (o1.l_2) obj;
                List<b3.b_2> list2 = ((b3.c_2) obj2).j_2;
                // The list is presized to the input size because exactly one mapped entry is added
                // per input.
                ArrayList arrayList = new ArrayList(list2.size());
                int size = list2.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(u2.z_2.a(list2.get(i), u2.z_2.A, scope));
                }
                return arrayList;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ua.b_2.b(composer, e4_2.j(1));
                return df.b0_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                za.l_2.d(composer, e4_2.j(1));
                return df.b0_2.a;
            }
        }
    }
}
