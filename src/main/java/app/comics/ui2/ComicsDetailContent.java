/*
 * Re-invokes CatalogMenuView with the detail, image box width, back action and chapter-click
 * callback captured at construction. The incoming int argument is ignored; the stored $changed and
 * $$default values are forwarded instead, so each call repeats the arguments captured when the
 * object was built.
 */
package app.comics.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functional.Lambda2;

import com.video.business.discovery.norveVo.beans.ComicsDetail;

import kotlin.Unit;

public final class ComicsDetailContent implements Lambda2 {
    public final int $changed;
    public final int $$default;
    public final ComicsDetail detail;
    public final float imageBoxWidth;
    public final Lambda0 onBack;
    public final Lambda1 onChapterClick;

    public ComicsDetailContent(ComicsDetail comicsDetail, float f, Lambda0 lambda0, Lambda1 lambda1, int i, int i2) {
        this.detail = comicsDetail;
        this.imageBoxWidth = f;
        this.onBack = lambda0;
        this.onChapterClick = lambda1;
        this.$changed = i;
        this.$$default = i2;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Number) obj1).intValue();
        // Bit 0 is forced on before e4_2.j; for example a stored $changed of 6 is passed as 7.
        int iUpdateChangedFlags = e4_2.j(this.$changed | 1);
        CatalogMenuViewKt.CatalogMenuView(this.detail, this.imageBoxWidth, this.onBack, this.onChapterClick, composer, iUpdateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
