/*
 * Runs one of two reader commands on a ComicsReadVm. Kind 0 toggles the content mode, and any
 * other kind reloads images for the chapter before the current one.
 */
package app.comics.ui;

import app.functional.Lambda0;

import kotlin.Unit;

public final class ComicsDetailPageAction implements Lambda0 {
    public final int kind;
    public final ComicsReadVm viewModel;

    public ComicsDetailPageAction(ComicsReadVm viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.toggleContentMode();
                return Unit.INSTANCE;
            default:
                ComicsReadVm comicsReadVm = this.viewModel;
                // With chapterIndex 3 this calls initImgList(0, 2). With chapterIndex 1 the target
                // is 0, so the first argument becomes 1 instead.
                int previousChapter = comicsReadVm.getComicsDetail().getChapterIndex() - 1;
                comicsReadVm.initImgList(previousChapter != 0 ? 0 : 1, previousChapter);
                return Unit.INSTANCE;
        }
    }
}
