/*
 * Acts as a no-argument callback over a ComicsReadVm, with kind fixed at construction. Kind 0
 * returns the chapter index of the view model's comics detail. Any other kind switches the reader
 * between the auto-scroll and progress content modes.
 */
package app.comics.ui;

import androidx.compose.runtime.MutableState;

import app.reader.ContentMode;

import app.functional.Lambda0;

import kotlin.Unit;

public final class ComicsDetailAutoScrollAction implements Lambda0 {
    public final int kind;
    public final ComicsReadVm viewModel;

    public ComicsDetailAutoScrollAction(ComicsReadVm viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.viewModel.comicsDetail.getChapterIndex();
            default:
                ComicsReadVm comicsReadVm = this.viewModel;
                MutableState<ContentMode> mutableState = comicsReadVm.contentMode;
                // Any mode other than AutoScroll, including Progress, switches into auto-scroll.
                // Entering sets loadingPrev to true and forces the controls visible. Leaving
                // inverts whatever loadingPrev holds, then selects Progress.
                if (comicsReadVm.getContentMode() != ContentMode.AutoScroll) {
                    comicsReadVm.setLoadingPrev(true);
                    comicsReadVm.controlsVisible.setValue(Boolean.TRUE);
                    mutableState.setValue(ContentMode.AutoScroll);
                } else {
                    comicsReadVm.setLoadingPrev(!comicsReadVm.getLoadingPrev());
                    mutableState.setValue(ContentMode.Progress);
                }
                return Unit.INSTANCE;
        }
    }
}
