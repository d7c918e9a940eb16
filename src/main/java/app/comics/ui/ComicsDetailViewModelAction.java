/*
 * Binds three reader actions to a ComicsReadVm by kind. Kind 0 returns the saved page of the
 * comics detail, and kind 1 toggles the content mode. Any other kind ends a fetch and realigns the
 * list with the pages that changed meanwhile.
 */
package app.comics.ui;

import androidx.lifecycle.ViewModelKt;

import com.video.business.discovery.norveVo.beans.ComicsDetail;

import a7.CoroutineLauncher;
import app.functional.Lambda0;

import kotlin.Unit;

public final class ComicsDetailViewModelAction implements Lambda0 {
    public final int kind;
    public final ComicsReadVm viewModel;

    public ComicsDetailViewModelAction(ComicsReadVm viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.viewModel.getComicsDetail().getSavedPage();
            case 1:
                this.viewModel.toggleContentMode();
                return Unit.INSTANCE;
            default:
                ComicsReadVm comicsReadVm = this.viewModel;
                comicsReadVm.setFetching(false);
                ComicsDetail comicsDetail = comicsReadVm.getComicsDetail();
                // Shift the list by the pages that changed since the last saved position
                if (comicsDetail.getCurrentPage() != comicsDetail.getSavedPage()) {
                    // Saved page 4, current page 6 and first visible item 10 give target 12. A
                    // current page below the saved one moves the target back instead.
                    int targetIndex = (comicsDetail.getCurrentPage() - comicsDetail.getSavedPage()) + comicsReadVm.getListState().getFirstVisibleItemIndex();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(comicsReadVm), null, new ScrollToItemAction(comicsReadVm, targetIndex), 3);
                    // The scroll runs later in the view-model scope, but the position is saved at
                    // once. A repeat call before the pages change therefore sees equal pages and
                    // does not scroll again.
                    comicsDetail.savePosition(comicsDetail.getChapterIndex(), comicsDetail.getCurrentPage());
                }
                return Unit.INSTANCE;
        }
    }
}
