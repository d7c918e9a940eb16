/*
 * Composes one of three screens chosen by kind, passing the captured objects, the Composer and
 * e4_2.j(1), then returns b0_2.a. The screens are the PickerSheet sheet content, the QR code scan
 * screen and a comic detail header. Kind 0 takes the same argument types as kind 0 of
 * ComposeDispatchA, which calls PickerSheet.showSheet instead of sheetContent. third goes to the
 * last callback parameter in every branch and must be a StateResetAction in kind 0. changedArg
 * must be an Integer but is otherwise ignored.
 */
package app.account;

import androidx.compose.runtime.e4_2;

import app.comics.ui.ComicsDetailHeaderKt;
import app.comics.ui.ComicsReadVm;
import app.postdetail.CallbackActionLambda;
import app.qrcode.QrCodeScanScreenKt;
import app.qrcode.QrCodeScanViewModel;

import com.video.business.discovery.norveVo.beans.ComicsDetail;

import df.b0_2;

import app.functional.a_2;
import app.functional.p_2;

public final class ComposeDispatchB implements p_2 {
    public final /* synthetic */ int kind;
    public final Object first;
    public final Object second;
    public final a_2 third;


    public /* synthetic */ ComposeDispatchB(Object first, Object second, a_2 third, int i, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // sf.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                int mixBits = e4_2.j(1);
                PickerSheet.INSTANCE.sheetContent((ComposeActionHandler) first, (CallbackActionLambda) second, (StateResetAction) third, composer, mixBits);
                return b0_2.a;
            case 1:
                int mixBits2 = e4_2.j(1);
                a_2 onAction = (a_2) second;
                a_2 onBack = third;
                QrCodeScanScreenKt.QrCodeScanScreen((QrCodeScanViewModel) this.first, onAction, onBack, composer, mixBits2);

                return b0_2.a;
            // Every kind above 1 lands here. Unlike the other branches, first is the ComicsDetail
            // and second is the ComicsReadVm.
            default:
                int mixBits3 = e4_2.j(1);
                ComicsReadVm vm = (ComicsReadVm) second;
                a_2 onBack2 = third;
                ComicsDetailHeaderKt.ComicsDetailHeader((ComicsDetail) this.first, vm, onBack2, composer, mixBits3);
                return b0_2.a;
        }
    }
}
