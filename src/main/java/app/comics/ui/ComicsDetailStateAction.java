/*
 * Derives one display value from a ComicsDetail and a Compose state, chosen by kind. Kind 0
 * returns the tags to show given an expanded flag. Any other kind returns the current chapter's
 * position as the list's sort order presents it.
 */
package app.comics.ui;

import androidx.compose.runtime.MutableState;

import com.video.business.discovery.norveVo.beans.ComicsDetail;

import app.functional.Lambda0;

import app.comics.ui2.CatalogMenuViewKt;

import kotlin.collections.CollectionsKt;

public final class ComicsDetailStateAction implements Lambda0 {
    public final int kind;
    public final ComicsDetail comicsDetail;
    public final MutableState state;

    public ComicsDetailStateAction(ComicsDetail comicsDetail, MutableState state, int kind) {
        this.kind = kind;
        this.comicsDetail = comicsDetail;
        this.state = state;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Expanded: all tags, otherwise only the first five
                boolean expanded = ((Boolean) this.state.getValue()).booleanValue();
                ComicsDetail comicsDetail = this.comicsDetail;
                // take(…, 5) returns every tag when there are five or fewer, so a short list looks
                // the same either way.
                return expanded ? comicsDetail.getTags() : CollectionsKt.take(comicsDetail.getTags(), 5);
            default:
                // Chapter position as shown in the list, mirrored when the order is reversed
                MutableState sortState = this.state;
                boolean ascending = CatalogMenuViewKt.isAscending(sortState);
                ComicsDetail comicsDetail2 = this.comicsDetail;
                // With 10 chapters and chapterIndex 2, the ascending branch gives 9 - 2 = 7. The
                // other branch returns 2 unchanged.
                return ascending ? (comicsDetail2.getChapters().size() - 1) - comicsDetail2.getChapterIndex() : comicsDetail2.getChapterIndex();
        }
    }
}
