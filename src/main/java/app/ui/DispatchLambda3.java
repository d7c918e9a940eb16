/*
 * A two-argument function that dispatches on kind, using one stored target. Most kinds treat the
 * arguments as a Composer and an Integer and render a composable with the target. Kind 1 forwards
 * a Player and its events to a PresentationState. Kind 5 finds the first delimiter in a
 * CharSequence at or after a start index and returns an (index, length) pair, or null. The default
 * resolves through Koin with the target as the Application.
 */
package app.ui;

import android.app.Application;

import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.PresentationState;

import app.ui.content.PostScreenKt;
import app.withdraw.WithdrawalItemKt;
import com.video.bean.WithdrawalBean;

import java.util.Iterator;
import java.util.List;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DispatchLambda3 implements sf.p_2 {
    public final int kind;
    /**
     * The runtime type depends on kind: for example a list of String delimiters for kind 5, a
     * WithdrawalBean for kind 6 and an Application for the default.
     */
    public final Object target;

    public DispatchLambda3(int i, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p02, Object p1) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p02;
                ((Integer) p1).intValue();
                ((a1.j1_2) this.target).c(composer, androidx.compose.runtime.e4_2.j(1));
                return df.b0_2.a;
            case 1:
                // Returns whatever PresentationState.a returns, not df.b0_2.a.
                return PresentationState.a((PresentationState) this.target, (Player) p02, (Player.Events) p1);
            case 2:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p02;
                ((Integer) p1).intValue();
                b5.m_2.a((b5.o_2) this.target, composer2, androidx.compose.runtime.e4_2.j(1));
                return df.b0_2.a;
            case 3:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p02;
                ((Integer) p1).intValue();
                PostScreenKt.PostScreen((sf.a_2) this.target, composer3, androidx.compose.runtime.e4_2.j(1));
                return df.b0_2.a;
            case 4:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p02;
                ((Integer) p1).intValue();
                j0.q0_2.d((u0.m2_2) this.target, composer4, androidx.compose.runtime.e4_2.j(1));
                return df.b0_2.a;
            case 5: {
                CharSequence charSequence = (CharSequence) p02;
                int startIndex = (Integer) p1;
                tf.j.f("$this$DelimitedRangesSequence", charSequence);
                // The number of delimiters picks the path: with exactly one, a single search call
                // is made; otherwise each position is scanned.
                List delimiters = (List) this.target;
                int size = delimiters.size();
                df.l_2 result = null;
                df.l_2 match;
                // Finds the first delimiter occurrence at or after startIndex as (index, delimiter)
                search: {
                    // The single-delimiter path searches from startIndex with li.r_2.o0. A
                    // negative index means the delimiter was not found, and match stays null.
                    if (size == 1) {
                        String delimiter = (String) ef.u_2.D0(delimiters);
                        int index = li.r_2.o0(charSequence, delimiter, startIndex, false, 4);
                        if (index >= 0) {
                            Integer foundIndex = index;
                            match = new df.l_2<>(foundIndex, delimiter);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative startIndex is clamped to 0, so -3 becomes 0. The range runs
                        // from there to charSequence.length() with step 1, and its last index and
                        // step are read back from k and l.
                        zf.g_2 range = new zf.i_2(startIndex = startIndex < 0 ? 0 : startIndex, charSequence.length(), 1);
                        boolean isString = charSequence instanceof String;
                        int step = range.l;
                        int last = range.k;
                        if (isString) {
                            // If the start is already past last, no position is checked and match
                            // is null. For example, startIndex 10 on a length-5 text gives no
                            // scan.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = delimiters.iterator();
                                    Object next;
                                    String delimiter;
                                    String text;
                                    // At each position the delimiters are tried in list order, and
                                    // the first one that matches wins. For example, ["ab", "a"] at
                                    // "abc" position 0 yields "ab".
                                    do {
                                        if (!iterator.hasNext()) {
                                            next = null;
                                            break;
                                        }
                                        next = iterator.next();
                                        delimiter = (String) next;
                                        text = (String) charSequence;
                                    } while (!li.q_2.b0(0, startIndex, delimiter.length(), delimiter, text, false));
                                    String found = (String) next;
                                    if (found != null) {
                                        Integer foundIndex = startIndex;
                                        match = new df.l_2<>(foundIndex, found);
                                        break search;
                                    }
                                    // The scan stops after checking last; otherwise it moves on by
                                    // step.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator iterator = delimiters.iterator();
                                Object next;
                                String delimiter;
                                do {
                                    if (!iterator.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = iterator.next();
                                    delimiter = (String) next;
                                } while (!li.r_2.u0(delimiter, 0, charSequence, startIndex, delimiter.length(), false));
                                String found = (String) next;
                                if (found != null) {
                                    Integer foundIndex = startIndex;
                                    match = new df.l_2<>(foundIndex, found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // Converts (index, delimiter) into (index, delimiter length). For example, "a,b"
                // with [","] from 0 finds (1, ","), which becomes (1, 1). The result stays null
                // when nothing is found.
                if (match != null) {
                    Integer length = ((String) match.k).length();
                    result = new df.l_2<>(match.j_2, length);
                }
                return result;
            }
            case 6:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p02;
                ((Integer) p1).intValue();
                WithdrawalItemKt.renderWithdrawalItem((WithdrawalBean) this.target, composer5, androidx.compose.runtime.e4_2.j(1));
                return df.b0_2.a;
            case 7:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) p02;
                ((Integer) p1).intValue();
                ChannelScreen.ChannelContent((androidx.compose.runtime.internal.ComposableLambda) this.target, composer6, androidx.compose.runtime.e4_2.j(7));
                return df.b0_2.a;
            default:
                // Any kind other than 0 to 7, including a negative one, lands here and returns the
                // value KoinExtKt.a builds from target, the Scope and the ParametersHolder.
                return KoinExtKt.a((Application) this.target, (Scope) p02, (ParametersHolder) p1);
        }
    }

    /**
     * Stores kind and target, which are the only state invoke reads.
     */
    public DispatchLambda3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
