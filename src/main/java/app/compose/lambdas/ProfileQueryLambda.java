/*
 * Replays one of two composable calls with stored arguments: QueryForm for a ProfileQueryVm when
 * kind is 0, and MellaZoChangeContent for a MellaZoChangeViewModel otherwise. viewModel and
 * argument are stored as general types and cast back in invoke, so each constructor fixes kind to
 * match what it stored.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;

import com.video.business.discovery.profileQuery.ProfileQueryVm;

import kotlin.Unit;
import ai.syreno.MellaZoChangeViewModel;
import ai.syreno.MellaZoFaceViewKt;
import app.functional.Lambda1;
import app.functional.Lambda2;

import java.util.List;

public final class ProfileQueryLambda implements Lambda2 {

    public final int kind;
    public final ViewModel viewModel;
    /**
     * Passed straight through as the second argument of QueryForm or the third of
     * MellaZoChangeContent.
     */
    public final int index;
    /**
     * For kind 0, value is a plain QueryForm argument and the flags are fixed at
     * updateChangedFlags(1).
     */
    public final int value;
    public final Object argument;

    /**
     * onResult is kept in argument and cast back to Lambda1 for QueryForm.
     */
    public ProfileQueryLambda(ProfileQueryVm profileQueryVm, int index, int value, Lambda1 onResult, int changed) {
        this.kind = 0;
        this.viewModel = profileQueryVm;
        this.index = index;
        this.value = value;
        this.argument = onResult;
    }

    /**
     * value is used as the flag word for MellaZoChangeContent, with its low bit set on use.
     */
    public ProfileQueryLambda(MellaZoChangeViewModel mellaZoChangeViewModel, List list, int index, int value) {
        this.kind = 1;
        this.viewModel = mellaZoChangeViewModel;
        this.argument = list;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                ((Integer) flagsArg).intValue();
                ProfileQueryVm profileQueryVm = (ProfileQueryVm) this.viewModel;
                int queryIndex = this.index;
                int queryValue = this.value;
                Lambda1 onResult = (Lambda1) this.argument;
                ProfileQueryScreenKt2Kt.QueryForm(profileQueryVm, queryIndex, queryValue, onResult, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) flagsArg).intValue();
                // For example, a value of 8 becomes 9 here, while 9 stays 9.
                MellaZoFaceViewKt.MellaZoChangeContent((MellaZoChangeViewModel) this.viewModel, (List) this.argument, this.index, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
        }
    }
}
