/*
 * Restart lambda for five composable calls chosen by kind, with untyped data and content recast
 * per branch. The general constructor takes flags as its first int and kind as its second. The
 * other two constructors fix kind to 0 for the image preview and 4 for PublishCategoryList. Kind 3
 * differs from the rest: it keeps the incoming int and returns the result of KoinScopeKt.b instead
 * of Unit.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functional.Lambda2;
import app.tagpicker.PublishWidgetKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import org.koin.compose.scope.KoinScopeKt;
import user.UserTextKt;

public final class ListBlock implements Lambda2 {
    public final int kind;
    public final Object data;
    public final Object content;
    public final int flags;

    /**
     * Kind 1 expects a Modifier and a String, kind 2 a ComposableLambda and its argument, and kind
     * 3 a Lambda1 and a Lambda2. A mismatch fails at the cast in invoke.
     */
    public ListBlock(int i, int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.data = obj;
        this.content = obj2;
        this.flags = i;
    }

    public ListBlock(int flags, int i, List data, Lambda0 content) {
        this.kind = 0;
        this.data = data;
        this.flags = flags;
        this.content = content;
    }

    public ListBlock(MutableState content, List data, int flags) {
        this.kind = 4;
        this.content = content;
        this.data = data;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ImagePreviewKt.showImagePreview((List) this.data, this.flags, (Lambda0) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                UserTextKt.UserText((Modifier) this.data, (String) this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ((ComposableLambda) this.data).invoke(this.content, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
                break;
            case 3: {
                Composer composer4 = (Composer) obj;
                // The value is cast and kept instead of discarded, because it is passed on as the
                // last argument.
                int intValue = (Integer) obj2;
                return KoinScopeKt.b((Lambda1) this.data, (Lambda2) this.content, this.flags, composer4, intValue);
            }
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                // Arguments reach PublishCategoryList in a different order from the fields: the
                // mask first, then the composer, content and data.
                PublishWidgetKt.PublishCategoryList(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer5, (MutableState) this.content, (List) this.data);
                break;
        }
        return Unit.INSTANCE;
    }
}
