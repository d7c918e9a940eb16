/*
 * Holds the comment text, count and focus states plus a submit callback, and when invoked with a
 * composer renders ShortVideoDetailScreenKt.CommentInputDialog from them. It returns Unit so it
 * fits the two-argument function interface.
 */
package app.shortvideo.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda1;
import app.functional.Lambda2;

import kotlin.Unit;

public final class CommentStateContent implements Lambda2 {
    public final MutableState countState;
    public final MutableState focusState;
    public final Lambda1 onSubmit;
    public final MutableState textState;

    public CommentStateContent(MutableState textState, MutableState countState, MutableState focusState, Lambda1 onSubmit, int changed) {
        this.textState=textState;
        this.countState=countState;
        this.focusState=focusState;
        this.onSubmit=onSubmit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags handed to the dialog come from the fixed constant 439 through e4_2.j, not from
        // changedArg.
        int changedFlags = e4_2.j(439);
        MutableState countState = this.countState;
        MutableState focusState = this.focusState;
        Lambda1 onSubmit = this.onSubmit;
        ShortVideoDetailScreenKt.CommentInputDialog(textState, countState, focusState, onSubmit, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
