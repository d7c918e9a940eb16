/*
 * A two-argument composable restart lambda like g0_2 with four branches. It captures change flags
 * k and two arguments. On invoke, it re-runs the composable chosen by the id with the supplied
 * Composer and the flags e4_2.j produces from k with bit 0 set. The targets are i0_2.b, a player
 * panel, annotated text blocks and a tag drawn with button colors.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import app.functional.Lambda2;
import androidx.compose.foundation.layout.BoxScope;
import material.ButtonColors;
import media.PlayerController;
import panels.PlayerPanel;
import shortvideo.ui.ShortVideoOverlayKt;
import text.AnnotatedText;
import textlayout.TextBlocks;

import java.util.List;

public final class h0_2 implements Lambda2 {
    public final int j;
    public final Object l;
    public final Object m;
    public final int k;

    /**
     * Parameter order is changed flags, id, then the two captured arguments cast per branch.
     */
    public h0_2(int changed, int id, Object first, Object second) {
        j = id;
        l = first;
        m = second;
        k = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second invoke argument is never read.
        int j = this.j;
        Composer composer = (Composer) composerArg;
        switch (j) {
            case 0:
                {
                    // Setting bit 0 before remapping means, for example, that k 2 becomes 3, and j
                    // returns 3 unchanged.
                    int flags = e4_2.j(k | 1);
                    i0_2.b((v2_2[]) l, (Lambda2) m, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = e4_2.j(k | 1);
                    PlayerPanel.Content((BoxScope) l, (PlayerController) m, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = e4_2.j(k | 1);
                    TextBlocks.render((AnnotatedText) l, (List) m, composer, flags);
                    return Unit.INSTANCE;
                }
            // Every id other than 0 to 2 draws a tag from a String and ButtonColors.
            default:
                {
                    int flags = e4_2.j(k | 1);
                    ShortVideoOverlayKt.drawTag((String) l, (ButtonColors) m, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
