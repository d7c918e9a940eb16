/*
 * Renders either the video detail content or the comic category chips from three captured values,
 * picked by kind. The composer comes from invoke, and the stored flags are passed on with bit 0
 * set.
 */
package app.video.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functional.Lambda2;

import com.video.bean.Video;

import kotlin.Unit;

import java.util.List;

import search.result.SearchResultScreenKt;

public final class ComposableTwoArgAction implements Lambda2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int changedFlags;
    public final int kind;

    /**
     * The objects map in order to arg0 through arg2; the first int becomes changedFlags and the
     * second becomes kind.
     */
    public ComposableTwoArgAction(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.changedFlags = i;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int mixBits = e4_2.j(this.changedFlags | 1);
                VideoDetailScreen.VideoDetailContent((VideoDetailViewModel) this.arg0, (Video) this.arg1, (Lambda0) this.arg2, composer, mixBits);
                return Unit.INSTANCE;
            // Every kind other than 0 shows the chips, which expect a MutableState, a Lambda1 and
            // a List in that order.
            default:
                int mixBits2 = e4_2.j(this.changedFlags | 1);
                SearchResultScreenKt.ComicCategoryChips((MutableState) this.arg0, (Lambda1) this.arg1, (List) this.arg2, composer, mixBits2);
                return Unit.INSTANCE;
        }
    }
}
