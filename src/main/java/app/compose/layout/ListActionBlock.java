/*
 * Restart lambda for three composables, with the constructor setting kind. Kind 0 replays
 * ImagePreviewKt.showImagePreview with a list, an int and a Lambda0. Kind 1 replays
 * ShareMoneyScreenKt.ShareActionButton with an int, a String and a Lambda0. Kind 2 replays
 * MellaZoContent with a view model and a list.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.mellazo.MellaZoScreenKt;
import app.mellazo.MellaZoViewModel;
import kotlin.Unit;
import app.functional.Lambda0;
import app.functional.Lambda2;
import app.share.ShareMoneyScreenKt;
import java.util.List;

public final class ListActionBlock implements Lambda2 {
    public final int kind;
    public final Object data;
    public final Object action;
    public final int flags;

    /**
     * The second int is dropped. flags is a data argument to showImagePreview here, not a mask.
     */
    public ListActionBlock(int flags, int i, List data, Lambda0 action) {
        this.kind = 0;
        this.data = data;
        this.flags = flags;
        this.action = action;
    }

    /**
     * The trailing int is dropped, and flags again becomes the first argument of
     * ShareActionButton.
     */
    public ListActionBlock(int flags, String data, Lambda0 action, int i) {
        this.kind = 1;
        this.flags = flags;
        this.data = data;
        this.action = action;
    }

    /**
     * Only in this form is flags a changed mask; invoke ORs it with 1 before use.
     */
    public ListActionBlock(MellaZoViewModel action, List data, int flags) {
        this.kind = 2;
        this.action = action;
        this.data = data;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.action;
        Object obj4 = this.data;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = this.flags;
                // Kinds 0 and 1 use the fixed changed masks 385 and 439 instead of stored bits.
                ImagePreviewKt.showImagePreview((List) obj4, flags, (Lambda0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ShareMoneyScreenKt.ShareActionButton(this.flags, (String) obj4, (Lambda0) obj3, composer2, RecomposeScopeImplKt.updateChangedFlags(439));
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                MellaZoScreenKt.MellaZoContent((MellaZoViewModel) obj3, (List) obj4, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
