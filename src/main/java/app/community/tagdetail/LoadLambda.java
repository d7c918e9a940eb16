/*
 * Two-argument callback whose behaviour depends on which constructor built it. The constructor
 * taking a scope sets variant 0, which on each call builds a SectionPageLoader for the given index
 * and hands it with that scope to a7.d_2.H. The constructor taking a MutableState sets variant 1,
 * which redraws VipExpiryReminderDialogContent with the captured state, text and callback.
 */
package app.community.tagdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import df.b0_2;

import java.io.Serializable;
import java.util.ArrayList;

import app.pullrefresh.z_2;

import app.vip.VipExpiryReminderDialogKt;

import kotlinx.coroutines.CoroutineScope;

/** Two-argument callback whose behaviour is selected by {@code variant}. */
public final class LoadLambda implements sf.p_2 {
    public final int variant;
    public final Object first;
    public final Serializable second;
    public final Object third;

    public LoadLambda(MutableState state, String text, sf.a_2 callback, int flags) {
        this.variant = 1;
        this.first = state;
        this.second = text;
        this.third = callback;
    }

    @Override
    public final Object invoke(Object input, Object extra) {
        int intValue;
        switch (this.variant) {
            case 0: {
                // For variant 0, input is the section index and extra the TagDetailSection; a
                // wrong type in either throws ClassCastException before a loader is built.
                intValue = ((Integer) input).intValue();
                TagDetailSection tagDetailSection = (TagDetailSection) extra;
                tf.j.f("item", tagDetailSection);
                // Every call creates a fresh loader, so repeated calls build separate loaders that
                // share the one captured list and refresh state.
                SectionPageLoader loader = new SectionPageLoader((ArrayList) this.second, intValue, (z_2) this.third, null);
                a7.d_2.H((CoroutineScope) this.first, null, loader, 3);
                return b0_2.a;
            }
            default: {
                Composer composer = (Composer) input;
                ((Integer) extra).getClass();
                intValue = e4_2.j(1);
                String text = (String) this.second;
                sf.a_2 callback = (sf.a_2) this.third;
                VipExpiryReminderDialogKt.VipExpiryReminderDialogContent((MutableState) this.first, text, callback, composer, intValue);
                return b0_2.a;
            }
        }
    }

    /**
     * Sets variant 0 so invoke loads pages; the list fits the Serializable field because ArrayList
     * implements it.
     */
    public LoadLambda(CoroutineScope scope, ArrayList items, z_2 refreshState) {
        this.variant = 0;
        this.first = scope;
        this.second = items;
        this.third = refreshState;
    }
}
