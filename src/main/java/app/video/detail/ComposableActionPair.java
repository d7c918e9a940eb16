/*
 * Adapts two Compose screens to the two-argument callback shape: invoke takes a composer and an
 * Integer, then forwards the captured string or focus requester, state, delegate and action to
 * either the charge dialog or the withdraw amount editor, depending on kind. Every field is final
 * and is read only in invoke, so one instance renders the same content with the same inputs on
 * every call.
 */
package app.video.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functional.Lambda2;

import base.ActionHolder;
import kotlin.Unit;

import androidx.compose.ui.focus.FocusRequester;

import withdraw.WithdrawScreen2;

/**
 * Two composables behind one class, with kind fixed by the constructor used. The String
 * constructor gives 0, the charge dialog. The FocusRequester constructor gives 1, the withdraw
 * amount editor.
 */
public final class ComposableActionPair implements Lambda2 {
    public final Object arg0;
    /**
     * Holds a Lambda1 for the charge dialog and a Lambda0 for the withdraw editor, and invoke
     * casts it to match kind, so passing the wrong callback type only fails with
     * ClassCastException at render time.
     */
    public final ActionHolder action;
    public final Lambda0 delegate;
    public final int kind;
    public final MutableState state;

    public ComposableActionPair(String str, MutableState mutableState, Lambda0 lambda0, Lambda1 lambda1, int i) {
        this.kind = 0;
        this.arg0 = str;
        this.state = mutableState;
        this.delegate = lambda0;
        this.action = lambda1;
    }

    public ComposableActionPair(MutableState mutableState, FocusRequester textFieldState, Lambda0 lambda0, Lambda0 lambda02, int i) {
        this.kind = 1;
        this.state = mutableState;
        this.arg0 = textFieldState;
        this.delegate = lambda0;
        this.action = lambda02;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 takes the first case; kind 1 falls to the default branch and shows the withdraw
        // editor.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The second invoke argument is cast to Integer first, so a null or non-Integer
                // value fails before the dialog is shown.
                ChargeDialogKt.showChargeDialog((String) this.arg0, this.state, this.delegate, (Lambda1) this.action, composer, e4_2.j(433));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                WithdrawScreen2.WithdrawAmountEditor(this.state, (FocusRequester) this.arg0, this.delegate, (Lambda0) this.action, composer2, e4_2.j(439));
                return Unit.INSTANCE;
        }
    }
}
