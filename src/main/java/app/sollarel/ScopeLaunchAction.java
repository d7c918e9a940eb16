/*
 * Action bound to a SollaRelVM: kind 0 calls a7.d_2.H with u0_2.a(viewModel) and a new
 * GameUserReceiveVipCoroutine, any other kind reloads game user info with false.
 */
package app.sollarel;

import androidx.lifecycle.u0_2;

import df.b0_2;

public final class ScopeLaunchAction implements sf.a_2 {
    public final int kind;
    public final SollaRelVM viewModel;

    public ScopeLaunchAction(SollaRelVM viewModel, int i) {
        kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                SollaRelVM viewModel = this.viewModel;
                // The value H returns is dropped, and invoke returns b0_2.a right after the call.
                a7.d_2.H(u0_2.a(viewModel), null, new GameUserReceiveVipCoroutine(viewModel, null), 3);
                return b0_2.a;
            }
            default:
                this.viewModel.loadGameUserInfo(false);
                return b0_2.a;
        }
    }
}
