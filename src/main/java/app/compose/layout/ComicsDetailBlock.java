/*
 * Shared restart lambda for three composables, picked by kind. Kind 0 replays LoadingState with a
 * MutableState and a Lambda0. Kind 1 replays AIVideoChangeContent with a view model, a list and an
 * int. Any other kind replays ComicsDetailScreenKt.Detail with a Modifier and a ComicsDetail. arg1
 * and arg2 are untyped and cast per branch, so whoever constructs this must pair kind with
 * matching argument types or the cast throws ClassCastException.
 */
package app.compose.layout;

import ai.syreno.AIVideoChangeViewModel;
import ai.syreno.AIVideoFaceViewKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.comics.ui.ComicsDetailScreenKt;
import kotlin.Unit;
import app.functional.Lambda0;
import app.functional.Lambda2;
import androidx.compose.ui.Modifier;
import com.video.business.discovery.norveVo.beans.ComicsDetail;
import java.util.List;

public final class ComicsDetailBlock implements Lambda2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final int changed;
    public final int flags;

    /**
     * Argument order differs from field order: the last int is kind, the third is changed and the
     * fourth is flags.
     */
    public ComicsDetailBlock(Object obj, Object obj2, int i, int i10, int i11) {
        this.kind = i11;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.changed = i;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.arg1;
        int i10 = this.changed;
        int i11 = this.flags;
        Object obj4 = this.arg2;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Here changed, with bit 0 set, supplies the changed mask, and flags is passed as
                // the trailing int.
                LoadingStateKtKt.LoadingState((MutableState) obj3, (Lambda0) obj4, composer, RecomposeScopeImplKt.updateChangedFlags(i10 | 1), i11);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // In this branch changed is a data argument for AIVideoChangeContent, and flags,
                // with bit 0 set, becomes the changed mask instead.
                AIVideoFaceViewKt.AIVideoChangeContent((AIVideoChangeViewModel) obj3, (List) obj4, i10, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ComicsDetailScreenKt.Detail((Modifier) obj3, (ComicsDetail) obj4, composer3, RecomposeScopeImplKt.updateChangedFlags(i10 | 1), i11);
                break;
        }
        return Unit.INSTANCE;
    }
}
