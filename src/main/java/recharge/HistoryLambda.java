/*
 * Groups six callbacks under one invoke, chosen by the selector set at construction. Selectors 0
 * and 3 build a list-item key from an item field and its index. Selector 1 and any value outside 0
 * to 4 render a composable. Selector 2 copies the non-empty saved states of a registry table into
 * the holder's map, and 4 turns the three fields of an f3.f_2 into saved values. PagingLambda
 * passes HistoryLambda(0), the selector-0 string builder, to MultiIndexLambda.
 */
package recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.changeicon.IconChangeDialog;

import com.video.bean.AppUser;
import com.video.bean.ReChargeHistory;

import df.b0_2;

import app.util.collections.o_2;

import java.util.Map;

import q.d1_2;

import app.functional.p_2;

import u2.z_2;

public final class HistoryLambda implements p_2 {
    public final /* synthetic */ int $default$;

    public HistoryLambda(int i10) {
        this.$default$ = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.$default$;
        switch (i10) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                ReChargeHistory reChargeHistory = (ReChargeHistory) obj2;
                tf.j.f("item", reChargeHistory);
                // The key is the item's a field, a space and the index, so field "r7" at index 2
                // gives "r7 2"; items sharing the same field differ only by index.
                return reChargeHistory.a + " " + intValue;
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                e7.x1_2.a(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return b0_2.a;
            case 2:
                o1.l_2 saverScope = (o1.l_2) obj;
                o1.f_2 holder = (o1.f_2) obj2;
                d1_2 registries = holder.k;
                Object[] objArr = registries.b;
                Object[] objArr2 = registries.c;
                long[] jArr = registries.a;
                // Each long in jArr packs eight one-byte slot markers, and length is the index of
                // the last word the loop visits.
                int length = jArr.length - 2;
                Map map = holder.j;
                // Walks the occupied slots of the scatter map and stores each non-empty saved state.
                if (length >= 0) {
                    int i11 = 0;
                    while (true) {
                        long j3 = jArr[i11];
                        // A word is skipped only when every byte has its high bit set and its low
                        // bit clear; then none of its bytes is below 128, so no slot in it is
                        // occupied.
                        if ((((~j3) << 7) & j3 & 0x8080808080808080L) != -9187201950435737472L) {
                            // This gives 8 for every word before the last and 7 for the last one.
                            // At i11 == length, ~0 is -1 and -1 >>> 31 is 1, so the last word
                            // checks one byte fewer.
                            int i12 = 8 - ((~(i11 - length)) >>> 31);
                            for (int i13 = 0; i13 < i12; i13++) {
                                if ((j3 & 255) < 128) {
                                    // The slot index is the word index times eight plus the byte
                                    // position, so byte 5 of word 2 maps to key and value index
                                    // 21.
                                    int i14 = (i11 << 3) + i13;
                                    Object obj4 = objArr[i14];
                                    Map b10 = ((o1.g_2) objArr2[i14]).b();
                                    // An emptied state removes the key rather than storing an
                                    // empty map, so a key whose registry has emptied loses its old
                                    // entry in the holder's map.
                                    if (b10.isEmpty()) {
                                        map.remove(obj4);
                                    } else {
                                        map.put(obj4, b10);
                                    }
                                }
                                j3 >>= 8;
                            }
                            if (i12 != 8) {
                                break;
                            }
                        }
                        if (i11 == length) {
                            break;
                        }
                        i11++;
                    }
                }
                // Returns null instead of an empty map when nothing is left to save.
                if (map.isEmpty()) {
                    map = null;
                }
                return map;
            case 3:
                int intValue2 = ((Integer) obj).intValue();
                AppUser appUser = (AppUser) obj2;
                tf.j.f("item", appUser);
                return appUser.j_2 + " " + intValue2;
            case 4:
                o1.l_2 listScope = (o1.l_2) obj;
                f3.f_2 value = (f3.f_2) obj2;
                // Each field is paired with its own z_2 saver constant, C, D and E in that order,
                // and the three results go to o_2.H.
                return o_2.H(new Object[]{z_2.a(new f3.f_2.a_2(value.a), z_2.C, listScope), z_2.a(new f3.f_2.c_2(value.b), z_2.D, listScope), z_2.a(new f3.f_2.b_2(value.c), z_2.E, listScope)});
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                IconChangeDialog.ShowDialog(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return b0_2.a;
        }
    }

    public /* synthetic */ HistoryLambda(int i10, int i11) {
        this.$default$ = i11;
    }
}
