/*
 * Resets parts of a ProfileQueryVm's search state when invoked, chosen by kind. Kind 0 clears the
 * fuzzy-result flag, kind 1 clears the result flag, and any other kind resets the index and the
 * fuzzy input.
 */
package app.compose.lambdas;

import androidx.compose.runtime.MutableState;

import com.video.business.discovery.profileQuery.ProfileQueryVm;
import df.b0_2;

public final class ProfileQueryCallback implements sf.a_2 {
    public final ProfileQueryVm viewModel;
    // Selects the branch of invoke().
    public final int kind;

    public ProfileQueryCallback(ProfileQueryVm profileQueryVm, int kind) {
        this.kind = kind;
        this.viewModel = profileQueryVm;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.viewModel.setHasFuzzyResult(false);
                return b0_2.a;
            case 1:
                this.viewModel.setHasResult(false);
                return b0_2.a;
            // The default branch first sets the index state to 0 and then replaces fuzzyIdState
            // with a new TextFieldValue built from null, 0L and 7. Both fields are cast to
            // MutableState, so they must hold one.
            default:
                ((MutableState) this.viewModel.index).setValue(0);
                ((MutableState) this.viewModel.fuzzyIdState).setValue(new androidx.compose.ui.text.input.TextFieldValue(null, 0L, 7));
                return b0_2.a;
        }
    }
}
